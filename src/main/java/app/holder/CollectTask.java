/*
 * Packages a batch of items with a kind code as a one-argument function. Given a SQL connection,
 * it writes the batch through one of the two adapters its owner holds: kind 0 adds the items
 * through the aux adapter, and any other kind inserts them through the extra adapter.
 */
package app.holder;

import database.SqlConnection;
import functions.OneArgFunction;

import java.util.ArrayList;

public final class CollectTask implements OneArgFunction, kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;
    public final TransferItem owner;
    public final ArrayList items;

    public CollectTask(TransferItem owner, ArrayList items, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.items = items;
    }

    /**
     * The trash DAO under FileOpTask's name (MultiHandler kind 0): its database (primary), insert
     * adapter (extra) and removing adapter (aux) are run as this task's owner.
     */
    public CollectTask(MultiHandler owner, java.util.List items, int kind) {
        // The list is cast, so it must be an ArrayList at runtime. A fresh TransferItem is built
        // around the database first, and the next two lines give it the handler's adapters.
        this(new TransferItem((cn.talbetor.room.AppDatabase_Impl) owner.primary), (ArrayList) items, kind);
        this.owner.extra = owner.extra;
        this.owner.aux = owner.aux;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        SqlConnection _connection = (SqlConnection) obj;
        // Both branches return null, so callers get no result from the write.
        switch (kind) {
            case 0:
                ((FileActions) this.owner.aux).addItems(_connection, this.items);
                return null;
            default:
                ((WallpaperInserter) this.owner.extra).insertItems(_connection, this.items);
                return null;
        }
    }
}
