/*
 * A query of the app's database run on a connection, chosen by kind, under the name the live
 * wallpaper list uses: the same queries as app.callbacks.DbQueryTask's opcodes (5 lists the live
 * wallpapers by their order tag).
 */
package data;

import app.callbacks.DbQueryTask;

public final class QueryTask implements g00.l_2 {
    public final int kind;

    public QueryTask(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object connection) {
        return new DbQueryTask(kind).invoke(connection);
    }
}
