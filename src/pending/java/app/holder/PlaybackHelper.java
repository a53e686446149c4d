/*
 * Room DAO of the media thumbnails (table MEDIA_THUMBS): the database it runs on (roomDatabase)
 * and its insert adapter (secondary).
 */
package app.holder;

import cn.talbetor.room.AppDatabase_Impl;

public class PlaybackHelper {
    public Object roomDatabase;
    public Object secondary;

    public PlaybackHelper(AppDatabase_Impl database) {
        this.roomDatabase = database;
        this.secondary = new WallpaperInserter(7);
    }
}
