/*
 * Stand-in for documentfile's closeQuietly under its short name: a() closes a cursor or other
 * closeable, ignoring a null one and checked failures (runtime failures are rethrown).
 */
package zi;

public final class o_2 {
    private o_2() {
    }

    public static void a(AutoCloseable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException rethrown) {
                throw rethrown;
            } catch (Exception ignored) {
            }
        }
    }
}
