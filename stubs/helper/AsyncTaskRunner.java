/*
 * Stand-in for Room's DBUtil.performBlocking under the name the callers use (the app's renamed
 * WorkManager copy): runs a block on the work database and gives its result, in a transaction when
 * inTransaction is set. readOnly only chose Room's connection, so it changes nothing here.
 */
package helper;

import db.WorkDatabase;

import kotlin.jvm.functions.Function1;

public final class AsyncTaskRunner {
    private AsyncTaskRunner() {
    }

    public static Object run(WorkDatabase database, boolean readOnly, boolean inTransaction,
            Function1<Object, Object> block) {
        if (inTransaction) {
            return database.runInTransaction(() -> block.invoke(database));
        }
        return block.invoke(database);
    }
}
