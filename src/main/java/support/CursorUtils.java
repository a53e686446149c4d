/*
 * Cursor helper: close shuts a cursor and ignores a failure to close. A null is skipped.
 */
package support;

import android.database.Cursor;

public final class CursorUtils {
    private CursorUtils() {
    }

    public static void close(Cursor cursor) {
        if (cursor == null) {
            return;
        }
        try {
            cursor.close();
        } catch (Exception ignored) {
        }
    }
}
