/*
 * Stores one live wallpaper through the DAO's adapters: kind 1 updates a row already stored,
 * kind 0 inserts a new one.
 */
package app.callbacks;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class WallpaperDaoTask implements Function1 {
    public final LiveWallpaperDao dao;
    public final Object wallpaper;
    public final int kind;

    public WallpaperDaoTask(LiveWallpaperDao dao, Object wallpaper, int kind) {
        this.dao = dao;
        this.wallpaper = wallpaper;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object connection) {
        if (kind == 1) {
            return ((ItemUpdateAdapter) dao.updateAdapter).handle((SQLiteConnection) connection, wallpaper);
        }
        ((ItemInsertAdapter) dao.insertionAdapter).insert((SQLiteConnection) connection, wallpaper);
        return null;
    }
}
