/*
 * Holds the same seven media store column names as MediaColumn, in the same order, each exposed
 * through NamedItem.getName().
 */
package app.ui3;

import app.model.NamedItem;

public enum MediaColumnAlt implements NamedItem {
    ID("_id"),
    TITLE("title"),
    DISPLAY_NAME("_display_name"),
    MIME_TYPE("mime_type"),
    DATA("_data"),
    DATE_MODIFIED("date_modified"),
    SIZE("_size");

    public final String columnName;

    MediaColumnAlt(String str) {
        this.columnName = str;
    }

    @Override
    public final String getName() {
        return this.columnName;
    }
}
