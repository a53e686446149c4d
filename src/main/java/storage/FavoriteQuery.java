/*
 * Room block that reads every favorite, newest first, on the connection it is given: the same
 * query as app.callbacks.DbQueryTask kind 3 (which FavoriteDialogFragment reloads its list with),
 * handed on to it.
 */
package storage;

import app.callbacks.DbQueryTask;

public final class FavoriteQuery implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;

    public FavoriteQuery(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object connection) {
        return new DbQueryTask(3).invoke(connection);
    }
}
