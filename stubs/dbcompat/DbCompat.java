// Stands in for a SQLite compat helper's checks under the name the callers use: what the thumbnail cache runs before it creates its
// table. The platform database needs no setting up and every supported version is fine, so both calls do nothing.
package dbcompat;

public final class DbCompat {
    private DbCompat() {
    }

    public static void ensureInitialized() {
    }

    public static void checkVersion() {
    }
}
