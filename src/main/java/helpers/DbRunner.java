/*
 * Runs a write block on one of the app's Room databases (in a transaction when asked); the work
 * is done by AsyncTaskRunner.perform.
 */
package helpers;

import app.db.AsyncTaskRunner;

import cn.talbetor.room.AppDatabase_Impl;

import kotlin.jvm.functions.Function1;

public final class DbRunner {
    private DbRunner() {
    }

    public static Object execute(AppDatabase_Impl database, boolean readOnly, boolean inTransaction, Function1 block) {
        return AsyncTaskRunner.perform(database, readOnly, inTransaction, block);
    }
}
