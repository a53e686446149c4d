/*
 * Room DAO of the stored file selection (table SELECTION_FILE): the database it runs on and its
 * insert adapter. loadAll gives the selected files; deleteAll clears the selection, and so do the
 * callers' other names for it (close, release and clear once the selection has been used).
 * ensureOpen is the check a write starts with; the database allows queries on any thread, so it
 * always passes.
 */
package database;

import java.util.List;

import app.holder.DatabaseQueryTask;
import app.holder.WallpaperInserter;

import cn.talbetor.greendao.SelectionFile;
import cn.talbetor.room.AppDatabase_Impl;

import yi.la;

public class SelectionDao {
    public Object database;
    public Object insertAdapter;

    public SelectionDao(AppDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new WallpaperInserter(12);
    }

    public List<SelectionFile> loadAll() {
        return (List<SelectionFile>) la.c((AppDatabase_Impl) this.database, true, false, new DatabaseQueryTask(10));
    }

    public void deleteAll() {
        la.c((AppDatabase_Impl) this.database, false, true, new DatabaseQueryTask(11));
    }

    public void ensureOpen() {
    }

    public void close() {
        deleteAll();
    }

    public void release() {
        deleteAll();
    }

    public void clear() {
        deleteAll();
    }
}
