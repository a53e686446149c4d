/*
 * Names the columns of the albums bucket table; BUCKET_ID maps to _id, and from each constant only
 * the column name is kept for getName to return.
 */
package app.provider.schema;

import app.provider.column.NamedColumn;

public enum MediaStoreAlbumsBucketColumn implements NamedColumn {
	BUCKET_ID("_id", "integer"),
	BUCKET_COVER_MINI_THUMB_MAGIC("bucketCoverMiniThumbMagic", "integer"),
	BUCKET_COVER_ID("bucketCoverId", "integer"),
	BUCKET_COVER_DATA("bucketCoverData", "text"),
	BUCKET_DISPLAY_NAME("bucketDisplayName", "text"),
	BUCKET_DATE_MODIFIED("bucketDateModified", "integer"),
	VIDEOS_COUNT("videosCount", "integer");

	public final String columnName;

	private MediaStoreAlbumsBucketColumn(String columnName, String type) {
		this.columnName = columnName;
	}

	@Override
	public final String getName() {
		return columnName;
	}
}
