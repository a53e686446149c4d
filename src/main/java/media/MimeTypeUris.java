package media;

import android.net.Uri;

import app.provider.schema.MediaStoreFilesMimeTypesTable;

/**
 * The content URI and projection of the mediaStoreFilesMimeTypes table under the name the recent
 * files screen uses; they are MediaStoreFilesMimeTypesTable's.
 */
public final class MimeTypeUris {
    public static final Uri contentUri = MediaStoreFilesMimeTypesTable.contentUri;
    public static final String[] projection = MediaStoreFilesMimeTypesTable.projection;

    private MimeTypeUris() {
    }
}
