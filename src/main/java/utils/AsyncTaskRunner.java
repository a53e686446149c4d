/*
 * Runs a block of database work on a connection of one of the app's Room databases and returns
 * the block's result (read-only or writing, in a transaction or not); another name of
 * app.db.AsyncTaskRunner, which it hands on to.
 */
package utils;

import cn.talbetor.room.AppDatabase_Impl;

import kotlin.jvm.functions.Function1;

public final class AsyncTaskRunner {
    private AsyncTaskRunner() {
    }

    public static Object execute(AppDatabase_Impl database, boolean readOnly, boolean inTransaction, Function1 block) {
        return app.db.AsyncTaskRunner.perform(database, readOnly, inTransaction, block);
    }
}
