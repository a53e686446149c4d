/*
 * Room's blocking database call as FileBrowserSupport names it: execute hands on to la.c.
 */
package yi;

import g6.x_2;

import kotlin.jvm.functions.Function1;

public final class AsyncTaskRunner {
    private AsyncTaskRunner() {
    }

    public static Object execute(x_2 database, boolean readOnly, boolean inTransaction, Function1 block) {
        return la.c(database, readOnly, inTransaction, block);
    }
}
