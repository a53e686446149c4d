/*
 * Stand-in for OkHttp's internal Util under the short name i (the app carries a renamed copy of
 * OkHttp): b(closeable) is closeQuietly, closing it unless it is null and dropping an exception
 * other than a RuntimeException.
 */
package app.crypto.misc;

import java.io.Closeable;

public final class i {
    private i() {
    }

    public static void b(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception ignored) {
            }
        }
    }
}
