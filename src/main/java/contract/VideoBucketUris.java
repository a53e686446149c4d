/*
 * The content Uri of the mediaStoreVideosBucket table of the app's provider, the same Uri as MediaStoreVideosBucketTable's.
 */
package contract;

import android.net.Uri;

import app.provider.schema.MediaStoreVideosBucketTable;

public final class VideoBucketUris {
    public static final Uri CONTENT_URI = MediaStoreVideosBucketTable.contentUri;

    private VideoBucketUris() {
    }
}
