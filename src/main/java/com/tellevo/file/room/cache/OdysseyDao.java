/*
 * Room data-access interface for Odyssey rows. List reads can return every row or only rows with a
 * given t value, sorted by id descending. Writes replace conflicting rows.
 */
package com.tellevo.file.room.cache;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import cacheentity.Odyssey;

@Dao
public interface OdysseyDao {
    @Query("SELECT * FROM Odyssey ORDER BY id DESC, m ASC")
    @NotNull
    LiveData<List<Odyssey>> getAllOdysseys();

    @Query("SELECT * FROM Odyssey WHERE t= :odysseyType ORDER BY id DESC, m ASC")
    @NotNull
    LiveData<List<Odyssey>> loadOdysseysByType(long odysseyType);

    @Query("SELECT * FROM Odyssey ORDER BY m ASC")
    @NotNull
    LiveData<List<Odyssey>> getAllOdysseysByOrder();

    @Query("SELECT * FROM Odyssey WHERE id = :odysseyId")
    @NotNull
    LiveData<Odyssey> getOdyssey(long odysseyId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertOdyssey(@NotNull Odyssey odyssey);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(@NotNull List<Odyssey> odysseys);

    @Update
    void updateOdyssey(@NotNull Odyssey odyssey);

    @Query("DELETE FROM Odyssey")
    void deleteAll();

    @Delete
    void deleteOdyssey(@NotNull Odyssey odyssey);

}
