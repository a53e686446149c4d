package app.holder;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import database.SqlDatabase;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import host.AppRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(AppRunner.class)
@Config(application = Application.class)
public class LegacyDbConverterTest {
    private static File makeDatabase(Context context, String name, int version, String... sql) {
        File file = context.getDatabasePath(name);
        file.getParentFile().mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
        for (String statement : sql) db.execSQL(statement);
        db.setVersion(version);
        db.close();
        return file;
    }

    @Test
    public void movesTheOldDatabaseAsideAndCopiesTheCommonColumns() {
        Context context = RuntimeEnvironment.getApplication();
        File dbFile = makeDatabase(context, "files.db", 3,
            "CREATE TABLE item (id INTEGER PRIMARY KEY, name TEXT, dropped TEXT)",
            "INSERT INTO item VALUES (1, 'a', 'x'), (2, 'b', 'y')");

        File legacy = LegacyDbConverter.prepareLegacyDatabase(context, "files.db");
        assertEquals(new File(dbFile.getParentFile(), "files.db-legacy"), legacy);
        assertFalse(dbFile.exists());

        SupportSQLiteOpenHelper helper = new FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration.builder(context).name("files.db")
                .callback(new SupportSQLiteOpenHelper.Callback(28) {
                    @Override
                    public void onCreate(SupportSQLiteDatabase db) {
                        db.execSQL("CREATE TABLE item (id INTEGER PRIMARY KEY, name TEXT, added TEXT DEFAULT 'new')");
                        db.execSQL("INSERT INTO item VALUES (2, 'old b', 'kept')");
                    }

                    @Override
                    public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                    }
                }).build());
        SupportSQLiteDatabase db = helper.getWritableDatabase();
        LegacyDbConverter.migrateLegacy(new SqlDatabase(db), legacy);

        Cursor cursor = db.query("SELECT id, name, added FROM item ORDER BY id");
        assertEquals(2, cursor.getCount());
        cursor.moveToFirst();
        assertEquals("a", cursor.getString(1));
        assertEquals("new", cursor.getString(2));
        cursor.moveToNext();
        assertEquals("b", cursor.getString(1));
        assertEquals("new", cursor.getString(2));
        cursor.close();
        assertFalse(legacy.exists());
        helper.close();
    }

    @Test
    public void leavesNewAndAlreadyMigratedDatabasesInPlace() {
        Context context = RuntimeEnvironment.getApplication();
        File fresh = makeDatabase(context, "fresh.db", 0, "CREATE TABLE t (a TEXT)");
        assertNull(LegacyDbConverter.prepareLegacyDatabase(context, "fresh.db"));
        assertTrue(fresh.exists());

        File current = makeDatabase(context, "current.db", 28,
            "CREATE TABLE room_master_table (id INTEGER PRIMARY KEY, identity_hash TEXT)",
            "INSERT INTO room_master_table VALUES (42, 'abc')");
        assertNull(LegacyDbConverter.prepareLegacyDatabase(context, "current.db"));
        assertTrue(current.exists());

        makeDatabase(context, "nohash.db", 28, "CREATE TABLE t (a TEXT)");
        assertEquals("nohash.db-legacy", LegacyDbConverter.prepareLegacyDatabase(context, "nohash.db").getName());
    }

    @Test
    public void aRollbackBringsTheOldDatabaseBackWithItsLog() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File dbFile = makeDatabase(context, "wal.db", 3, "CREATE TABLE t (a TEXT)");
        File legacy = LegacyDbConverter.prepareLegacyDatabase(context, "wal.db");
        // The old database's write-ahead log, still holding committed pages, lies beside it.
        byte[] log = "committed pages".getBytes("UTF-8");
        Files.write(new File(legacy.getPath() + "-wal").toPath(), log);
        makeDatabase(context, "wal.db", 28, "CREATE TABLE t (a TEXT)");

        LegacyDbConverter.restoreLegacy(context, "wal.db", legacy);
        assertTrue(dbFile.exists());
        assertFalse(legacy.exists());
        assertArrayEquals(log, Files.readAllBytes(new File(dbFile.getPath() + "-wal").toPath()));
        assertFalse(new File(legacy.getPath() + "-wal").exists());
    }
}
