/*
 * Holder with several roles. As the Room DAO of the stored file selection it loads and clears the
 * SelectionFile rows of its database; it also keeps a presenter, a delegate and a handler for the
 * jobs that use it as their target, and the three views of a search dialog (first to third).
 * ResourceHandler, the selection DAO that AppDatabase_Impl builds (setting db), extends it.
 */
package app.callbacks;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import app.db.AsyncTaskRunner;
import cn.talbetor.greendao.SelectionFile;
import cn.talbetor.room.AppDatabase_Impl;

public class WifiLockManager {
    public Object db;
    public Object database;
    public Object insertionAdapter;
    public Object updateAdapterOfFileItem;
    public Object updateAdapterOfFileItem_1;
    public Object updateAdapterOfTodoAttachment;
    public Object presenter;
    public Object delegate;
    public Object handler;
    public Object first;
    public Object second;
    public Object third;

    public WifiLockManager() {
    }

    public WifiLockManager(AppDatabase_Impl database) {
        this.db = database;
        this.database = database;
    }

    public WifiLockManager(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public final List<SelectionFile> loadAll() {
        return (List<SelectionFile>) AsyncTaskRunner.perform((AppDatabase_Impl) db, true, false, connection -> {
            SQLiteStatement statement = ((SQLiteConnection) connection).prepare("SELECT `id`,`absPath` FROM `SelectionFile`");
            try {
                ArrayList<SelectionFile> result = new ArrayList<>();
                while (statement.step()) {
                    result.add(new SelectionFile(statement.isNull(0) ? null : Long.valueOf(statement.getLong(0)),
                            statement.isNull(1) ? null : statement.getText(1)));
                }
                return result;
            } finally {
                statement.close();
            }
        });
    }

    public final void deleteAll() {
        AsyncTaskRunner.perform((AppDatabase_Impl) db, false, true, connection -> {
            SQLiteStatement statement = ((SQLiteConnection) connection).prepare("DELETE FROM `SelectionFile`");
            try {
                statement.step();
            } finally {
                statement.close();
            }
            return null;
        });
    }
}
