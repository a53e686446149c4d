/*
 * Creates, upgrades, downgrades and opens a SQLite database whose set of tables depends on the
 * version field fixed at construction. Version 0 keeps a downloads table plus a per-connection
 * offsets table, and version 1 keeps a single uploadlog table. Every other value keeps five
 * tables: file items, MIME types, call log types, and image and video buckets. SQLiteOpenHelper
 * drives the callbacks: onCreate for a new database, onUpgrade or onDowngrade when the stored
 * schema version differs from databaseVersion, and onOpen on every open. Each callback switches on
 * the same field, so one instance must keep one schema throughout.
 */
package app.db;

import dramerex.c3_2;

import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.util.Log;

import com.tellevo.file.provider.DolphinProvider;

import contract.AlbumBucketUris;
import contract.CallLogTypeUris;
import contract.FileItemUris;
import contract.MimeTypeUris;
import contract.VideoBucketUris;

public final class FileDatabaseHelper extends SQLiteOpenHelper {
    // Selects which schema this helper manages
    public final int version;

    /**
     * databaseVersion is the schema version SQLiteOpenHelper compares with the stored one; version
     * is independent of it and only picks which branch each callback takes.
     */
    public FileDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int databaseVersion, int version) {
        super(context, name, factory, databaseVersion);
        this.version = version;
    }

    private final void initSchema(SQLiteDatabase db) {
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        // These definitions must match the final state that onUpgrade reaches, because a fresh
        // install runs only this method and an existing install runs only onUpgrade.
        switch (this.version) {
            case 0:
                db.execSQL("CREATE TABLE IF NOT EXISTS filedownloader( _id INTEGER PRIMARY KEY, url VARCHAR, path VARCHAR, status TINYINT(7), sofar INTEGER, total INTEGER, errMsg VARCHAR, etag VARCHAR, pathAsDirectory TINYINT(1) DEFAULT 0, filename VARCHAR, connectionCount INTEGER DEFAULT 1)");
                // The composite key allows one row per (id, connectionIndex) pair, so a download
                // with connectionCount 3 can hold three rows.
                db.execSQL("CREATE TABLE IF NOT EXISTS filedownloaderConnection( id INTEGER, connectionIndex INTEGER, startOffset INTEGER, currentOffset INTEGER, endOffset INTEGER, PRIMARY KEY ( id, connectionIndex ))");
                return;
            case 1:
                db.execSQL("CREATE TABLE uploadlog (_id integer primary key autoincrement, uploadfilepath varchar(100), sourceid varchar(10))");
                return;
            // Any version other than 0 or 1 lands here, so version 2 and any unexpected value both
            // get these five tables.
            default:
                UriMatcher uriMatcher = DolphinProvider.URI_MATCHER;
                Log.d("DolphinProvider", "Creating DolphinProvider database");
                Uri fileItemUri = FileItemUris.CONTENT_URI;
                db.execSQL("CREATE TABLE IF NOT EXISTS fileItem (_id integer PRIMARY KEY AUTOINCREMENT, name text, absPath text, isDirectory integer, count integer, isHidden integer, totalSpace integer, lastModified integer, length integer, suffix integer, mimeType integer, md5 text, coverImgUri text, sortTag integer, isShow integer, attachedFilePath text, indicatorPath text, innerPath text, time integer, sessionUuid text);");
                Uri mimeTypeUri = MimeTypeUris.CONTENT_URI;
                db.execSQL("CREATE TABLE IF NOT EXISTS mediaStoreFilesMimeTypes (_id integer PRIMARY KEY AUTOINCREMENT, mimeType text);");
                Uri callLogTypeUri = CallLogTypeUris.CONTENT_URI;
                db.execSQL("CREATE TABLE IF NOT EXISTS callLogTypes (_id integer PRIMARY KEY AUTOINCREMENT, type integer);");
                Uri albumBucketUri = AlbumBucketUris.CONTENT_URI;
                db.execSQL("CREATE TABLE IF NOT EXISTS mediaStoreAlbumsBucket (_id integer, bucketCoverMiniThumbMagic integer, bucketCoverId integer, bucketCoverData text, bucketDisplayName text, bucketDateModified integer, imagesCount integer, PRIMARY KEY (_id));");
                Uri videoBucketUri = VideoBucketUris.CONTENT_URI;
                db.execSQL("CREATE TABLE IF NOT EXISTS mediaStoreVideosBucket (_id integer, bucketCoverMiniThumbMagic integer, bucketCoverId integer, bucketCoverData text, bucketDisplayName text, bucketDateModified integer, videosCount integer, PRIMARY KEY (_id));");
                return;
        }
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // For version 0 a downgrade keeps both download tables but empties them. Other versions
        // fall through to SQLiteOpenHelper's default, which throws and so refuses the downgrade.
        switch (this.version) {
            case 0:
                db.delete("filedownloader", null, null);
                db.delete("filedownloaderConnection", null, null);
                return;
            default:
                super.onDowngrade(db, oldVersion, newVersion);
                return;
        }
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        // Version 0 turns on write-ahead logging after the base open. Version 2 returns without
        // calling super.onOpen at all, and the rest only call super.
        switch (this.version) {
            case 0:
                super.onOpen(db);
                setWriteAheadLoggingEnabled(true);
                return;
            case 2:
                return;
            default:
                super.onOpen(db);
                return;
        }
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        switch (this.version) {
            case 0:
                // The steps are cumulative and test only oldVersion. From 1, all three blocks run;
                // from 2, the last two; from 3, only the offset rewrite; from 4 or later, nothing.
                if (oldVersion < 2) {
                    db.execSQL("ALTER TABLE filedownloader ADD COLUMN pathAsDirectory TINYINT(1) DEFAULT 0");
                    db.execSQL("ALTER TABLE filedownloader ADD COLUMN filename VARCHAR");
                }
                if (oldVersion < 3) {
                    db.execSQL("ALTER TABLE filedownloader ADD COLUMN connectionCount INTEGER DEFAULT 1");
                    db.execSQL("CREATE TABLE IF NOT EXISTS filedownloaderConnection( id INTEGER, connectionIndex INTEGER, startOffset INTEGER, currentOffset INTEGER, endOffset INTEGER, PRIMARY KEY ( id, connectionIndex ))");
                }
                // Rows whose endOffset is 0 while startOffset is above 0 are rewritten to
                // endOffset -1. Rows that start at 0 keep endOffset 0.
                if (oldVersion < 4) {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("endOffset", -1);
                    db.update("filedownloaderConnection", contentValues, "endOffset = ? AND startOffset > ?", new String[]{"0", "0"});
                    return;
                }
                return;
            case 1:
                // Whatever oldVersion and newVersion are, version 1 drops uploadlog with all its
                // rows and recreates it empty.
                db.execSQL("DROP TABLE IF EXISTS uploadlog");
                db.execSQL("CREATE TABLE uploadlog (_id integer primary key autoincrement, uploadfilepath varchar(100), sourceid varchar(10))");
                return;
            default:
                Uri fileItemUri = FileItemUris.CONTENT_URI;
                // Each of the first four tables is dropped and recreated empty only when
                // oldVersion is 0 or below. Otherwise the branch only checks that oldVersion does
                // not exceed newVersion.
                if (oldVersion < 1) {
                    Log.i("c", c3_2.i(oldVersion, newVersion, "Upgrading from version ", " to ", ", data will be lost!"));
                    db.execSQL("DROP TABLE IF EXISTS fileItem;");
                    db.execSQL("CREATE TABLE IF NOT EXISTS fileItem (_id integer PRIMARY KEY AUTOINCREMENT, name text, absPath text, isDirectory integer, count integer, isHidden integer, totalSpace integer, lastModified integer, length integer, suffix integer, mimeType integer, md5 text, coverImgUri text, sortTag integer, isShow integer, attachedFilePath text, indicatorPath text, innerPath text, time integer, sessionUuid text);");
                } else {
                    // The larger of the two differs from newVersion only when oldVersion is
                    // greater; for example, old 5 and new 3 give maxVersion 5 and an
                    // IllegalStateException.
                    int maxVersion = oldVersion < newVersion ? newVersion : oldVersion;
                    if (maxVersion != newVersion) {
                        throw new IllegalStateException(
                                c3_2.h(newVersion, maxVersion, "Error upgrading the database to version ", " from "));
                    }
                }
                Uri mimeTypeUri = MimeTypeUris.CONTENT_URI;
                if (oldVersion < 1) {
                    Log.i("f", c3_2.i(oldVersion, newVersion, "Upgrading from version ", " to ", ", data will be lost!"));
                    db.execSQL("DROP TABLE IF EXISTS mediaStoreFilesMimeTypes;");
                    db.execSQL("CREATE TABLE IF NOT EXISTS mediaStoreFilesMimeTypes (_id integer PRIMARY KEY AUTOINCREMENT, mimeType text);");
                } else {
                    int maxVersion = oldVersion < newVersion ? newVersion : oldVersion;
                    if (maxVersion != newVersion) {
                        throw new IllegalStateException(
                                c3_2.h(newVersion, maxVersion, "Error upgrading the database to version ", " from "));
                    }
                }
                Uri callLogTypeUri = CallLogTypeUris.CONTENT_URI;
                if (oldVersion < 1) {
                    Log.i("a", c3_2.i(oldVersion, newVersion, "Upgrading from version ", " to ", ", data will be lost!"));
                    db.execSQL("DROP TABLE IF EXISTS callLogTypes;");
                    db.execSQL("CREATE TABLE IF NOT EXISTS callLogTypes (_id integer PRIMARY KEY AUTOINCREMENT, type integer);");
                } else {
                    int maxVersion = oldVersion < newVersion ? newVersion : oldVersion;
                    if (maxVersion != newVersion) {
                        throw new IllegalStateException(
                                c3_2.h(newVersion, maxVersion, "Error upgrading the database to version ", " from "));
                    }
                }
                Uri albumBucketUri = AlbumBucketUris.CONTENT_URI;
                if (oldVersion < 1) {
                    Log.i("d", c3_2.i(oldVersion, newVersion, "Upgrading from version ", " to ", ", data will be lost!"));
                    db.execSQL("DROP TABLE IF EXISTS mediaStoreAlbumsBucket;");
                    db.execSQL("CREATE TABLE IF NOT EXISTS mediaStoreAlbumsBucket (_id integer, bucketCoverMiniThumbMagic integer, bucketCoverId integer, bucketCoverData text, bucketDisplayName text, bucketDateModified integer, imagesCount integer, PRIMARY KEY (_id));");
                } else {
                    int maxVersion = oldVersion < newVersion ? newVersion : oldVersion;
                    if (maxVersion != newVersion) {
                        throw new IllegalStateException(
                                c3_2.h(newVersion, maxVersion, "Error upgrading the database to version ", " from "));
                    }
                }
                Uri videoBucketUri = VideoBucketUris.CONTENT_URI;
                // The video bucket table uses threshold 2 instead of 1. Going from oldVersion 1 to
                // 2 rebuilds only this table, and going from 0 rebuilds all five.
                if (oldVersion < 2) {
                    Log.i("h", c3_2.i(oldVersion, newVersion, "Upgrading from version ", " to ", ", data will be lost!"));
                    db.execSQL("DROP TABLE IF EXISTS mediaStoreVideosBucket;");
                    db.execSQL("CREATE TABLE IF NOT EXISTS mediaStoreVideosBucket (_id integer, bucketCoverMiniThumbMagic integer, bucketCoverId integer, bucketCoverData text, bucketDisplayName text, bucketDateModified integer, videosCount integer, PRIMARY KEY (_id));");
                    return;
                } else if (oldVersion != newVersion) {
                    throw new IllegalStateException(
                            c3_2.h(newVersion, oldVersion, "Error upgrading the database to version ", " from "));
                } else {
                    return;
                }
        }
    }
}
