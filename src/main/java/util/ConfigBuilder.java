/*
 * Closes the connection of an SMB client that failed to open; the caller decides what to do with
 * the exception close may throw.
 */
package util;

public final class ConfigBuilder {
    private ConfigBuilder() {
    }

    public static void close(AutoCloseable closeable) throws Exception {
        closeable.close();
    }
}
