/*
 * Quiet closing of streams, readers and cursors; the closing itself is app.support4.IoUtils's.
 */
package app.crypto.misc;

import android.database.Cursor;

public abstract class IoUtils extends app.support4.IoUtils {
    /** Null is ignored. */
    public static void closeCursor(Cursor cursor) {
        closeQuietly(cursor);
    }
}
