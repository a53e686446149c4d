/*
 * Stand-in for androidx.sqlite's SupportSQLiteOpenHelper under the name the callers use: it is the
 * real open helper type; getWritableDb is getWritableDatabase.
 */
package sqlitehelper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public interface SqliteConfig extends SupportSQLiteOpenHelper {
    default SupportSQLiteDatabase getWritableDb() {
        return getWritableDatabase();
    }
}
