/*
 * Room DAO of the stored local apps (table APP_INFO) as the app list loader uses it: the database
 * its queries and writes run on and its insert adapter.
 */
package app.holder;

import cn.talbetor.room.AppDatabase_Impl;

public class LocalAppDao {
    public Object database;
    public Object insertAdapter;

    public LocalAppDao(AppDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new WallpaperInserter(0);
    }
}
