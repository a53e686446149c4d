/*
 * Stand-in for DataStore's Preferences (datastore-preferences is not served): the stored values
 * by key, read through asMap.
 */
package prefstore;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class Preferences {
    private final Map<PreferenceKey, Object> values;

    public Preferences(Map<PreferenceKey, Object> values) {
        this.values = new LinkedHashMap<>(values);
    }

    public Map<PreferenceKey, Object> asMap() {
        return Collections.unmodifiableMap(this.values);
    }
}
