/*
 * Stands in for the measurement SDK's event filters (not served) under the name the crash reporting
 * bridge uses: the origins, event names and parameter keys whose events are not logged. Analytics is
 * not served, so nothing is blocked.
 */
package eventfilter;

import java.util.Collections;
import java.util.Set;

public final class EventFilters {
    public static final Set<String> blockedOrigins = Collections.emptySet();
    public static final Set<String> blockedEvents = Collections.emptySet();
    public static final Keys blockedParams = new Keys(new String[0]);

    private EventFilters() {
    }

    /** The blocked parameter keys: size of them, get(i) the i-th. */
    public static final class Keys {
        public final int size;
        private final String[] keys;

        public Keys(String[] keys) {
            this.keys = keys;
            this.size = keys.length;
        }

        public Object get(int index) {
            return keys[index];
        }
    }
}
