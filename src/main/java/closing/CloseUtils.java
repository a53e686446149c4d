/*
 * Closing streams and cursors without caring whether closing fails. BaseFileUtil extends it, so
 * its helpers are reachable under that name too.
 */
package closing;

import android.database.Cursor;

import java.io.Closeable;

public class CloseUtils {

    public CloseUtils() {
    }

    /** The value is not used; BaseFileUtil's constructors pass 0. */
    public CloseUtils(int unused) {
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception ignored) {
        }
    }

    public static void closeCursor(Cursor cursor) {
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
    }
}
