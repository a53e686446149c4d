/*
 * A Room block of the local apps' DAO over a list of AppInfo rows: kind 1 inserts them through the
 * DAO's insert adapter (ActionRunnable stores the delivered app list after clearing APP_INFO).
 */
package app.holder;

import java.util.List;

import o6.a_2;

public final class DaoAction implements kotlin.jvm.functions.Function1<Object, Object> {
    public final LocalAppDao dao;
    public final List entities;
    public final int kind;

    public DaoAction(LocalAppDao dao, List entities, int kind) {
        this.dao = dao;
        this.entities = entities;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object connection) {
        ((i8.d_2) this.dao.insertAdapter).e((a_2) connection, this.entities);
        return null;
    }
}
