/*
 * Stand-in for Room's SQLiteStatementUtil under its short name: a finds a column of a statement's result by
 * name in any case, as SQLite and Android's cursors match column names (as written, then in backticks, then
 * as the last part of a dotted name), -1 when it is absent; c does the
 * same and fails with IllegalArgumentException, naming the available columns, when it is absent; d is the same
 * getColumnIndexOrThrow under the spelling the generated DAO code mostly uses.
 */
package yi;

import java.util.ArrayList;
import java.util.List;

public final class pa_2 {
    private pa_2() {
    }

    public static int a(o6.c_2 statement, String name) {
        int index = indexOf(statement, name);
        if (index >= 0) {
            return index;
        }
        index = indexOf(statement, "`" + name + "`");
        if (index >= 0) {
            return index;
        }
        String suffix = "." + name;
        String backtickedSuffix = "." + name + "`";
        int count = statement.getColumnCount();
        for (int i = 0; i < count; i++) {
            String column = statement.getColumnName(i);
            if (column.length() >= name.length() + 2
                    && (column.endsWith(suffix) || (column.charAt(0) == '`' && column.endsWith(backtickedSuffix)))) {
                return i;
            }
        }
        return -1;
    }

    public static int c(o6.c_2 statement, String name) {
        int index = a(statement, name);
        if (index >= 0) {
            return index;
        }
        List<String> columns = new ArrayList<>();
        int count = statement.getColumnCount();
        for (int i = 0; i < count; i++) {
            columns.add(statement.getColumnName(i));
        }
        throw new IllegalArgumentException("Column '" + name + "' does not exist. Available columns: " + columns);
    }

    public static int d(o6.c_2 statement, String name) {
        return c(statement, name);
    }

    private static int indexOf(o6.c_2 statement, String name) {
        int count = statement.getColumnCount();
        for (int i = 0; i < count; i++) {
            if (name.equalsIgnoreCase(statement.getColumnName(i))) {
                return i;
            }
        }
        return -1;
    }
}
