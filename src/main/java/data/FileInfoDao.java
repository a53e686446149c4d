/*
 * The FileInfo DAO as the note and URI actions read it: executor is the database its queued
 * tasks run on (util.AsyncTaskRunner.execute).
 */
package data;

import cn.talbetor.room.AppDatabase_Impl;

public abstract class FileInfoDao extends db.FileInfoDao {
    public AppDatabase_Impl executor;
}
