/*
 * A Room DAO of the app's database as MenuUpdateTask reads it: the database its connections come
 * from, the insert adapter of app.db.FileInfoDao, and all rows of its table.
 */
package db;

import java.util.List;

import cn.talbetor.room.AppDatabase_Impl;

public abstract class FileInfoDao extends app.db.FileInfoDao {
    public AppDatabase_Impl database;

    public abstract List loadAll();
}
