/*
 * Stand-in for Room's ExclusiveLock (androidx.room.concurrent, newer than the served Room) under
 * the name the callers use: the lock taken while a database file is opened. threadLock is shared
 * by everyone in this process who opens the same file; fileLock, made only when asked for, locks
 * the file "<database>.lck" across processes.
 */
package locking;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

import filelocks.Binding;

public final class DatabaseLock {
    static final Map<String, ReentrantLock> threadLocks = new HashMap<>();

    public final ReentrantLock threadLock;
    public final Binding fileLock;

    public DatabaseLock(String filename, boolean processLock) {
        synchronized (threadLocks) {
            ReentrantLock lock = threadLocks.get(filename);
            if (lock == null) {
                lock = new ReentrantLock();
                threadLocks.put(filename, lock);
            }
            this.threadLock = lock;
        }
        this.fileLock = processLock ? new Binding(filename) : null;
    }
}
