/*
 * Lists seven media store column names as constants, each returning its raw column string through
 * NamedItem.getName() wherever a NamedItem is expected.
 */
package app.ui3;

import app.model.NamedItem;

public enum MediaColumn implements NamedItem {
    ID("_id"),
    TITLE("title"),
    DISPLAY_NAME("_display_name"),
    MIME_TYPE("mime_type"),
    DATA("_data"),
    DATE_MODIFIED("date_modified"),
    SIZE("_size");

    public final String columnName;

    MediaColumn(String str) {
        this.columnName = str;
    }

    @Override
    public final String getName() {
        return this.columnName;
    }
}
