/*
 * Room DAO of the favourites (table FAVORITE_ITEM): the database it runs on, its insert adapter
 * (wallpaperInserter) and its update adapter (fileActions), as FavoriteItemTask uses them.
 */
package app.holder;

import cn.talbetor.room.AppDatabase_Impl;

public class FavoriteStore {
    public Object database;
    public Object wallpaperInserter;
    public Object fileActions;

    public FavoriteStore(AppDatabase_Impl database) {
        this.database = database;
        this.wallpaperInserter = new WallpaperInserter(2);
        this.fileActions = new FileActions(2, false);
    }
}
