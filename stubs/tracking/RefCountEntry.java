/*
 * Stand-in for Glide's DiskCacheWriteLocker.WriteLock under the name the callers use: the lock of
 * one key and the number of threads that want it (count).
 */
package tracking;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class RefCountEntry {
    public final Lock lock = new ReentrantLock();
    public int count;
}
