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

    /** Closes a stream quietly, as closeQuietly does (the name DocumentUtils uses). */
    public static void closeStreamQuietly(Closeable closeable) {
        closeQuietly(closeable);
    }

    public static void close(Closeable closeable) {
        closeQuietly(closeable);
    }

    /**
     * Ends a label with the number: "LaunchMode:" and 5 give "LaunchMode:5".
     */
    public static String appendInt(int value, StringBuilder builder) {
        builder.append(value);
        return builder.toString();
    }

    /**
     * A sort type held as its position plus one (0 for none) must not be none; name is the
     * parameter reported when it is.
     */
    public static void checkSortType(int sortType, String name) {
        if (sortType == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
        }
    }
}
