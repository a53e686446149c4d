/*
 * Room data-access interface over the FileInfo table: it counts, lists and sums rows, often by
 * matching a LIKE pattern against the hex text of the path bytes. Writes replace conflicting rows.
 * The LiveData reads are re-run by Room when the table changes; the other reads return once.
 */
package com.tellevo.file.room;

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

    /**
     * The pattern is hex text, for example a directory's hex-encoded path followed by %, so every
     * row whose path bytes start with that prefix matches.
     */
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

    /**
     * Shares its name with the boolean and String overloads; a numeric argument picks this
     * size-threshold query.
     */
    @Query("SELECT * FROM FileInfo WHERE size >= :minSize")
    @NotNull
    LiveData<List<FileInfo>> getFile(long minSize);

    /**
     * TOTAL gives 0.0 rather than NULL when nothing matches, so an empty match yields 0.
     */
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

    /**
     * Stores the summed size of all pattern-matching rows in totalSize of the directory row with
     * this exact path; if the pattern also matches that row, its own size is counted, and nothing
     * changes when no such directory row exists.
     */
    @Query("UPDATE FileInfo SET totalSize = (SELECT TOTAL(size) FROM FileInfo WHERE HEX(path) LIKE :hexStr) WHERE path = :pathArray AND dir = 1")
    void calcDirSize(@NotNull String hexStr, @NotNull byte[] pathArray);

    @Query("DELETE FROM FileInfo WHERE HEX(path) LIKE :hexStr")
    void delete(@NotNull String hexStr);
}
