/*
 * Room DAO of the live wallpapers (table LIVE_WALLPAPER) as WallpaperTask and the wallpaper screens
 * use it: LiveWallpaperDao's database (also read as db), with its insert adapter as
 * wallpaperInserter and its update adapter as fileActions. The same name also holds the area
 * selector's views and a few values of other uses (below).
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

    // The area selector's window views (kind 8): the selector layout as root and indicator, the
    // capture overlay as overlay (read as view by the hotspot controller).
    public Object root;
    public Object indicator;
    public Object overlay;
    public Object view;

    public SelectorBinding(int kind, Object root, Object indicator, Object overlay) {
        super(null);
        this.root = root;
        this.indicator = indicator;
        this.overlay = overlay;
        this.view = overlay;
    }

    // Values of the holder's other uses, as their callers read them: an XML element's namespace,
    // name and attributes, a measurement event, and the reader and key of a parsed element.
    public Object namespace;
    public Object name;
    public Object attributes;
    public Object event;
    public Object reader;
    public Object key;
}
