/*
 * Stand-in for Room's EntityDeleteOrUpdateAdapter (Room 2.7; the served Room 2.6 has none) under the
 * short name e_2: a DAO's update or delete statement (createQuery) and how an entity is bound to it
 * (bind). c handles one entity, d each entity of a list; both give the number of rows changed, as
 * the library does through SELECT changes().
 */
package i8;

import o6.a_2;
import o6.c_2;

public abstract class e_2 {
    protected abstract String createQuery();

    protected abstract void bind(c_2 statement, Object entity);

    public final int c(a_2 connection, Object entity) {
        if (entity == null) {
            return 0;
        }
        c_2 statement = connection.K2(createQuery());
        try {
            bind(statement, entity);
            statement.G2();
        } finally {
            statement.close();
        }
        return (int) d_2.readLong(connection, "SELECT changes()");
    }

    public final int d(a_2 connection, Iterable<?> entities) {
        if (entities == null) {
            return 0;
        }
        int total = 0;
        c_2 statement = connection.K2(createQuery());
        try {
            for (Object entity : entities) {
                if (entity != null) {
                    bind(statement, entity);
                    statement.G2();
                    statement.reset();
                    total += (int) d_2.readLong(connection, "SELECT changes()");
                }
            }
        } finally {
            statement.close();
        }
        return total;
    }
}
