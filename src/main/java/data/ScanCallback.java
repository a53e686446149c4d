/*
 * The media thumbnails DAO as the live wallpaper list holds it (AppDatabase.getMediaThumbsDao()):
 * the app's Room database its queries run on (db). callbacks.MediaThumbsDao, which
 * AppDatabase_Impl makes, is one.
 */
package data;

import cn.talbetor.room.AppDatabase_Impl;

public abstract class ScanCallback {
    public final AppDatabase_Impl db;

    protected ScanCallback(AppDatabase_Impl db) {
        this.db = db;
    }
}
