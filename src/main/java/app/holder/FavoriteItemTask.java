/*
 * Applies one favorite item to a SQL connection through its store. Kind 0 inserts it via the
 * wallpaper inserter and returns that call's result; any other kind updates it via the file
 * actions and returns null.
 */
package app.holder;

import cn.talbetor.greendao.FavoriteItem;

import database.SqlConnection;
import functions.OneArgFunction;

public final class FavoriteItemTask implements OneArgFunction {
    public final int kind;
    public final FavoriteStore owner;
    public final FavoriteItem item;

    public FavoriteItemTask(FavoriteStore owner, FavoriteItem item, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        SqlConnection _connection = (SqlConnection) obj;
        switch (kind) {
            case 0:
                return ((WallpaperInserter) this.owner.wallpaperInserter).insertFavorite(_connection, this.item);
            default:
                ((FileActions) this.owner.fileActions).updateFavorite(_connection, this.item);
                return null;
        }
    }
}
