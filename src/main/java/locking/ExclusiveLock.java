package locking;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

import app.holder.FileHelper;

/**
 * The lock taken while a database file is opened: lock is shared by everyone in this process who
 * opens the same file; fileLock, made only when asked for, locks the file "<database>.lck" across
 * processes (its lockFile takes it).
 */
public final class ExclusiveLock {
    static final Map<String, ReentrantLock> locks = new HashMap<>();

    public final ReentrantLock lock;
    public final FileHelper fileLock;

    public ExclusiveLock(String filename, boolean processLock) {
        synchronized (locks) {
            ReentrantLock found = locks.get(filename);
            if (found == null) {
                found = new ReentrantLock();
                locks.put(filename, found);
            }
            this.lock = found;
        }
        // The (Object, Object) constructor keeps the path first and leaves the channel empty.
        this.fileLock = processLock ? new FileHelper((Object) (filename + ".lck"), (Object) null) : null;
    }
}
