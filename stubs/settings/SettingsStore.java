/*
 * Stand-in for the Firebase sessions' settings cache (its DataStore of preferences, read whole as a
 * map by TaskCoroutine kind 12; handed on in ComponentHost). DataStore is not served, so the store
 * holds no saved settings: its data flow ends without a value.
 */
package settings;

import java.util.Collections;
import java.util.Map;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class SettingsStore {
    public final Store dataStore = new Store();

    /** The preferences store: data is the flow of its saved values. */
    public static final class Store {
        public final Flow<Values> data = FlowKt.emptyFlow();
    }

    /** One snapshot of the saved values. */
    public static final class Values {
        public Map<String, Object> asMap() {
            return Collections.emptyMap();
        }
    }
}
