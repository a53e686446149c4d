/*
 * The move of the old database's data into the Room database, as DatabaseHelper calls it:
 * locateFile sets the old file aside (renamed to "-legacy") when its data must be moved and gives
 * it, or null; handleOpenFailure puts it back when the new database cannot be opened; importFile
 * copies its tables into the opened database. The steps are LegacyDbConverter's, which this hands
 * on to.
 */
package app.holder;

import android.content.Context;

import database.SqlDatabase;

import java.io.File;

public abstract class ConfigWrapper {
    public static File locateFile(Context context, String name) {
        return LegacyDbConverter.prepareLegacyDatabase(context, name);
    }

    public static void handleOpenFailure(Context context, String name, File legacyFile) {
        LegacyDbConverter.restoreLegacy(context, name, legacyFile);
    }

    public static void importFile(SqlDatabase database, File legacyFile) {
        LegacyDbConverter.migrateLegacy(database, legacyFile);
    }
}
