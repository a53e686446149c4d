/*
 * Room's open delegate of the app's small Room databases (FileInfoDatabase, MemDatabase,
 * ScanDatabase, OdysseyDatabase: each _Impl's e() makes one over itself). createAllTables makes
 * the tables of the database on its first connection, with the columns of their entities and of
 * their DAOs' SQL; t runs on each connection opened after the database was set up (Room's onOpen).
 * The copy's invalidation tracker keeps no per-connection state, so opening needs nothing more.
 */
package holder;

import androidx.recyclerview.widget.c1;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.tellevo.file.room.FileInfoDatabase;
import com.tellevo.file.room.cache.OdysseyDatabase;
import com.tellevo.file.room.mem.MemDatabase;
import com.tellevo.file.room.scan.ScanDatabase;

import g6.z_2;

public final class OpenDelegate extends c1 {
    /** The FileInfo table of FileInfoDatabase and MemDatabase (entity.FileInfo; totalSize from calcDirSize). */
    private static final String FILE_INFO = "CREATE TABLE IF NOT EXISTS `FileInfo` (`path` BLOB NOT NULL, `size` INTEGER NOT NULL, `dir` INTEGER NOT NULL, `totalSize` INTEGER, PRIMARY KEY(`path`))";

    public final z_2 database;

    public OpenDelegate(z_2 database) {
        this.database = database;
    }

    @Override
    public void createAllTables(SQLiteConnection connection) {
        if (database instanceof FileInfoDatabase) {
            SQLite.execSQL(connection, FILE_INFO);
            // LeftMenuFile as the migrations leave it (version 3: with path2).
            SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `LeftMenuFile` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time` INTEGER, `type` INTEGER, `color` INTEGER, `title` TEXT, `path` TEXT, `path2` TEXT, `orderTag` INTEGER)");
        } else if (database instanceof MemDatabase) {
            SQLite.execSQL(connection, FILE_INFO);
        } else if (database instanceof ScanDatabase) {
            SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ScanFileItem` (`path` BLOB NOT NULL, `size` INTEGER NOT NULL, `dir` INTEGER NOT NULL, `totalSize` INTEGER NOT NULL, PRIMARY KEY(`path`))");
        } else if (database instanceof OdysseyDatabase) {
            SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Odyssey` (`id` INTEGER NOT NULL, `t` INTEGER NOT NULL, `m` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        }
    }

    @Override
    public void t(Object connection) {
        // Room's onOpen initialises the invalidation tracker on the connection; the copy's
        // tracker already holds all it keeps (the database and its table names).
    }
}
