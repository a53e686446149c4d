/*
 * Room side of the FileInfo DAO: the insert adapter its list inserts run through, set by the
 * implementation.
 */
package app.db;

import app.data.InsertAdapter;

public abstract class FileInfoDao implements com.tellevo.file.room.FileInfoDao {
    public InsertAdapter helper;
}
