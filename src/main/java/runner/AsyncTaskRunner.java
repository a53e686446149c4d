/*
 * Runs a block on a connection of the Room database (read-only or writing, in a transaction or
 * not) for its effect, as the side menu update does: the same helper as app.tasks.AsyncTaskRunner
 * (Room's performBlocking, yi.la.c), taking any Kotlin Function1 as the block.
 */
package runner;

import kotlin.jvm.functions.Function1;

public final class AsyncTaskRunner {
    private AsyncTaskRunner() {
    }

    public static void consumeAll(g6.x_2 database, boolean readOnly, boolean inTransaction, Function1 block) {
        kotlin.jvm.functions.Function1<Object, Object> step = block::invoke;
        yi.la.c(database, readOnly, inTransaction, step);
    }
}
