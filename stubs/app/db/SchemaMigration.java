// Stands in for Room's schema migration (androidx.room.migration.Migration) under the name and field names the callers use: the versions it migrates from and to.
package app.db;

public abstract class SchemaMigration {
    public final int fromVersion;
    public final int toVersion;

    protected SchemaMigration(int fromVersion, int toVersion) {
        this.fromVersion = fromVersion;
        this.toVersion = toVersion;
    }
}
