package app.names;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

/**
 * Names of content URIs as the user sees them.
 */
public final class UriNames {
    private UriNames() {
    }

    /**
     * The provider's display name of the URI; for a file URI or when the provider gives none, the
     * last path segment; null when there is neither.
     */
    public static String getDisplayName(Context context, Uri uri) {
        if ("content".equals(uri.getScheme())) {
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    String name = cursor.getString(0);
                    if (name != null) {
                        return name;
                    }
                }
            } catch (RuntimeException e) {
                // A provider that refuses the query falls back to the path below.
            }
        }
        return uri.getLastPathSegment();
    }
}
