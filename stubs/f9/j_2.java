/*
 * Stand-in for Lottie's Utils under its short name, with the one helper the callers use: b closes
 * a stream quietly (a failure to close is ignored), as a task run once the stream is done with.
 */
package f9;

import java.io.Closeable;

public final class j_2 {
    private j_2() {
    }

    public static void b(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception ignored) {
        }
    }
}
