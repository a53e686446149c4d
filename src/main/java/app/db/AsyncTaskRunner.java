/*
 * Runs a block of database work on a connection of one of the app's Room databases and returns
 * the block's result, the way Room's blocking call (yi.la.c) runs it: the same connection (a
 * yi.RoomConnection), tables made on the first connection, and the same transaction handling.
 */
package app.db;

import cn.talbetor.room.AppDatabase_Impl;

import kotlin.jvm.functions.Function1;

public final class AsyncTaskRunner {
    private AsyncTaskRunner() {
    }

    public static Object perform(AppDatabase_Impl database, boolean readOnly, boolean inTransaction, Function1 block) {
        return yi.la.c(database, readOnly, inTransaction, block);
    }

    public static Object query(AppDatabase_Impl database, boolean readOnly, boolean inTransaction, Function1 block) {
        return perform(database, readOnly, inTransaction, block);
    }

    public static Object execute(AppDatabase_Impl database, boolean readOnly, boolean inTransaction, Function1 block) {
        return perform(database, readOnly, inTransaction, block);
    }

    public static Object run(AppDatabase_Impl database, boolean readOnly, boolean inTransaction, Function1 block) {
        return perform(database, readOnly, inTransaction, block);
    }
}
