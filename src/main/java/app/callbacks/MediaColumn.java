/*
 * Maps each constant to a media column name string and returns it through getName, so callers can
 * name columns by enum rather than by literal text.
 */
package app.callbacks;

import app.provider.column.NamedColumn;

/**
 * 欄位
 */
public enum MediaColumn implements NamedColumn {

    ID("_id"),

    TITLE("title"),

    DISPLAY_NAME("_display_name"),

    MIME_TYPE("mime_type"),

    DATA("_data"),

    DATE_MODIFIED("date_modified"),

    SIZE("_size");

    public final String columnName;

    MediaColumn(String columnName) {
        this.columnName = columnName;
    }

    @Override
    public final String getName() {
        return columnName;
    }
}
