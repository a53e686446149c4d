// Stand-in for Room's EntityDeleteOrUpdateAdapter under the name the callers use: a subclass gives
// the UPDATE or DELETE statement and binds an entity to it; handle runs it and returns the number
// of rows changed.
package app.callbacks;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public abstract class ItemUpdateAdapter {
    protected abstract String createQuery();

    protected abstract void bind(SQLiteStatement statement, Object entity);

    public final int handle(SQLiteConnection connection, Object entity) {
        if (entity == null) {
            return 0;
        }
        SQLiteStatement statement = connection.prepare(createQuery());
        try {
            bind(statement, entity);
            statement.step();
        } finally {
            statement.close();
        }
        SQLiteStatement changes = connection.prepare("SELECT changes()");
        try {
            return changes.step() ? (int) changes.getLong(0) : 0;
        } finally {
            changes.close();
        }
    }
}
