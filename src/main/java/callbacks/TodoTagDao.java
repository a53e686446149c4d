/*
 * DAO of the todo tags of the app's Room database: AppDatabase_Impl makes it once with the
 * database, which its queries run on (db).
 */
package callbacks;

import cn.talbetor.room.AppDatabase_Impl;

public final class TodoTagDao {
    public final AppDatabase_Impl db;

    public TodoTagDao(AppDatabase_Impl db) {
        this.db = db;
    }
}
