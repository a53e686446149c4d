/*
 * Builds the selection, its arguments and the sort order of a MediaStore query for the video
 * album screen. Without conditions the selection and arguments are null, so every row matches.
 */
package app.query;

import app.provider.column.NamedColumn;

import java.util.ArrayList;
import java.util.List;

public final class MediaQueryBuilder {
    private final StringBuilder selection = new StringBuilder();
    private final List<String> selectionArgs = new ArrayList<>();
    private final StringBuilder orderBy = new StringBuilder();

    /** Adds a sort column after those already added. */
    public void addOrderBy(NamedColumn column, boolean ascending) {
        if (orderBy.length() > 0) {
            orderBy.append(", ");
        }
        orderBy.append(column.getName()).append(ascending ? " ASC" : " DESC");
    }

    public String getSelection() {
        return selection.length() == 0 ? null : selection.toString();
    }

    public String[] getSelectionArgs() {
        return selectionArgs.isEmpty() ? null : selectionArgs.toArray(new String[0]);
    }

    public String getOrderBy() {
        return orderBy.length() == 0 ? null : orderBy.toString();
    }
}
