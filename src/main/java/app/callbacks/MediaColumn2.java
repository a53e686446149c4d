/*
 * Enumerates seven database column names; each constant stores its raw column string, and getName
 * returns it unchanged so the enum satisfies NamedColumn.
 */
package app.callbacks;

import columns.NamedColumn;

public enum MediaColumn2 implements NamedColumn {
    ID("_id"),
    TITLE("title"),
    DISPLAY_NAME("_display_name"),
    MIME_TYPE("mime_type"),
    DATA("_data"),
    DATE_MODIFIED("date_modified"),
    SIZE("_size");

    public final String columnName;

    MediaColumn2(String columnName) {
        this.columnName = columnName;
    }

    @Override
    public final String getName() {
        return columnName;
    }
}
