/*
 * Room DAO of the trash records (table TRASH_ITEM): the database it runs on, its insert adapter
 * (extra) and the adapter that removes records (aux), as CollectTask uses them.
 */
package app.holder;

import cn.talbetor.room.AppDatabase_Impl;

public class TrashQueryDao extends TransferItem {
    public TrashQueryDao(AppDatabase_Impl database) {
        super(database);
        this.extra = new WallpaperInserter(13);
        this.aux = new FileActions(13, true);
    }
}
