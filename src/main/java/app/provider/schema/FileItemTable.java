/*
 * Holds the fileItem content URI and binds one row of ContentValues into a prepared statement in
 * column order.
 */
package app.provider.schema;

import android.content.ContentValues;
import android.database.sqlite.SQLiteStatement;
import android.net.Uri;

public abstract class FileItemTable extends ProviderContract {
	public static final Uri contentUri = Uri.parse(AUTHORITY_URI + "/fileItem");
	/** The same URI under the name the loaders and the provider use. */
	public static final Uri CONTENT_URI = contentUri;

	/**
	 * Binds 19 parameters, one per FileItemColumn except ID, in declaration order, so the
	 * statement's SQL must list the columns in that same order.
	 */
	public static void bindValues(SQLiteStatement stmt, ContentValues contentValues) {
		String name = contentValues.getAsString(FileItemColumn.NAME.getName());
		// A text value missing from contentValues is bound as an empty string, because
		// SQLiteStatement.bindString rejects null; the same substitution repeats for every text
		// column below.
		if(name == null) {
			name = "";
		}
		stmt.bindString(1, name);
		String absPath = contentValues.getAsString(FileItemColumn.ABS_PATH.getName());
		if(absPath == null) {
			absPath = "";
		}
		stmt.bindString(2, absPath);
		// Numeric values are unboxed from getAsLong, which returns null for a missing or
		// unconvertible key, so every integer column must be present or a NullPointerException is
		// thrown.
		stmt.bindLong(3, contentValues.getAsLong(FileItemColumn.IS_DIRECTORY.getName()));
		stmt.bindLong(4, contentValues.getAsLong(FileItemColumn.COUNT.getName()));
		stmt.bindLong(5, contentValues.getAsLong(FileItemColumn.IS_HIDDEN.getName()));
		stmt.bindLong(6, contentValues.getAsLong(FileItemColumn.TOTAL_SPACE.getName()));
		stmt.bindLong(7, contentValues.getAsLong(FileItemColumn.LAST_MODIFIED.getName()));
		stmt.bindLong(8, contentValues.getAsLong(FileItemColumn.LENGTH.getName()));
		// SUFFIX and MIME_TYPE are bound as longs, matching their integer type in FileItemColumn.
		stmt.bindLong(9, contentValues.getAsLong(FileItemColumn.SUFFIX.getName()));
		stmt.bindLong(10, contentValues.getAsLong(FileItemColumn.MIME_TYPE.getName()));
		String md5 = contentValues.getAsString(FileItemColumn.MD5.getName());
		if(md5 == null) {
			md5 = "";
		}
		stmt.bindString(11, md5);
		String coverImgUri = contentValues.getAsString(FileItemColumn.COVER_IMG_URI.getName());
		if(coverImgUri == null) {
			coverImgUri = "";
		}
		stmt.bindString(12, coverImgUri);
		stmt.bindLong(13, contentValues.getAsLong(FileItemColumn.SORT_TAG.getName()));
		stmt.bindLong(14, contentValues.getAsLong(FileItemColumn.IS_SHOW.getName()));
		String attachedFilePath = contentValues.getAsString(FileItemColumn.ATTACHED_FILE_PATH.getName());
		if(attachedFilePath == null) {
			attachedFilePath = "";
		}
		stmt.bindString(15, attachedFilePath);
		String indicatorPath = contentValues.getAsString(FileItemColumn.INDICATOR_PATH.getName());
		if(indicatorPath == null) {
			indicatorPath = "";
		}
		stmt.bindString(16, indicatorPath);
		String innerPath = contentValues.getAsString(FileItemColumn.INNER_PATH.getName());
		if(innerPath == null) {
			innerPath = "";
		}
		stmt.bindString(17, innerPath);
		stmt.bindLong(18, contentValues.getAsLong(FileItemColumn.TIME.getName()));
		String sessionUuid = contentValues.getAsString(FileItemColumn.SESSION_UUID.getName());
		if(sessionUuid == null) {
			sessionUuid = "";
		}
		stmt.bindString(19, sessionUuid);
	}
}
