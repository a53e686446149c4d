/*
 * Copies an input stream into a buffered output in reads of up to 32768 bytes, checking a
 * CopyMonitor before each read, and closes resources without letting close errors escape.
 */
package app.util3;

import app.core3.CopyMonitor;

import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public abstract class StreamCopier {
    /**
     * A null argument is ignored, and any Exception thrown by close is swallowed.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ignored) {
            }
        }
    }

    // Returns true only when the whole stream was copied and flushed.
    public static boolean copyWithCancel(InputStream inputStream, BufferedOutputStream bufferedOutputStream, CopyMonitor copyMonitor) throws IOException {
        int total;
        boolean copy;
        byte[] buffer;
        // When available() reports zero or less, 512000 is used as the expected size, so the
        // percentage check in shouldContinueCopy never divides by zero.
        int available = inputStream.available();
        if (available <= 0) {
            available = 512000;
        }
        buffer = new byte[32768];
        total = 0;
        while (!shouldContinueCopy(copyMonitor, total, available)) {
            int read = inputStream.read(buffer, 0, 32768);
            if (read == -1) {
                copy = true;
                // Output is flushed only on end of stream, so when the loop exits early, buffered
                // bytes stay unflushed.
                bufferedOutputStream.flush();
                return copy;
            } else {
                bufferedOutputStream.write(buffer, 0, read);
                total += read;
            }
        }
        copy = false;
        return copy;
    }

    public static boolean shouldContinueCopy(CopyMonitor copyMonitor, int copied, int expected) {
        // Example: expected 512000 and copied 384000 give 38400000 / 512000 = 75, which is not
        // below 75, so this returns false.
        return !copyMonitor.cancelled && (copyMonitor.isActive() || copyMonitor.isSuspended()) && copied * 100 / expected < 75;
    }
}
