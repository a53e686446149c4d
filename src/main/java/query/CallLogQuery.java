/*
 * Builds the selection, its arguments and the sort order of a query on a provider table (the
 * app's own tables, the call log, MediaStore). Conditions are joined with AND; beginGroup and
 * endGroup put the conditions between them in parentheses. Values always go into the
 * arguments, never into the selection text. A query with no condition selects every row (null
 * selection), and one with no order gives a null sort order (the table's default).
 */
package query;

import java.util.ArrayList;
import java.util.List;

import app.provider.column.NamedColumn;

public final class CallLogQuery {

    private final StringBuilder selection = new StringBuilder();
    private final List<String> selectionArgs = new ArrayList<>();
    private final StringBuilder sortOrder = new StringBuilder();
    /** True right after "(" or at the start, where the next condition needs no AND. */
    private boolean groupStart = true;

    public CallLogQuery() {
    }

    /** Clears the conditions, their arguments and the sort order. */
    public void reset() {
        selection.setLength(0);
        selectionArgs.clear();
        sortOrder.setLength(0);
        groupStart = true;
    }

    private void addCondition(NamedColumn column, String operator, Object value) {
        if (!groupStart) {
            selection.append(" AND ");
        }
        selection.append(column.getName()).append(operator).append('?');
        selectionArgs.add(String.valueOf(value));
        groupStart = false;
    }

    /** column = value */
    public void whereEquals(NamedColumn column, Object value) {
        addCondition(column, " = ", value);
    }

    /** column = value */
    public void addEqual(NamedColumn column, Object value) {
        whereEquals(column, value);
    }

    /** column < value, or column <= value when inclusive. */
    public void whereBefore(NamedColumn column, Object value, boolean inclusive) {
        addCondition(column, inclusive ? " <= " : " < ", value);
    }

    /** column < value, or column <= value when inclusive. */
    public void addLessThan(NamedColumn column, Object value, boolean inclusive) {
        whereBefore(column, value, inclusive);
    }

    /** Opens a parenthesised group, joined to the conditions before it with AND. */
    public void beginGroup() {
        if (!groupStart) {
            selection.append(" AND ");
        }
        selection.append('(');
        groupStart = true;
    }

    public void endGroup() {
        selection.append(')');
        groupStart = false;
    }

    /** Adds a sort key after those already added. */
    public void orderBy(NamedColumn column, boolean ascending) {
        if (sortOrder.length() > 0) {
            sortOrder.append(", ");
        }
        sortOrder.append(column.getName()).append(ascending ? " ASC" : " DESC");
    }

    public void addOrder(NamedColumn column, boolean ascending) {
        orderBy(column, ascending);
    }

    public void addOrderBy(NamedColumn column, boolean ascending) {
        orderBy(column, ascending);
    }

    public void addSortColumn(NamedColumn column, boolean ascending) {
        orderBy(column, ascending);
    }

    /** The finished selection (the same as {@link #getSelection()}). */
    public String build() {
        return getSelection();
    }

    /** Null when there is no condition, so every row matches. */
    public String getSelection() {
        return selection.length() == 0 ? null : selection.toString();
    }

    public String[] getSelectionArgs() {
        return selectionArgs.isEmpty() ? null : selectionArgs.toArray(new String[0]);
    }

    /** Null when no sort key was added. */
    public String getSortOrder() {
        return sortOrder.length() == 0 ? null : sortOrder.toString();
    }

    public String getOrderBy() {
        return getSortOrder();
    }

    /**
     * The sort order as well: the query holds no column list of its own, and the folder loader
     * passes this where it wants the order of its sort keys.
     */
    public String getProjection() {
        return getSortOrder();
    }
}
