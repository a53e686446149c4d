/*
 * Stand-in for androidx.datastore's Preferences / MutablePreferences under the name the callers
 * use, over the served MutablePreferences (prefs): entries are its values by SettingKey; copy()
 * gives a new snapshot to edit (the served toMutablePreferences).
 */
package settings;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Settings {
    public final MutablePreferences prefs;

    public Settings() {
        this(new MutablePreferences());
    }

    public Settings(MutablePreferences prefs) {
        this.prefs = prefs;
    }

    public Map<Object, Object> getEntries() {
        Map<Object, Object> entries = new LinkedHashMap<>();
        for (Map.Entry<Preferences.Key<?>, Object> entry : prefs.asMap().entrySet()) {
            entries.put(new SettingKey(entry.getKey().getName()), entry.getValue());
        }
        return entries;
    }

    public Settings copy() {
        return new Settings(prefs.toMutablePreferences());
    }
}
