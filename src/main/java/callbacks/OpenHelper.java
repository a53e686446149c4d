/*
 * Room's open delegate of the app database (AppDatabase_Impl.e()): the copy's connection manager
 * hands it each connection opened after the database was set up (t, Room's onOpen). The copy's
 * invalidation tracker (g6.i) keeps no per-connection state, so opening needs nothing more here.
 */
package callbacks;

import androidx.recyclerview.widget.c1;

import cn.talbetor.room.AppDatabase_Impl;

public final class OpenHelper extends c1 {
    public final AppDatabase_Impl database;

    public OpenHelper(AppDatabase_Impl database) {
        this.database = database;
    }

    @Override
    public void t(Object connection) {
        // Room's onOpen initialises the invalidation tracker on the connection; the copy's
        // tracker holds only the database and its table names, which it already has.
    }
}
