/*
 * Applies one write of the stored RemoteItem to the SqlConnection it is invoked with, choosing
 * among three adapters held by the ValueHolder according to the action code fixed at construction.
 */
package app.callbacks;

import cn.talbetor.greendao.RemoteItem;

import functions.Function1;

import sqlite.SqlConnection;

public final class ActionDispatcher implements Function1 {
    public final int action;
    public final ValueHolder owner;
    public final RemoteItem item;

    public ActionDispatcher(final ValueHolder owner, final RemoteItem item, final int action) {
        this.action = action;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final Object invoke(final Object o) {
        final int selected = this.action;
        final SqlConnection connection = (SqlConnection)o;
        switch (selected) {
            case 0: {
                ((ItemInsertAdapter)this.owner.insertAdapter).insert(connection, this.item);
                return null;
            }
            case 1: {
                return ((ItemUpdateAdapter)this.owner.updateAdapter).handle(connection, this.item);
            }
            // Any code other than 0 or 1 uses the replace adapter; only the update path returns a
            // value.
            default: {
                ((ItemInsertAdapter)this.owner.replaceAdapter).insert(connection, this.item);
                return null;
            }
        }
    }
}
