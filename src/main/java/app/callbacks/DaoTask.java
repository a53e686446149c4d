/*
 * Database job run on a connection. Kind 1 stores each of the given app entries through the
 * app-info DAO's insert adapter.
 */
package app.callbacks;

import app.holder.JwtToken;

import java.util.List;

public final class DaoTask implements kotlin.jvm.functions.Function1<Object, Object> {
    public final JwtToken controller;
    public final List names;
    public final int kind;

    public DaoTask(JwtToken controller, List names, int kind) {
        this.controller = controller;
        this.names = names;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object connection) {
        if (kind == 1) {
            ((i8.d_2) controller.insertAdapter).e((o6.a_2) connection, names);
        }
        return null;
    }
}
