/*
 * Closes a cursor, stream or other closeable for the quiet-close helpers, which decide what to do
 * with the exception it may throw.
 */
package util;

public final class Closeables {
    private Closeables() {
    }

    public static void close(AutoCloseable closeable) throws Exception {
        closeable.close();
    }
}
