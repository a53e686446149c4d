/*
 * Packages one write on a LiveWallpaper as a function of a connection. With kind 0, invoke returns
 * the result of the owner's inserter; any other kind runs the owner's file actions and returns
 * null.
 */
package app.holder;

import cn.talbetor.greendao.LiveWallpaper;
import driver.SqlConnection;
import function.OneArgFunction;

/**
 * 在给定连接上对一条 {@link LiveWallpaper} 执行写操作：kind 为 0 时插入，其余交给 FileActions。
 */
public final class WallpaperTask implements OneArgFunction {
    public final int kind;
    public final SelectorBinding owner;
    public final LiveWallpaper wallpaper;

    public WallpaperTask(SelectorBinding owner, LiveWallpaper wallpaper, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.wallpaper = wallpaper;
    }

    @Override
    public final Object invoke(Object connection) {
        int i = kind;
        // The argument must be a SqlConnection; any other type fails with ClassCastException.
        SqlConnection connection2 = (SqlConnection) connection;
        switch (i) {
            case 0:
                return ((WallpaperInserter) owner.wallpaperInserter).insert(connection2, wallpaper);
            default:
                ((FileActions) owner.fileActions).apply(connection2, wallpaper);
                return null;
        }
    }
}
