/*
 * Room data-access interface for LeftMenuFile rows, keyed by path string. List reads come back
 * sorted by orderTag ascending. Inserts replace a conflicting row.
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

import app.leftmenu.data.LeftMenuFile;

import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

@Dao
public interface LeftMenuFileDao {
    @Query("SELECT * FROM LeftMenuFile ORDER BY orderTag ASC")
    @NotNull
    LiveData<List<LeftMenuFile>> getAllLeftMenuFiles();

    @Query("SELECT * FROM LeftMenuFile ORDER BY orderTag ASC")
    @NotNull
    List<LeftMenuFile> getAllFiles();

    /**
     * Returns 0 when no row has this path, so callers can test for existence without loading the
     * row.
     */
    @Query("SELECT COUNT(path) FROM LeftMenuFile WHERE path = :path")
    long getCount(@NotNull String path);

    @Query("SELECT * FROM LeftMenuFile WHERE path = :path")
    @Nullable
    LeftMenuFile getLeftMenuFile(@NotNull String path);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(@NotNull List<LeftMenuFile> files);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertLeftMenuFile(@NotNull LeftMenuFile file);

    @Update
    void updateFile(@NotNull LeftMenuFile file);

    @Query("DELETE FROM LeftMenuFile")
    void deleteAll();

    @Delete
    void deleteLeftMenuFile(@NotNull LeftMenuFile file);

    @Query("DELETE FROM LeftMenuFile WHERE path = :path")
    void delete(@NotNull String path);
}
