/*
 * Quiet closing of streams, cursors and other resources: failures on close are dropped. The
 * Closeable helpers come from app.support4.IoUtils.
 */
package app.support5;

import android.database.Cursor;

import java.io.Closeable;

public abstract class IoUtils extends app.support4.IoUtils {
    public static void closeQuietly(AutoCloseable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException rethrown) {
                throw rethrown;
            } catch (Exception ignored) {
            }
        }
    }

    public static void closeCursor(Cursor cursor) {
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
    }

    public static void close(Closeable closeable) {
        closeQuietly(closeable);
    }
}
