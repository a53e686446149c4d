/*
 * Removes the stored file items of a browsing session and those older than a time, as a block run
 * on a database connection: it is SqlTask's kind 0 (DELETE FROM FILE_ITEM WHERE SESSION_UUID = ?
 * OR TIME < ?) under the name FileBrowserTask uses, and hands the connection on to it.
 */
package database;

import app.holder.SqlTask;

public final class ExpiredItemsCleanup implements kotlin.jvm.functions.Function1<Object, Object> {
    public final String sessionUuid;
    public final long time;
    public final int kind;

    public ExpiredItemsCleanup(String sessionUuid, long time, int kind) {
        this.sessionUuid = sessionUuid;
        this.time = time;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object connection) {
        return new SqlTask(sessionUuid, time, kind).invoke(connection);
    }
}
