/*
 * A row of the FileInfo table that FileInfoDao and the in-memory database's FileInfoDao read and
 * write: the path as bytes (the key; the DAOs match HEX(path) and LENGTH(path)), the size in bytes
 * and whether it is a directory.
 */
package entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "FileInfo")
public class FileInfo {
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "path")
    public byte[] path = new byte[0];

    @ColumnInfo(name = "size")
    public long size;

    @ColumnInfo(name = "dir")
    public boolean dir;
}
