/*
 * Room's open delegate of the app's small Room databases (FileInfoDatabase, MemDatabase,
 * ScanDatabase, OdysseyDatabase: each _Impl's e() makes one over itself). The copy's connection
 * manager hands it each connection opened after the database was set up (t, Room's onOpen); the
 * copy's invalidation tracker keeps no per-connection state, so opening needs nothing more here.
 */
package holder;

import androidx.recyclerview.widget.c1;

import g6.z_2;

public final class OpenDelegate extends c1 {
    public final z_2 database;

    public OpenDelegate(z_2 database) {
        this.database = database;
    }

    @Override
    public void t(Object connection) {
        // Room's onOpen initialises the invalidation tracker on the connection; the copy's
        // tracker already holds all it keeps (the database and its table names).
    }
}
