/*
 * Room DAO of the saved remote connections (table REMOTE_ITEM) as the remote manager uses it: the
 * database its writes run on. As the four-slot holder CallbackInvoker reads, it keeps the database
 * (primary), the insert adapter (secondary), the delete adapter (tertiary) and the update adapter
 * (quaternary).
 */
package shared;

import app.holder.CallbackHolder;
import app.holder.FileActions;
import app.holder.WallpaperInserter;

import cn.talbetor.room.AppDatabase_Impl;

public class RemoteItemDao extends CallbackHolder {
    public Object database;

    public RemoteItemDao(AppDatabase_Impl database) {
        this.database = database;
        this.primary = database;
        this.secondary = new WallpaperInserter(10);
        this.tertiary = new FileActions(10, true);
        this.quaternary = new FileActions(10, false);
    }
}
