/*
 * Runs a block on a connection of the Room database, read-only or writing and in a transaction or
 * not, and returns its result; the same helper the DAOs call as yi.la.c, which it hands on to.
 */
package app.support4;

public final class DatabaseTasks {
    private DatabaseTasks() {
    }

    public static Object run(g6.x_2 database, boolean readOnly, boolean inTransaction, kotlin.jvm.functions.Function1<Object, Object> block) {
        return yi.la.c(database, readOnly, inTransaction, block);
    }
}
