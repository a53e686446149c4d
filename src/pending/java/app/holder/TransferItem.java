/*
 * A Room DAO as CollectTask runs it: the database, the insert adapter (extra) and the other write
 * adapter (aux) of its table.
 */
package app.holder;

import cn.talbetor.room.AppDatabase_Impl;

public class TransferItem {
    public Object database;
    public Object aux;
    public Object extra;

    public TransferItem(AppDatabase_Impl database) {
        this.database = database;
    }
}
