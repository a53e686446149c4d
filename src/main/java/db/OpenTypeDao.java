/*
 * The DAO of the default-open-type rows (DEFAULT_OPEN_TYPE: an app chosen to always open a file
 * suffix) as the settings screen's "clear" row uses it: deleteAll() forgets every choice, running
 * DbQueryTask's delete of that table as one transaction on the database.
 */
package db;

import app.callbacks.DbQueryTask;

import cn.talbetor.room.AppDatabase_Impl;

import yi.la;

public final class OpenTypeDao {
    public final AppDatabase_Impl database;

    public OpenTypeDao(AppDatabase_Impl database) {
        this.database = database;
    }

    public void deleteAll() {
        la.c(this.database, false, true, new DbQueryTask(2));
    }
}
