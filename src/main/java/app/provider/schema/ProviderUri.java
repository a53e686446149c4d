/*
 * Lists a provider's content URI patterns together with the table and MIME type for each.
 * Constructing each constant registers its path under the fixed authority in
 * DolphinProvider.uriMatcher, using the constant's ordinal as the match code. Constants come in
 * pairs: a plain path with a dir MIME type, and a /# path matching one numeric ID with an item
 * MIME type and the same table.
 */
package app.provider.schema;

import com.tellevo.file.provider.DolphinProvider;

public enum ProviderUri {
	FILE_ITEM("fileItem", "fileItem", "vnd.android.cursor.dir/dolphin-fileitem"),
	FILE_ITEM_ID("fileItem/#", "fileItem", "vnd.android.cursor.item/dolphin-fileitem"),
	MEDIA_STORE_FILES_MIME_TYPES("mediaStoreFilesMimeTypes", "mediaStoreFilesMimeTypes", "vnd.android.cursor.dir/dolphin-mediastorefilesmimetypes"),
	MEDIA_STORE_FILES_MIME_TYPES_ID("mediaStoreFilesMimeTypes/#", "mediaStoreFilesMimeTypes", "vnd.android.cursor.item/dolphin-mediastorefilesmimetypes"),
	CALL_LOG_TYPES("callLogTypes", "callLogTypes", "vnd.android.cursor.dir/dolphin-calllogtypes"),
	CALL_LOG_TYPES_ID("callLogTypes/#", "callLogTypes", "vnd.android.cursor.item/dolphin-calllogtypes"),
	MEDIA_STORE_ALBUMS_BUCKET("mediaStoreAlbumsBucket", "mediaStoreAlbumsBucket", "vnd.android.cursor.dir/dolphin-mediastorealbumsbucket"),
	MEDIA_STORE_ALBUMS_BUCKET_ID("mediaStoreAlbumsBucket/#", "mediaStoreAlbumsBucket", "vnd.android.cursor.item/dolphin-mediastorealbumsbucket"),
	MEDIA_STORE_VIDEOS_BUCKET("mediaStoreVideosBucket", "mediaStoreVideosBucket", "vnd.android.cursor.dir/dolphin-mediastorevideosbucket"),
	MEDIA_STORE_VIDEOS_BUCKET_ID("mediaStoreVideosBucket/#", "mediaStoreVideosBucket", "vnd.android.cursor.item/dolphin-mediastorevideosbucket");

	public final String tableName;
	public final String mimeType;

	/**
	 * Registration runs when the enum is first initialized, so these patterns are absent from the
	 * matcher until ProviderUri is touched, and reordering constants changes their match codes.
	 */
	private ProviderUri(String path, String tableName, String mimeType) {
		this.tableName = tableName;
		this.mimeType = mimeType;
		DolphinProvider.uriMatcher.addURI("com.tellevo.file.provider.DolphinProvider", path, ordinal());
	}
}
