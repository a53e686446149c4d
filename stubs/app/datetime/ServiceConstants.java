// Stands in for java.time's zone lookup (ZoneId.of) under the name the callers use.
package app.datetime;

import java.time.ZoneId;

public final class ServiceConstants {
    private ServiceConstants() {
    }

    public static ZoneId zoneId(String id) {
        return ZoneId.of(id);
    }
}
