/*
 * Room DAO of the live wallpapers (table LIVE_WALLPAPER) as WallpaperTask and the wallpaper screens
 * use it: LiveWallpaperDao's database (also read as db), with its insert adapter as
 * wallpaperInserter and its update adapter as fileActions.
 */
package app.holder;

import app.callbacks.LiveWallpaperDao;

import cn.talbetor.room.AppDatabase_Impl;

public class SelectorBinding extends LiveWallpaperDao {
    public Object db;
    public Object wallpaperInserter;
    public Object fileActions;

    public SelectorBinding(AppDatabase_Impl database) {
        super(database);
        this.db = database;
        this.wallpaperInserter = new WallpaperInserter(4);
        this.fileActions = new FileActions(4, false);
    }
}
