/*
 * Holder with several roles. As a Room DAO it keeps its database and adapters and stores a list of
 * entities through its insert adapter (insertAll); as a view holder it keeps the views and panel
 * of a screen part; as a palette listener (kind 13) it keeps the adapter, the item and a flag.
 */
package app.callbacks;

import java.util.List;

import app.db.AsyncTaskRunner;
import cn.talbetor.room.AppDatabase_Impl;

public class PresenterHolder {
    public int kind;
    public Object db;
    public Object database;
    public Object insertAdapter;
    public Object insertionAdapter;
    public Object updateAdapterOfFileItem;
    public Object updateAdapterOfFileItem_1;
    public Object updateAdapterOfTodoAttachment;
    public Object first;
    public Object second;
    public Object panel;
    public Object views;
    public Object recyclerView;
    public Object emptyState;
    public boolean flag;

    /** For the file item DAO (app.holder.DocumentFileImpl), which keeps its own fields. */
    protected PresenterHolder() {
    }

    public PresenterHolder(AppDatabase_Impl database) {
        this.db = database;
        this.database = database;
    }

    public PresenterHolder(int kind, Object first, Object second, boolean flag) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    public void insertAll(List entities) {
        final app.data.InsertAdapter adapter = (app.data.InsertAdapter) (insertionAdapter != null ? insertionAdapter : insertAdapter);
        AsyncTaskRunner.execute((AppDatabase_Impl) database, false, true, connection -> {
            adapter.insertAll((androidx.sqlite.SQLiteConnection) connection, entities);
            return null;
        });
    }
}
