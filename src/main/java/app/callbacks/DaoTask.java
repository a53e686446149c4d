/*
 * Database job run on a connection. Kind 1 stores each of the given package names through the
 * controller's insert adapter.
 */
package app.callbacks;

import androidx.sqlite.SQLiteConnection;

import callbacks.AppUtil;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class DaoTask implements f00.l_2 {
    public final AppUtil controller;
    public final List names;
    public final int kind;

    public DaoTask(AppUtil controller, List names, int kind) {
        this.controller = controller;
        this.names = names;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object connection) {
        if (kind == 1) {
            ItemInsertAdapter adapter = (ItemInsertAdapter) controller.insertionAdapter;
            for (Object name : names) {
                adapter.insert((SQLiteConnection) connection, name);
            }
        }
        return null;
    }
}
