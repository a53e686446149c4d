/*
 * Stand-in for Room's EntityInsertAdapter (Room 2.7; the served Room 2.6 has none) under the short
 * name d_2: a DAO's insert statement (createQuery) and how an entity is bound to it (bind). e inserts
 * each entity of a list on one prepared statement; g inserts one entity and gives its row id (-1
 * when nothing was inserted), as the library does through SELECT changes() and last_insert_rowid().
 */
package i8;

import o6.a_2;
import o6.c_2;

public abstract class d_2 {
    protected abstract String createQuery();

    protected abstract void bind(c_2 statement, Object entity);

    public final void e(a_2 connection, Iterable<?> entities) {
        if (entities == null) {
            return;
        }
        c_2 statement = connection.K2(createQuery());
        try {
            for (Object entity : entities) {
                if (entity != null) {
                    bind(statement, entity);
                    statement.G2();
                    statement.reset();
                }
            }
        } finally {
            statement.close();
        }
    }

    public final long g(a_2 connection, Object entity) {
        if (entity == null) {
            return -1L;
        }
        c_2 statement = connection.K2(createQuery());
        try {
            bind(statement, entity);
            statement.G2();
        } finally {
            statement.close();
        }
        if (readLong(connection, "SELECT changes()") == 0L) {
            return -1L;
        }
        return readLong(connection, "SELECT last_insert_rowid()");
    }

    static long readLong(a_2 connection, String sql) {
        c_2 statement = connection.K2(sql);
        try {
            statement.G2();
            return statement.getLong(0);
        } finally {
            statement.close();
        }
    }
}
