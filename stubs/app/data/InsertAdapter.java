// Stands in for Room's entity insert adapter (androidx.room.EntityInsertAdapter, Room 2.7, not served) under the name and member names the generated DAO code uses.
package app.data;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public abstract class InsertAdapter<T> {
    protected abstract String createQuery();

    protected abstract void bind(SQLiteStatement statement, T entity);

    /** Inserts one entity and returns its row id, or -1 for a null entity. */
    public long insertOne(SQLiteConnection connection, T entity) {
        if (entity == null) {
            return -1L;
        }
        SQLiteStatement statement = connection.prepare(createQuery());
        try {
            bind(statement, entity);
            statement.step();
        } finally {
            statement.close();
        }
        return lastInsertedRowId(connection);
    }

    public void insertAll(SQLiteConnection connection, Iterable<? extends T> entities) {
        if (entities == null) {
            return;
        }
        SQLiteStatement statement = connection.prepare(createQuery());
        try {
            for (T entity : entities) {
                if (entity != null) {
                    bind(statement, entity);
                    statement.step();
                    statement.reset();
                }
            }
        } finally {
            statement.close();
        }
    }

    /** Inserts every entity; same as insertAll. */
    public void insert(SQLiteConnection connection, Iterable<? extends T> entities) {
        insertAll(connection, entities);
    }

    private static long lastInsertedRowId(SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare("SELECT last_insert_rowid()");
        try {
            statement.step();
            return statement.getLong(0);
        } finally {
            statement.close();
        }
    }
}
