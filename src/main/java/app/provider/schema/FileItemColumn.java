/*
 * Names the columns of the fileItem table. Each constant keeps only its column name, which getName
 * returns, and drops its second constructor argument. Declaration order after ID matches parameter
 * indexes 1 to 19 in FileItemTable.bindValues, so reordering constants should go together with
 * that method.
 */
package app.provider.schema;

import app.provider.column.NamedColumn;

public enum FileItemColumn implements NamedColumn {
	ID("_id", "integer"),
	NAME("name", "text"),
	ABS_PATH("absPath", "text"),
	IS_DIRECTORY("isDirectory", "integer"),
	COUNT("count", "integer"),
	IS_HIDDEN("isHidden", "integer"),
	TOTAL_SPACE("totalSpace", "integer"),
	LAST_MODIFIED("lastModified", "integer"),
	LENGTH("length", "integer"),
	SUFFIX("suffix", "integer"),
	MIME_TYPE("mimeType", "integer"),
	MD5("md5", "text"),
	COVER_IMG_URI("coverImgUri", "text"),
	SORT_TAG("sortTag", "integer"),
	IS_SHOW("isShow", "integer"),
	ATTACHED_FILE_PATH("attachedFilePath", "text"),
	INDICATOR_PATH("indicatorPath", "text"),
	INNER_PATH("innerPath", "text"),
	TIME("time", "integer"),
	SESSION_UUID("sessionUuid", "text");

	public final String columnName;

	private FileItemColumn(String columnName, String _nullParam) {
		this.columnName = columnName;
	}

	@Override
	public final String getName() {
		return columnName;
	}
}
