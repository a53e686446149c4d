/*
 * Room DAO of the favourites (table FAVORITE_ITEM): the database it runs on, its insert adapter
 * (wallpaperInserter) and its update adapter (fileActions), as FavoriteItemTask uses them. The same
 * name is also the deep-link session's loading panel (below).
 */
package app.holder;

import cn.talbetor.room.AppDatabase_Impl;

public class FavoriteStore extends hsdp.LoadingPanel {
    public Object database;
    public Object wallpaperInserter;
    public Object fileActions;

    public FavoriteStore(AppDatabase_Impl database) {
        this.database = database;
        this.wallpaperInserter = new WallpaperInserter(2);
        this.fileActions = new FileActions(2, false);
    }

    // As the deep-link session's loading panel (hsdp.LoadingPanel): the activity it shows over is
    // also read as host, and hideLoadingView takes the panel's view out of its window.
    public Object host;

    public void hideLoadingView() {
        removeLoadingView();
    }

    // As Tink's HMAC key builder (the HMAC key parser's, kind 9): primary the key bytes, secondary the id
    // requirement and tertiary the parameters; build makes the key from them.
    public int kind;
    public Object primary;
    public Object secondary;
    public Object tertiary;

    public FavoriteStore(int kind, boolean unused) {
        this.kind = kind;
    }

    public mac.HmacSecretKey build() {
        return new mac.HmacSecretKey((mac.HmacParams) this.tertiary, this.primary, null, (Integer) this.secondary);
    }
}
