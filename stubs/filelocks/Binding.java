/*
 * Stand-in for Room's FileLock (androidx.room.concurrent, newer than the served Room) under the
 * name the callers use: a lock across processes on the file "<database>.lck". acquire takes it
 * (once); closing channel, as the callers do, releases it.
 */
package filelocks;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.channels.FileChannel;

public final class Binding {
    public final String lockFilename;
    public Object channel;

    public Binding(String filename) {
        this.lockFilename = filename + ".lck";
    }

    public void acquire() {
        if (channel != null) {
            return;
        }
        FileChannel lockChannel = null;
        try {
            File lockFile = new File(lockFilename);
            File parent = lockFile.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            lockChannel = new FileOutputStream(lockFile).getChannel();
            lockChannel.lock();
            channel = lockChannel;
        } catch (Throwable e) {
            if (lockChannel != null) {
                try {
                    lockChannel.close();
                } catch (Throwable ignored) {
                }
            }
            throw new IllegalStateException("Unable to lock file: '" + lockFilename + "'.", e);
        }
    }
}
