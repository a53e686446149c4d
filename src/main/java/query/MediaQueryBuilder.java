/*
 * Builds the selection, its arguments and the sort order of a MediaStore or file item query.
 * Values always go into the arguments, never into the selection text. Operator codes: 1 =, 2 !=,
 * 3 <, 4 <=, 5 >, 6 >=, 7 LIKE. Conditions are joined with AND by the connector calls (and,
 * appendConnector, newGroup). operatorStack (also named stateStack) holds the group state that
 * callers flip around a run of conditions; it starts with TRUE.
 * The storage watcher that shares this name keeps its state here too: handler (the watcher's
 * Handler), timeoutTask (what the handler runs five minutes after an activation), started and
 * active.
 */
package query;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import app.model.NamedItem;

public final class MediaQueryBuilder {
    private static final String[] OPERATORS = {null, " = ?", " != ?", " < ?", " <= ?", " > ?", " >= ?", " LIKE ?"};

    private final StringBuilder selection = new StringBuilder();
    private final List<String> selectionArgs = new ArrayList<>();
    private final StringBuilder sortOrder = new StringBuilder();

    public final Stack operatorStack = new Stack();
    public final Stack stateStack = operatorStack;

    public Object handler;
    public Object timeoutTask;
    public boolean started;
    public boolean active;

    public MediaQueryBuilder() {
        operatorStack.push(Boolean.TRUE);
    }

    /** Clears the conditions, their arguments and the sort order. */
    public void reset() {
        selection.setLength(0);
        selectionArgs.clear();
        sortOrder.setLength(0);
    }

    /** Joins the next condition to those before it with AND. */
    public void and() {
        if (selection.length() > 0) {
            selection.append(" AND ");
        }
    }

    public void appendConnector() {
        and();
    }

    public void newGroup() {
        and();
    }

    public void addCondition(Object value, int operator, String column) {
        if (operator < 1 || operator >= OPERATORS.length) {
            throw new IllegalArgumentException("unknown operator " + operator);
        }
        selection.append(column).append(OPERATORS[operator]);
        selectionArgs.add(String.valueOf(value));
    }

    public void where(Object value, int operator, String column) {
        addCondition(value, operator, column);
    }

    public void addFilter(Object value, int operator, String column) {
        addCondition(value, operator, column);
    }

    public void orderBy(NamedItem column, boolean ascending) {
        if (sortOrder.length() > 0) {
            sortOrder.append(", ");
        }
        sortOrder.append(column.getName()).append(ascending ? " ASC" : " DESC");
    }

    public void addColumn(NamedItem column, boolean ascending) {
        orderBy(column, ascending);
    }

    /** Null when there is no condition, so every row matches. */
    public String getSelection() {
        return selection.length() == 0 ? null : selection.toString();
    }

    public String[] getSelectionArgs() {
        return selectionArgs.isEmpty() ? null : selectionArgs.toArray(new String[0]);
    }

    public String getSortOrder() {
        return sortOrder.length() == 0 ? null : sortOrder.toString();
    }

    public String selection() {
        return getSelection();
    }

    public String[] selectionArgs() {
        return getSelectionArgs();
    }

    public String sortOrder() {
        return getSortOrder();
    }
}
