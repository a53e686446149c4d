/*
 * Room DAO of the saved remote connections (table REMOTE_ITEM) as the remote manager uses it: the
 * database its writes run on.
 */
package shared;

import cn.talbetor.room.AppDatabase_Impl;

public class RemoteItemDao {
    public Object database;

    public RemoteItemDao(AppDatabase_Impl database) {
        this.database = database;
    }
}
