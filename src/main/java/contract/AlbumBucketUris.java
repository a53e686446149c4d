/*
 * The content Uri of the mediaStoreAlbumsBucket table of the app's provider, the same Uri as MediaStoreAlbumsBucketTable's.
 */
package contract;

import android.net.Uri;

import app.provider.schema.MediaStoreAlbumsBucketTable;

public final class AlbumBucketUris {
    public static final Uri CONTENT_URI = MediaStoreAlbumsBucketTable.contentUri;

    private AlbumBucketUris() {
    }
}
