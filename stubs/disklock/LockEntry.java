// Stands in for Glide's DiskCacheWriteLocker.WriteLock under the name the callers use (the app carries its own copy of Glide's disk
// cache): the lock of one cache key and how many threads hold or wait for it.
package disklock;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class LockEntry {
    public final Lock lock = new ReentrantLock();
    public int holdCount;
}
