/*
 * Room DAO of the saved remote connections (table REMOTE_ITEM) under the name the remote delete
 * confirmation uses: shared.RemoteItemDao's database.
 */
package database;

import cn.talbetor.room.AppDatabase_Impl;

public class RemoteItemDao extends shared.RemoteItemDao {
    public RemoteItemDao(AppDatabase_Impl database) {
        super(database);
    }
}
