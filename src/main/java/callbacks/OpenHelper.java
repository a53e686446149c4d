/*
 * Room's open delegate of the app database (AppDatabase_Impl.e()): createAllTables makes the
 * tables on the database's first connection, t runs on each connection opened after the database
 * was set up (Room's onOpen). The copy's invalidation tracker (g6.i) keeps no per-connection
 * state, so opening needs nothing more here.
 */
package callbacks;

import androidx.recyclerview.widget.c1;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import app.callbacks.DatabaseHelper;

import cn.talbetor.room.AppDatabase_Impl;

import database.DatabaseOpener;

import yi.la;

public final class OpenHelper extends c1 {
    /**
     * The tables of the DAOs that greenDAO's DaoMaster does not make, with the columns of their
     * entities (cn.talbetor.greendao) and of the DAOs' SQL.
     */
    private static final String[] TABLES = {
            "CREATE TABLE IF NOT EXISTS `DEFAULT_OPEN_TYPE` (`SUFFIX` TEXT PRIMARY KEY, `PKG` TEXT, `NAME` TEXT, `DISPLAY` INTEGER)",
            "CREATE TABLE IF NOT EXISTS `JSON_TASK` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `TASK_ID` TEXT, `TASK_TYPE` TEXT, `TASK` TEXT, `MSG` TEXT, `CANCEL` INTEGER, `SUCCESS` INTEGER, `ERROR_MSG` TEXT, `TIME_CREATE` INTEGER, `TIME_START` INTEGER, `TIME_END` INTEGER, `PROGRESS` INTEGER, `TOTAL` INTEGER, `ITEM_PROGRESS` INTEGER, `ITEM_TOTAL` INTEGER)",
            "CREATE TABLE IF NOT EXISTS `MEDIA_VIDEOS_BUCKET` (`_id` INTEGER PRIMARY KEY, `COVER_ID` INTEGER, `COVER_DATA` TEXT, `DISPLAY_NAME` TEXT, `DATE_MODIFIED` INTEGER, `COUNT` INTEGER)",
            "CREATE TABLE IF NOT EXISTS `REMOTE_ITEM` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `SORT_ORDER` INTEGER, `NAME` TEXT, `PROTOCOL_PREFIX` TEXT, `IP` TEXT, `PORT` INTEGER, `PATH` TEXT, `INNER_PATH` TEXT, `AUTH_TYPE` TEXT, `USERNAME` TEXT, `PASSWORD` TEXT)",
            "CREATE TABLE IF NOT EXISTS `RUNTIME_RECORD` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `TIME` INTEGER, `TOTAL` INTEGER, `FREE` INTEGER, `NATIVE_HEAP_SIZE` INTEGER, `NATIVE_HEAP_ALLOCATED_SIZE` INTEGER)",
            "CREATE TABLE IF NOT EXISTS `TODO_PROJECT_ITEM` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `ATTACHMENT_ID` INTEGER, `TAG` TEXT, `CONTENT` TEXT)",
            "CREATE TABLE IF NOT EXISTS `TRASH_ITEM` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `TIME_TRASHED` INTEGER, `PATH_IN_TRASH` TEXT, `PATH_ORIGINAL` TEXT, `TRASH_FOLDER_PATH` TEXT)",
            "CREATE TABLE IF NOT EXISTS `ZIP_ITEM` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `PATH` TEXT, `DATA_TIME` TEXT, `PARENT_DIR` TEXT, `SIZE` INTEGER, `COMPRESSED` INTEGER, `IS_DIR` INTEGER, `IS_READ_ONLY` INTEGER, `IS_HIDDEN` INTEGER, `IS_SYSTEM` INTEGER, `PATH_INDEX` INTEGER)",
    };

    public final AppDatabase_Impl database;

    public OpenHelper(AppDatabase_Impl database) {
        this.database = database;
    }

    /**
     * The file is greenDAO's database too ("dolphin-greendao-db"): DaoMaster's open helper makes
     * its ten tables there first (and its schema version, so that the greenDAO sessions opened
     * later find the file as their helper made it); then the tables of the other DAOs.
     */
    @Override
    public void createAllTables(SQLiteConnection connection) {
        DatabaseOpener.open(DatabaseHelper.context, la.databasePath(database), null).close();
        for (String sql : TABLES) {
            SQLite.execSQL(connection, sql);
        }
    }

    @Override
    public void t(Object connection) {
        // Room's onOpen initialises the invalidation tracker on the connection; the copy's
        // tracker holds only the database and its table names, which it already has.
    }
}
