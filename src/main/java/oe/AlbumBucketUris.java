/*
 * The image album buckets table of the app's provider (mediaStoreAlbumsBucket): its content URI,
 * under both names the callers use, and the projection of all its columns, in the order the
 * table creates them.
 */
package oe;

import android.net.Uri;

import app.provider.schema.ProviderContract;

public final class AlbumBucketUris {
    public static final Uri CONTENT_URI = Uri.parse(ProviderContract.AUTHORITY_URI + "/mediaStoreAlbumsBucket");
    public static final Uri bucketsUri = CONTENT_URI;
    public static final String[] PROJECTION = {"_id", "bucketCoverMiniThumbMagic", "bucketCoverId",
            "bucketCoverData", "bucketDisplayName", "bucketDateModified", "imagesCount"};

    private AlbumBucketUris() {
    }
}
