/*
 * Room data-access interface over a FileInfo table with the same queries as the other FileInfo
 * DAO. Rows are selected by dir flag, by size or path-length threshold, or by a LIKE pattern over
 * the hex form of the path bytes. Inserts overwrite conflicting rows.
 */
package com.tellevo.file.room.mem;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import result.ErrorResult;

import coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import entity.FileInfo;

@Dao
public interface FileInfoDao {

    @Query("SELECT COUNT(path) FROM FileInfo")
    @Nullable
    LiveData<Long> getAllCountLive();

    @Query("SELECT COUNT(path) FROM FileInfo")
    @Nullable
    Long getAllCount();

    @Query("SELECT * FROM FileInfo ORDER BY size DESC")
    @NotNull
    LiveData<List<FileInfo>> getAllFiles();

    @Query("SELECT COUNT(path) FROM FileInfo WHERE dir = :isDir")
    @Nullable
    LiveData<Long> getCount(boolean isDir);

    @Query("SELECT * FROM FileInfo WHERE dir = :isDir")
    @NotNull
    List<FileInfo> getFile(boolean isDir);

    @Query("SELECT * FROM FileInfo WHERE HEX(path) LIKE :hexStr AND dir = :isDir")
    @NotNull
    List<FileInfo> getFile(@NotNull String hexStr, boolean isDir);

    @Query("SELECT * FROM FileInfo WHERE HEX(path) LIKE :hexStr")
    @NotNull
    List<FileInfo> getFile(@NotNull String hexStr);

    @Query("SELECT * FROM FileInfo WHERE HEX(path) LIKE :hexStr")
    @NotNull
    LiveData<List<FileInfo>> getFileLive(@NotNull String hexStr);

    @Query("SELECT * FROM FileInfo WHERE path = :pathArray")
    @NotNull
    LiveData<FileInfo> getFile(@NotNull byte[] pathArray);

    @Query("SELECT * FROM FileInfo WHERE LENGTH(path) >= :minLength")
    @NotNull
    LiveData<List<FileInfo>> getFileByPathLength(long minLength);

    @Query("SELECT * FROM FileInfo WHERE size >= :minSize")
    @NotNull
    LiveData<List<FileInfo>> getFile(long minSize);

    @Query("SELECT TOTAL(size) FROM FileInfo WHERE HEX(path) LIKE :hexStr")
    long getFileTotalSize(@NotNull String hexStr);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertFile(@NotNull FileInfo file);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(@NotNull List<FileInfo> files);

    @Update
    void updateFile(@NotNull FileInfo file);

    @Query("DELETE FROM FileInfo")
    void deleteAll();

    @Delete
    @Nullable
    Object deleteFileInfo(@NotNull FileInfo file, @NotNull Continuation<? super ErrorResult> continuation);

    @Query("UPDATE FileInfo SET totalSize = (SELECT TOTAL(size) FROM FileInfo WHERE HEX(path) LIKE :hexStr) WHERE path = :pathArray AND dir = 1")
    void calcDirSize(@NotNull String hexStr, @NotNull byte[] pathArray);

    @Query("DELETE FROM FileInfo WHERE HEX(path) LIKE :hexStr")
    void delete(@NotNull String hexStr);
}
