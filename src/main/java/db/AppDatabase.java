/*
 * The app's Room database as the settings screen opens it by name: getInstance(name) gives one
 * holder per name over the database DatabaseHelper keeps for it, initialize() makes sure it is
 * open, and openTypeDao() is its DAO of the "always open with" rows (DEFAULT_OPEN_TYPE).
 */
package db;

import java.util.concurrent.ConcurrentHashMap;

import app.callbacks.DatabaseHelper;

import cn.talbetor.room.AppDatabase_Impl;

public final class AppDatabase {
    private static final ConcurrentHashMap<String, AppDatabase> instances = new ConcurrentHashMap<>();

    public final cn.talbetor.room.AppDatabase database;

    private AppDatabase(cn.talbetor.room.AppDatabase database) {
        this.database = database;
    }

    public static AppDatabase getInstance(String name) {
        AppDatabase instance = instances.get(name);
        if (instance == null) {
            AppDatabase created = new AppDatabase(DatabaseHelper.getDatabase(name));
            instance = instances.putIfAbsent(name, created);
            if (instance == null) {
                instance = created;
            }
        }
        return instance;
    }

    public void initialize() {
        this.database.ensureOpen();
    }

    public OpenTypeDao openTypeDao() {
        return new OpenTypeDao((AppDatabase_Impl) this.database);
    }
}
