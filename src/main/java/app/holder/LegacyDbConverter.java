/*
 * Moves the data of an older SQLite database file into a newly created database that takes the
 * same name. prepareLegacyDatabase runs first. It opens the current file read-only and checks its
 * user_version. When a move is needed, it renames the file and its -wal, -shm and -journal
 * companions to a -legacy name and returns that file. migrateLegacy attaches the file to the new
 * database's connection, copies the shared columns table by table, detaches it, and deletes the
 * legacy files only once the copy loop has finished. restoreLegacy is the undo path: it removes
 * the new database and renames the legacy files back.
 */
package app.holder;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import database.SqlDatabase;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * 旧库数据搬迁。
 *
 * <h3>流程</h3>
 * <pre>
 *   prepareLegacyDatabase(ctx, name)    -- 需要搬迁时把旧库及 sidecar 改名为 -legacy
 *   migrateLegacy(db, legacyFile)        -- ATTACH + 按共同列 INSERT OR REPLACE
 *   restoreLegacy(ctx, name, legacyFile) -- 失败回滚
 * </pre>
 *
 * <h3>原则</h3>
 * <ol>
 *   <li>user_version==0 视为新库，不搬迁；user_version==28 且 room_master_table 已有 identity_hash 时也不搬迁。</li>
 *   <li>migrateLegacy 失败不删旧库。</li>
 *   <li>表名由 legacy.sqlite_master 发现，排除 sqlite_、android_ 前缀的表和 room_master_table。</li>
 *   <li>列交集：按新库列名顺序、跳过旧库没有的列，旧库缺的那列由新库取默认值。</li>
 * </ol>
 */
public abstract class LegacyDbConverter {

    /**
     * 旧库改名后缀。
     */
    private static final String LEGACY_FILENAME_SUFFIX = "-legacy";

    private static final String TAG = "LegacyDbConverter";

    /**
     * 搬迁的目标 user_version；库已是此版本且带 identity_hash 时无需搬迁。
     */
    private static final int LEGACY_VERSION = 28;

    /**
     * SQLite 运行中副产物的文件后缀。
     */
    public static final String[] SIDECAR_SUFFIXES = new String[]{"-wal", "-shm", "-journal"};

    /**
     * 返回表的列名集合（PRAGMA table_info），按原顺序。
     */
    public static LinkedHashSet getColumnNames(SqlDatabase connLegacy, String schema, String table) {
        LinkedHashSet cols = new LinkedHashSet<>();
        Cursor cur = null;
        try {
            // Only the table name is quoted; the schema name is inserted as given, and the shown
            // callers pass only the fixed names main and legacy.
            cur = connLegacy.query("PRAGMA " + schema + ".table_info(" + quoteIdentifier(table) + ")");
            while (cur.moveToNext()) {
                cols.add(cur.getString(cur.getColumnIndexOrThrow("name")));
            }
        } finally {
            if (cur != null) {
                cur.close();
            }
        }
        return cols;
    }

    /**
     * 返回新旧库共同列名（新库顺序）。旧库无此表时返回空列表。
     */
    public static ArrayList getCommonColumns(SqlDatabase connLegacy, String tableName) {
        LinkedHashSet legacyCols = getColumnNames(connLegacy, "legacy", tableName);
        // An empty result also makes migrateLegacy skip the table without running an INSERT.
        if (legacyCols.isEmpty()) {
            return new ArrayList();
        }
        // Example: main has (id, name, size) and legacy has (name, id, extra). The loop walks
        // main's order and keeps [id, name], so size takes its default in the copied rows.
        LinkedHashSet<String> newCols = getColumnNames(connLegacy, "main", tableName);
        ArrayList common = new ArrayList();
        for (String col : newCols) {
            if (legacyCols.contains(col)) {
                common.add(col);
            }
        }
        return common;
    }

