/*
 * Room data-access interface for ScanFileItem rows, mirroring the FileInfo DAOs. Reads filter by
 * the dir flag, by size or path length, or by a LIKE pattern over the hex text of the path bytes.
 * Some reads return LiveData that refreshes when the table changes. Inserts overwrite conflicting
 * rows, and calcDirSize writes a pattern-based size total into a directory row.
 */
package com.tellevo.file.room.scan;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import scanentity.ScanFileItem;

import result.ErrorResult;

import coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

@Dao
public interface ScanDao {

    @Query("SELECT COUNT(path) FROM ScanFileItem")
    @Nullable
    LiveData<Long> getAllCountLive();

    @Query("SELECT COUNT(path) FROM ScanFileItem")
    @Nullable
    Long getAllCount();

    @Query("SELECT * FROM ScanFileItem ORDER BY size DESC")
    @NotNull
    LiveData<List<ScanFileItem>> getAllFiles();

    @Query("SELECT COUNT(path) FROM ScanFileItem WHERE dir = :isDir")
    @Nullable
    LiveData<Long> getCount(boolean isDir);

    @Query("SELECT * FROM ScanFileItem WHERE dir = :isDir")
    @NotNull
    List<ScanFileItem> getFile(boolean isDir);

    @Query("SELECT * FROM ScanFileItem WHERE HEX(path) LIKE :hexStr AND dir = :isDir")
    @NotNull
    List<ScanFileItem> getFile(@NotNull String hexStr, boolean isDir);

    @Query("SELECT * FROM ScanFileItem WHERE HEX(path) LIKE :hexStr")
    @NotNull
    List<ScanFileItem> getFile(@NotNull String hexStr);

    @Query("SELECT * FROM ScanFileItem WHERE HEX(path) LIKE :hexStr")
    @NotNull
    LiveData<List<ScanFileItem>> getFileLive(@NotNull String hexStr);

    @Query("SELECT * FROM ScanFileItem WHERE path = :pathArray")
    @NotNull
    LiveData<ScanFileItem> getFile(@NotNull byte[] pathArray);

    @Query("SELECT * FROM ScanFileItem WHERE LENGTH(path) >= :minLength")
    @NotNull
    LiveData<List<ScanFileItem>> getFileByPathLength(long minLength);

    @Query("SELECT * FROM ScanFileItem WHERE size >= :minSize")
    @NotNull
    LiveData<List<ScanFileItem>> getFile(long minSize);

    @Query("SELECT TOTAL(size) FROM ScanFileItem WHERE HEX(path) LIKE :hexStr")
    long getFileTotalSize(@NotNull String hexStr);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertFile(@NotNull ScanFileItem file);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(@NotNull List<ScanFileItem> files);

    @Update
    void updateFile(@NotNull ScanFileItem file);

    @Query("DELETE FROM ScanFileItem")
    void deleteAll();

    @Delete
    @Nullable
    Object deleteFileInfo(@NotNull ScanFileItem file, @NotNull Continuation<? super ErrorResult> continuation);

    @Query("UPDATE ScanFileItem SET totalSize = (SELECT TOTAL(size) FROM ScanFileItem WHERE HEX(path) LIKE :hexStr) WHERE path = :pathArray AND dir = 1")
    void calcDirSize(@NotNull String hexStr, @NotNull byte[] pathArray);

    @Query("DELETE FROM ScanFileItem WHERE HEX(path) LIKE :hexStr")
    void delete(@NotNull String hexStr);
}
