/*
 * Base for MediaStore queries: subclasses supply the projection, the content URI and the per-row
 * handling, while the selection and its arguments default to rows whose size is above zero.
 */
package app.crypto.misc;

import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

public abstract class MediaStoreQuery {
    /**
     * Returns true on Android 11 (API 30) and later.
     */
    public static boolean supportsScopedStorage() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    /**
     * Returns an array of columns to select when querying the MediaStore.
     */
    public abstract String[] getProjection();

    /**
     * Returns a selection clause for filtering the query results; by default only non-empty files.
     */
    public String getSelection() {
        // The single placeholder here is bound to the only element of getSelectionArgs(), so
        // overriding one method must keep the placeholder count equal to the argument count of the
        // other.
        return MediaStore.MediaColumns.SIZE + " > ?";
    }

    /**
     * Returns the argument values for the "?" tokens in the selection.
     */
    public String[] getSelectionArgs() {
        return new String[]{"0"};
    }

    /**
     * Returns the content URI for querying the MediaStore.
     */
    public abstract Uri getContentUri();

    /**
     * Handles the current row of the cursor.
     */
    public abstract void readRow(a2.b builder, Cursor cursor);

}
