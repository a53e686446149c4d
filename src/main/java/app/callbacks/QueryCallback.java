/*
 * Room queries run on a connection; kind selects the query. Kind 14 reads the latest ViewHistory
 * row (highest time), or null when there is none.
 */
package app.callbacks;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import cn.talbetor.greendao.ViewHistory;
import kotlin.jvm.functions.Function1;

public final class QueryCallback implements Function1 {
    public final int kind;

    public QueryCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object connection) {
        SQLiteStatement statement = ((SQLiteConnection) connection).prepare(
                "SELECT `id`,`name`,`absPath`,`innerPath`,`isDirectory`,`time` FROM `ViewHistory` ORDER BY `time` DESC LIMIT 1");
        try {
            if (!statement.step()) {
                return null;
            }
            return new ViewHistory(
                    statement.isNull(0) ? null : Long.valueOf(statement.getLong(0)),
                    statement.isNull(1) ? null : statement.getText(1),
                    statement.isNull(2) ? null : statement.getText(2),
                    statement.isNull(3) ? null : statement.getText(3),
                    statement.isNull(4) ? null : Boolean.valueOf(statement.getLong(4) != 0),
                    statement.isNull(5) ? null : Long.valueOf(statement.getLong(5)));
        } finally {
            statement.close();
        }
    }
}
