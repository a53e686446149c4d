/*
 * The Room side of the stored app entries' DAO: database is the database its inserts run on
 * (util.AsyncTaskRunner.perform); the lookups are app.callbacks.AppInfoDao's.
 */
package core;

import cn.talbetor.room.AppDatabase_Impl;

public abstract class AppInfoDao implements app.callbacks.AppInfoDao {
    public AppDatabase_Impl database;
}
