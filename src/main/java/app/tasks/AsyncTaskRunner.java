/*
 * Runs a block on a connection of the Room database and returns its result (read-only or writing,
 * in a transaction or not); another name of the helper the DAOs call as yi.la.c, which it hands on
 * to.
 */
package app.tasks;

public final class AsyncTaskRunner {
    private AsyncTaskRunner() {
    }

    public static Object execute(g6.x_2 database, boolean readOnly, boolean inTransaction, kotlin.jvm.functions.Function1<Object, Object> block) {
        return yi.la.c(database, readOnly, inTransaction, block);
    }
}
