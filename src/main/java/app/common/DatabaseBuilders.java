/*
 * Room's database builder entry under the name DatabaseHelper uses: create starts a builder for
 * the database class klass stored in the file name (RoomHelper.databaseBuilder).
 */
package app.common;

import android.content.Context;

import roomdb.DatabaseBuilder;

public final class DatabaseBuilders {
    private DatabaseBuilders() {
    }

    public static DatabaseBuilder create(Context context, Class klass, String name) {
        return app.util3.RoomHelper.databaseBuilder(context, klass, name);
    }
}
