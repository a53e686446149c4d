/*
 * Room's database builder entry under the name the app's database openers use: databaseBuilder
 * starts a builder for the database class klass stored in the file name.
 */
package app.util3;

import android.content.Context;

import roomdb.DatabaseBuilder;

public final class RoomHelper {
    private RoomHelper() {
    }

    public static DatabaseBuilder databaseBuilder(Context context, Class klass, String name) {
        return new DatabaseBuilder(context, klass, name);
    }
}
