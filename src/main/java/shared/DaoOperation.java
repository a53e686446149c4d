/*
 * One write of a saved remote connection, run by AsyncTaskRunner on a connection of the app
 * database: op 1 saves the item (insert, replacing a row with the same _id), op 2 deletes its row.
 * dao is the DAO the write was asked through.
 */
package shared;

import androidx.sqlite.SQLiteConnection;

import app.holder.FileActions;
import app.holder.WallpaperInserter;

import cn.talbetor.greendao.RemoteItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DaoOperation implements Function1<Object, Object> {
    public final RemoteItemDao dao;
    public final RemoteItem item;
    public final int op;

    public DaoOperation(RemoteItemDao dao, RemoteItem item, int op) {
        this.dao = dao;
        this.item = item;
        this.op = op;
    }

    @Override
    public Object invoke(Object connection) {
        SQLiteConnection db = (SQLiteConnection) connection;
        switch (this.op) {
            case 1:
                new WallpaperInserter(10).insert(db, this.item);
                return Unit.INSTANCE;
            case 2:
                new FileActions(10, true).execute(db, this.item);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no operation " + this.op);
        }
    }
}
