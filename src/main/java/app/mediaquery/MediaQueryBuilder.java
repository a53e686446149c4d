package app.mediaquery;

import java.util.ArrayList;
import java.util.List;

import columns.NamedColumn;

/**
 * Builds the selection, its arguments and the sort order of a MediaStore query. Values always go
 * into the arguments, never into the selection text. Operator codes: 1 =, 2 !=, 3 <, 4 <=, 5 >,
 * 6 >=, 7 LIKE.
 */
public class MediaQueryBuilder {
    private static final String[] OPERATORS = {null, " = ?", " != ?", " < ?", " <= ?", " > ?", " >= ?", " LIKE ?"};

    private final StringBuilder selection = new StringBuilder();
    private final List<String> selectionArgs = new ArrayList<>();
    private final StringBuilder sortOrder = new StringBuilder();

    /**
     * Starts another condition; it is joined to those before it with AND.
     */
    public void startCondition() {
        if (this.selection.length() > 0) {
            this.selection.append(" AND ");
        }
    }

    public void addCondition(Object value, int operator, String column) {
        if (operator < 1 || operator >= OPERATORS.length) {
            throw new IllegalArgumentException("unknown operator " + operator);
        }
        this.selection.append(column).append(OPERATORS[operator]);
        this.selectionArgs.add(String.valueOf(value));
    }

    public void addOrder(NamedColumn column, boolean ascending) {
        if (this.sortOrder.length() > 0) {
            this.sortOrder.append(", ");
        }
        this.sortOrder.append(column.getName()).append(ascending ? " ASC" : " DESC");
    }

    /**
     * Null when there is no condition, so every row matches.
     */
    public String getSelection() {
        return this.selection.length() == 0 ? null : this.selection.toString();
    }

    public String[] getSelectionArgs() {
        return this.selectionArgs.isEmpty() ? null : this.selectionArgs.toArray(new String[0]);
    }

    public String getSortOrder() {
        return this.sortOrder.length() == 0 ? null : this.sortOrder.toString();
    }
}
