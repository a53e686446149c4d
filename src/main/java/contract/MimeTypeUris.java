/*
 * The content Uri of the mediaStoreFilesMimeTypes table of the app's provider, the same Uri as MediaStoreFilesMimeTypesTable's.
 */
package contract;

import android.net.Uri;

import app.provider.schema.MediaStoreFilesMimeTypesTable;

public final class MimeTypeUris {
    public static final Uri CONTENT_URI = MediaStoreFilesMimeTypesTable.contentUri;

    private MimeTypeUris() {
    }
}
