/*
 * Holds the videos bucket content URI, its column projection and a binder that writes one
 * ContentValues row into a prepared statement.
 */
package app.provider.schema;

import android.content.ContentValues;
import android.database.sqlite.SQLiteStatement;
import android.net.Uri;

public abstract class MediaStoreVideosBucketTable extends ProviderContract {
	public static final Uri contentUri = Uri.parse(AUTHORITY_URI + "/mediaStoreVideosBucket");
	/** The same URI under the name the provider uses. */
	public static final Uri CONTENT_URI = contentUri;
	/**
	 * Lists the same keys in the same order as the seven parameters bindValues binds, so entry n
	 * here names parameter n+1.
	 */
	public static final String[] projection = {"_id", "bucketCoverMiniThumbMagic", "bucketCoverId", "bucketCoverData", "bucketDisplayName", "bucketDateModified", "videosCount"};
	
	/**
	 * The two text keys fall back to empty strings when absent, while the five numeric keys are
	 * unboxed from getAsLong and must be present, or a NullPointerException is thrown.
	 */
	public static void bindValues(SQLiteStatement stmt, ContentValues contentValues) {
		stmt.bindLong(1, contentValues.getAsLong("_id"));
		stmt.bindLong(2, contentValues.getAsLong("bucketCoverMiniThumbMagic"));
		stmt.bindLong(3, contentValues.getAsLong("bucketCoverId"));
		String bucketCoverData = contentValues.getAsString("bucketCoverData");
		if(bucketCoverData == null) {
			bucketCoverData = "";
		}
		stmt.bindString(4, bucketCoverData);
		String bucketDisplayName = contentValues.getAsString("bucketDisplayName");
		if(bucketDisplayName == null) {
			bucketDisplayName = "";
		}
		stmt.bindString(5, bucketDisplayName);
		stmt.bindLong(6, contentValues.getAsLong("bucketDateModified"));
		stmt.bindLong(7, contentValues.getAsLong("videosCount"));
	}
}
