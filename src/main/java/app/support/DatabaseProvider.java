/*
 * Gives the app database of a name; the same databases DatabaseHelper opens and keeps.
 */
package app.support;

import app.callbacks.DatabaseHelper;

import cn.talbetor.room.AppDatabase;

public final class DatabaseProvider {
    private DatabaseProvider() {
    }

    public static AppDatabase get(String name) {
        return DatabaseHelper.getDatabase(name);
    }
}
