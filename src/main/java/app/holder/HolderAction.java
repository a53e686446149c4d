/*
 * A Room block of the stored app entries' DAO (JwtToken) over a list of AppInfo rows: kind 0
 * updates each stored row (by _id), kind 1 inserts them through the DAO's insert adapter, kind 2
 * deletes each stored row (by _id).
 */
package app.holder;

import java.util.List;

import o6.a_2;

public final class HolderAction implements kotlin.jvm.functions.Function1<Object, Object> {
    public final JwtToken owner;
    public final List items;
    public final int kind;

    public HolderAction(JwtToken owner, List items, int kind) {
        this.owner = owner;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object connection) {
        a_2 conn = (a_2) connection;
        switch (this.kind) {
            case 0:
                new FileActions(0, false).d(conn, this.items);
                return null;
            case 2:
                new FileActions(0, true).d(conn, this.items);
                return null;
            default:
                ((i8.d_2) this.owner.insertAdapter).e(conn, this.items);
                return null;
        }
    }
}
