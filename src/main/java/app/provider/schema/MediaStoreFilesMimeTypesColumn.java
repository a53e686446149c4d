/*
 * Names the two columns of the files MIME types table, _id and mimeType, keeping only each name
 * for getName.
 */
package app.provider.schema;

import app.provider.column.NamedColumn;

public enum MediaStoreFilesMimeTypesColumn implements NamedColumn {
	ID("_id", "integer"),
	MIME_TYPE("mimeType", "text");

	public final String columnName;

	private MediaStoreFilesMimeTypesColumn(String columnName, String typeName) {
		this.columnName = columnName;
	}

	@Override
	public final String getName() {
		return columnName;
	}
}
