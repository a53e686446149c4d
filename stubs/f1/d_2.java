/*
 * Stands in for DataStore's SharedPreferencesMigration under the short name the datastore code uses
 * (DataStore is not served): e the SharedPreferences (made when first read), f the keys to migrate
 * (null: all of them), b the migration (view, data) -> new data; a(data) tells whether there is
 * anything to migrate (one of the keys is still in the preferences), c() is the clean-up after it:
 * the migrated keys are removed.
 */
package f1;

import android.content.SharedPreferences;

import java.util.Set;

import kotlin.Lazy;
import kotlin.jvm.functions.Function2;

public class d_2 {
    public final Function2<Object, Object, Object> b;
    public final Lazy<Object> e;
    public final Set<String> f;

    public d_2(Lazy<Object> preferences, Set<String> keys, Function2<Object, Object, Object> migrate) {
        this.e = preferences;
        this.f = keys;
        this.b = migrate;
    }

    public boolean a(Object data) {
        SharedPreferences preferences = (SharedPreferences) e.getValue();
        if (f == null) {
            return !preferences.getAll().isEmpty();
        }
        for (String key : f) {
            if (preferences.contains(key)) {
                return true;
            }
        }
        return false;
    }

    public void c() {
        SharedPreferences preferences = (SharedPreferences) e.getValue();
        SharedPreferences.Editor editor = preferences.edit();
        if (f == null) {
            editor.clear();
        } else {
            for (String key : f) {
                editor.remove(key);
            }
        }
        editor.apply();
    }
}