    /**
     * 将旧库 {@code legacyFile} ATTACH 为 legacy，按表以 INSERT OR REPLACE 把共同列复制到 main 库。
     * 成功后删除旧库及其 sidecar；失败只记日志，保留旧库。
     */
    public static void migrateLegacy(SqlDatabase connLegacy, File legacyFile) {
        // If the file is missing, no ATTACH is attempted and nothing is deleted.
        if (!legacyFile.exists()) {
            return;
        }
        boolean migrated = false;
        try {
            // Single quotes are doubled because the path sits inside an SQL string literal, so
            // /data/a'b becomes '/data/a''b'.
            String escaped = legacyFile.getAbsolutePath().replace("'", "''");
            connLegacy.execSQL("ATTACH DATABASE '" + escaped + "' AS legacy");
            try {
                ArrayList<String> tableNames = new ArrayList<>();
                Cursor cur = null;
                try {
                    // Only user tables are listed. SQLite internals, Android metadata and Room's
                    // bookkeeping table are left as the new database created them.
                    cur = connLegacy.query("SELECT name FROM legacy.sqlite_master " + "WHERE type='table' AND name NOT LIKE 'sqlite_%' AND name NOT LIKE 'android_%' " + "AND name <> 'room_master_table'");
                    while (cur.moveToNext()) {
                        tableNames.add(cur.getString(0));
                    }
                } finally {
                    if (cur != null) {
                        cur.close();
                    }
                }
                int tableCount = 0;
                long rowCount = 0L;
                for (String tab : tableNames) {
                    ArrayList cols = getCommonColumns(connLegacy, tab);
                    // Tables absent from main, or sharing no column with it, are skipped and not
                    // counted.
                    if (cols.isEmpty()) {
                        continue;
                    }
                    StringBuilder sb = new StringBuilder();
                    String colList;
                    final int n = cols.size();
                    int i = 0;
                    for (i = 0; i < n; i++) {
                        if (i > 0) {
                            sb.append(',');
                        }
                        sb.append(quoteIdentifier((String) cols.get(i)));
                    }
                    colList = sb.toString();
                    // Rows whose primary or unique keys clash with rows already in main are
                    // replaced by the legacy row. For table t with common columns id and name, the
                    // statement reads INSERT OR REPLACE INTO main."t" ("id","name") SELECT
                    // "id","name" FROM legacy."t".
                    String backQuote = "INSERT OR REPLACE INTO main." + quoteIdentifier(tab) + " (" + colList + ") SELECT " + colList + " FROM legacy." + quoteIdentifier(tab);
                    connLegacy.execSQL(backQuote);
                    tableCount++;
                    Cursor countCur = null;
                    try {
                        // The logged total is each target table's full row count after the copy,
                        // so it also includes rows that main already held.
                        countCur = connLegacy.query("SELECT COUNT(*) FROM main." + quoteIdentifier(tab));
                        long n2 = 0;
                        if (countCur.moveToFirst()) {
                            n2 = countCur.getLong(0);
                        }
                        rowCount += n2;
                    } finally {
                        if (countCur != null) countCur.close();
                    }
                }
                Log.i(TAG, "搬迁完成：表 " + tableCount + " 张，目标库行数合计 " + rowCount);
                // Set only after every table has been copied; an exception earlier leaves it
                // false, so the legacy file is kept.
                migrated = true;
            } finally {
                // Detaching in finally runs whether or not the copy succeeded.
                connLegacy.execSQL("DETACH DATABASE legacy");
            }
        } catch (Throwable t) {
            Log.e(TAG, "搬迁失败，保留 " + legacyFile.getName() + " 以便人工恢复", t);
        }
        if (migrated) {
            deleteWithSidecars(legacyFile);
        }
    }

    /**
     * 删除文件，不抛异常，失败时记 warn 日志。
     */
    public static void deleteFileQuietly(File file) {
        try {
            // A file that does not exist counts as done and logs nothing.
            if (file.exists() && !file.delete()) {
                Log.w(TAG, "删除失败: " + file);
            }
        } catch (Exception e) {
            Log.w(TAG, "删除异常: " + file, e);
        }
    }

    /**
     * 删除主文件 + 所有 SQLite sidecar（用于搬迁成功后清场，以及改名前清掉残留的旧文件）。
     */
    public static void deleteWithSidecars(File knownFile) {
        deleteFileQuietly(knownFile);
        for (int i = 0; i < SIDECAR_SUFFIXES.length; i++) {
            String suffix = SIDECAR_SUFFIXES[i];
            // Sidecar paths are formed by appending each suffix to the full path, e.g.
            // app.db-legacy-wal.
            deleteFileQuietly(new File(knownFile.getPath() + suffix));
        }
    }

    /**
     * Wraps a name in double quotes for use as an SQL identifier and doubles any embedded quotes,
     * so my"tab becomes "my""tab".
     */
    public static String quoteIdentifier(String name) {
        return "\"" + name.replace("\"", "\"\"") + "\"";
    }

