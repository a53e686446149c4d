/*
 * Stand-in for androidx.datastore's Preferences.Key under the name the callers use: a setting's
 * name, handed on as the served Preferences.Key of that name; two keys of one name are the same key.
 */
package settings;

import androidx.datastore.preferences.core.Preferences;

public final class SettingKey {
    public final String name;
    public final Preferences.Key<Object> key;

    public SettingKey(String name) {
        this.name = name;
        this.key = new Preferences.Key<>(name);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SettingKey && ((SettingKey) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
