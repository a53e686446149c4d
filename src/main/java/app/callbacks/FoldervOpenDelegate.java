/*
 * Room's open delegate of the Folderv database (FoldervDatabase_Impl.e()): the copy's connection
 * manager hands it each connection opened after the database was set up (t, Room's onOpen). The
 * copy's invalidation tracker keeps no per-connection state, so opening needs nothing more here.
 */
package app.callbacks;

import androidx.recyclerview.widget.c1;

import com.tellevo.app.room.FoldervDatabase_Impl;

public final class FoldervOpenDelegate extends c1 {
    public final FoldervDatabase_Impl database;

    public FoldervOpenDelegate(FoldervDatabase_Impl database) {
        this.database = database;
    }

    @Override
    public void t(Object connection) {
        // Room's onOpen initialises the invalidation tracker on the connection; the copy's
        // tracker already holds all it keeps.
    }
}
