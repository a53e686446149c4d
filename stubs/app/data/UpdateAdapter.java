// Stands in for Room's entity delete-or-update adapter (androidx.room.EntityDeleteOrUpdateAdapter, Room 2.7, not served) under the name and member names the generated DAO code uses.
package app.data;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public abstract class UpdateAdapter<T> {
    protected abstract String createQuery();

    protected abstract void bind(SQLiteStatement statement, T entity);

    /** Updates or deletes one entity's row and returns the number of rows changed. */
    public int handleOne(SQLiteConnection connection, T entity) {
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
        return changes(connection);
    }

    public int handleAll(SQLiteConnection connection, Iterable<? extends T> entities) {
        if (entities == null) {
            return 0;
        }
        int total = 0;
        SQLiteStatement statement = connection.prepare(createQuery());
        try {
            for (T entity : entities) {
                if (entity != null) {
                    bind(statement, entity);
                    statement.step();
                    statement.reset();
                    total += changes(connection);
                }
            }
        } finally {
            statement.close();
        }
        return total;
    }

    private static int changes(SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare("SELECT changes()");
        try {
            statement.step();
            return (int) statement.getLong(0);
        } finally {
            statement.close();
        }
    }
}
