/* Stand-in for a merged name c1 (R6): Room's open delegate base, which the app's *_Database_Impl open helpers extend (createAllTables makes the database's tables on its first connection, t(connection) runs once the database is opened; nothing to do in the base), and emoji2's font-request config as yi.sb_2 and FontRequests give it (b and b_2 the metadata loader, the two spellings its callers read). */
package androidx.recyclerview.widget;

public class c1 {
    public final Object b;
    public final Object b_2;

    public c1() {
        this(null);
    }

    public c1(Object loader) {
        this.b = loader;
        this.b_2 = loader;
    }

    public void createAllTables(androidx.sqlite.SQLiteConnection connection) {
    }

    public void t(Object connection) {
    }
}
