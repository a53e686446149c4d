/*
 * Stand-in for Glide's DiskCacheWriteLocker.WriteLockPool under the name the callers use (the app
 * carries its own copy of the disk cache): the lock entries kept for reuse (the callers keep at
 * most 10), guarded by entries itself.
 */
package lockpool;

import java.util.ArrayDeque;

public final class LockPool {
    public final int kind;
    public final Object entries = new ArrayDeque<Object>();

    public LockPool(int kind) {
        this.kind = kind;
    }
}
