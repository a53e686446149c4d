/*
 * A column of a media query, as CallLogQuery takes it (a NamedColumn): getIndex is its position in
 * the query's projection, getName the column string as the content provider names it, getType its
 * SQL type ("integer", "text").
 */
package query;

import app.provider.column.NamedColumn;

public interface Column extends NamedColumn {
    int getIndex();

    String getType();
}
