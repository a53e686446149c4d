// Stands in for a WorkManager work-spec DAO query block (androidx.work's generated WorkSpecDao code) under the name the callers use; kind 6 reads the ids of all unfinished work.
package app.dbquery;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class RowReader implements Function1<Object, Object> {
    public final int kind;

    public RowReader(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object connection) {
        switch (kind) {
            case 6:
                return readStrings((SQLiteConnection) connection, "SELECT id FROM workspec WHERE state NOT IN (2, 3, 5)");
            default:
                throw new IllegalArgumentException("no query of kind " + kind);
        }
    }

    private static List<String> readStrings(SQLiteConnection connection, String sql) {
        SQLiteStatement statement = connection.prepare(sql);
        try {
            List<String> result = new ArrayList<>();
            while (statement.step()) {
                result.add(statement.getText(0));
            }
            return result;
        } finally {
            statement.close();
        }
    }
}
