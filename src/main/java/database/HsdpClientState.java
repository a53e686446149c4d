/*
 * DAO of the favourite items of the app's Room database, under the name the favourites dialog
 * uses: AppDatabase_Impl makes it with the database, which its queries run on (appDatabase).
 */
package database;

import cn.talbetor.room.AppDatabase_Impl;

public final class HsdpClientState {
    public final AppDatabase_Impl appDatabase;

    public HsdpClientState(AppDatabase_Impl appDatabase) {
        this.appDatabase = appDatabase;
    }
}
