/*
 * Stands in for DataStore's SharedPreferencesView under the short name the datastore code uses
 * (DataStore is not served): the preferences a migration reads, limited to the migrated keys
 * (null: all of them).
 */
package f1;

import android.content.SharedPreferences;

import java.util.Set;

public class f_2 {
    public final SharedPreferences a;
    public final Set<String> b;

    public f_2(SharedPreferences preferences, Set<String> keys) {
        this.a = preferences;
        this.b = keys;
    }
}
