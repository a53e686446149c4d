/*
 * The file-info database ("fileinfo-db"): the FileInfo table of the storage scans and the
 * LeftMenuFile table of the side menu. One instance per process, opened on first use through the
 * companion (getInstance); version 2 added LeftMenuFile, version 3 its path2 column.
 */
package com.tellevo.file.room;

import android.content.Context;

import app.archive.DatabaseFactory;
import app.database.FileInfoStore;
import app.leftmenu.data.LeftMenuFileMigration;
import app.leftmenu.data.LeftMenuFileRepository;
import app.util3.RoomHelper;

import app.leftmenu.data.LeftMenuDbCallback;

import g6.z_2;

import roomdb.DatabaseBuilder;

public abstract class FileInfoDatabase extends z_2 {
    /** The open database, null until the first getInstance. */
    public static volatile FileInfoDatabase database;
    /** The companion that opens and hands out the database, under the names the callers use. */
    public static final Companion Companion = new Companion();
    public static final Companion instance = Companion;
    public static final DatabaseFactory factory = Companion;
    /** 1 to 2: creates LeftMenuFile; 2 to 3: adds its path2 column. */
    public static final LeftMenuFileMigration firstMigration = new LeftMenuFileMigration(1, 2, 0);
    public static final LeftMenuFileMigration secondMigration = new LeftMenuFileMigration(2, 3, 1);

    public static FileInfoDatabase getInstance(Context context) {
        return Companion.getInstance(context);
    }

    public abstract FileInfoDao fileInfoDao();

    /** The DAO whose rows fill the side menu's saved remote entries (Whale's MenuUpdateTask). */
    public abstract db.FileInfoDao remoteItemDao();

    /** The side menu's entries (LeftMenuFile rows). */
    public abstract LeftMenuFileRepository getLeftMenuRepository();

    public final LeftMenuFileRepository getRepository() {
        return getLeftMenuRepository();
    }

    public final LeftMenuFileRepository leftMenuFileRepository() {
        return getLeftMenuRepository();
    }

    public final LeftMenuFileRepository leftMenuFileDao() {
        return getLeftMenuRepository();
    }

    /** Opens the database once per process; racing callers build it only once. */
    public static final class Companion implements FileInfoStore, DatabaseFactory {
        public FileInfoDatabase getInstance(Context context) {
            FileInfoDatabase opened = database;
            if (opened != null) {
                return opened;
            }
            synchronized (this) {
                opened = database;
                if (opened == null) {
                    DatabaseBuilder builder = RoomHelper.databaseBuilder(context, FileInfoDatabase.class, "fileinfo-db");
                    builder.callbacks.add(new LeftMenuDbCallback());
                    builder.addMigrations(firstMigration, secondMigration);
                    // Versions the migrations don't reach are rebuilt rather than refused.
                    builder.requireMigration = false;
                    builder.allowDestructiveMigrationOnDowngrade = true;
                    opened = (FileInfoDatabase) builder.build();
                    database = opened;
                }
            }
            return opened;
        }

        @Override // app.database.FileInfoStore
        public FileInfoDatabase getDatabase(Context context) {
            return getInstance(context);
        }

        @Override // app.archive.DatabaseFactory
        public FileInfoDatabase open(Context context) {
            return getInstance(context);
        }

        public FileInfoDatabase get(Context context) {
            return getInstance(context);
        }
    }
}
