/*
 * Stand-in for androidx datastore's SharedPreferencesMigration MIGRATE_ALL_KEYS under the name
 * the callers use: the set that, compared by identity, means "migrate every key".
 */
package migration;

import java.util.LinkedHashSet;
import java.util.Set;

public final class MigrationKeys {
    public static final Set<String> ALL = new LinkedHashSet<>();

    private MigrationKeys() {
    }
}