    /**
     * 回滚：删掉新建的库及其 sidecar，旧库从 {@code -legacy} 改回原名。
     * {@code legacyFile == null} 或文件不存在时无操作。
     */
    public static void restoreLegacy(Context context, String originalName, File legacyFile) {
        if (legacyFile == null || !legacyFile.exists()) {
            return;
        }
        // This path is where the new database lives under the original name.
        File rest = context.getDatabasePath(originalName);
        // If the new database cannot be deleted, the method stops and the legacy file keeps its
        // -legacy name.
        if (rest != null && rest.exists() && !rest.delete()) {
            Log.e(TAG, "回滚时删不掉新建的空库: " + rest);
            return;
        }
        if (rest != null) {
            // The new database's sidecars are removed first so they are not paired with the
            // restored main file.
            for (int i = 0; i < SIDECAR_SUFFIXES.length; i++) {
                String suffix = SIDECAR_SUFFIXES[i];
                deleteFileQuietly(new File(rest.getPath() + suffix));
            }
            // If this rename fails, the sidecar step is skipped, so the legacy main file and its
            // sidecars stay together.
            if (!legacyFile.renameTo(rest)) {
                Log.e(TAG, "回滚改名失败，数据仍在 " + legacyFile.getAbsolutePath());
                return;
            }
            // The legacy sidecars follow the main file back to the original name.
            for (int i = 0; i < SIDECAR_SUFFIXES.length; i++) {
                File src = new File(legacyFile.getPath() + SIDECAR_SUFFIXES[i]);
                if (src.exists() && !src.renameTo(new File(rest.getPath() + SIDECAR_SUFFIXES[i]))) {
                    Log.e(TAG, "回滚 sidecar 改名失败: " + src);
                }
            }
        }
    }

    /**
     * 检测旧库文件并按需改名为 {@code -legacy}，返回旧库文件供下一步 {@link #migrateLegacy} 用；
     * 不需要搬迁返回 null。user_version 为 0，或为 28 且 room_master_table 已有 identity_hash 时不搬迁。
     */
    public static File prepareLegacyDatabase(Context context, String dbName) {
        File dbFile = context.getDatabasePath(dbName);
        if (dbFile == null || !dbFile.exists()) {
            return null;
        }
        int legacyUserVersion;
        boolean legacyDbHasHash = false;
        try {
            // The file is opened read-only just to read user_version, and it is closed before any
            // rename.
            SQLiteDatabase probe = SQLiteDatabase.openDatabase(dbFile.getPath(), null, SQLiteDatabase.OPEN_READONLY);
            try {
                legacyUserVersion = probe.getVersion();
            } finally {
                try {
                    probe.close();
                } catch (Exception ignore) {
                }
            }
        } catch (Throwable t) {
            Log.w(TAG, "读取 user_version 失败，跳过搬迁: " + dbName, t);
            return null;
        }
        if (legacyUserVersion == 0) {
            return null;
        }
        if (legacyUserVersion == LEGACY_VERSION) {
            SQLiteDatabase db = null;
            Cursor c = null;
            try {
                db = SQLiteDatabase.openDatabase(dbFile.getPath(), null, SQLiteDatabase.OPEN_READONLY);
                // If room_master_table is missing or the query throws, the exception is swallowed
                // and the flag stays false, so the file is migrated.
                c = db.rawQuery("SELECT identity_hash FROM room_master_table LIMIT 1", null);
                if(c.moveToFirst()) {
                    String hash = c.getString(0);
                    legacyDbHasHash = hash != null && !hash.isEmpty();
                }
            } catch (Exception ignore) {
            } finally {
                if (c != null) c.close();
                if (db != null) db.close();
            }
            if (legacyDbHasHash) {
                return null;
            }
        }
        Log.i(TAG, "旧库 " + dbName + " user_version=" + legacyUserVersion + "，准备搬迁到 " + LEGACY_VERSION);
        // Example: dbName app.db gives app.db-legacy in the same directory.
        File legacyFile = new File(dbFile.getParentFile(), dbName + LEGACY_FILENAME_SUFFIX);
        // Leftovers from an earlier run are cleared so the rename target and its sidecars do not
        // already exist.
        deleteWithSidecars(legacyFile);
        if (!dbFile.renameTo(legacyFile)) {
            Log.e(TAG, "旧库改名失败，放弃搬迁: " + dbFile);
            return null;
        }
        // Sidecars must move with the main file. One that cannot be renamed is deleted so it is
        // not matched to a database later created under the original name.
        for (int i = 0; i < SIDECAR_SUFFIXES.length; i++) {
            String suffix = SIDECAR_SUFFIXES[i];
            File src = new File(dbFile.getPath() + suffix);
            File dst = new File(legacyFile.getPath() + suffix);
            if (src.exists()) {
                if (!src.renameTo(dst)) {
                    deleteFileQuietly(src);
                }
            }
        }
        // A non-null result means the original name is now free for the new database.
        return legacyFile;
    }
}
