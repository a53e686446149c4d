/*
 * Stands in for java.time's ZoneId as a desugared time library hands it out: value is the real
 * zone.
 */
package ea0;

import java.time.ZoneId;

public final class Zone {
    public final ZoneId value;

    public Zone(ZoneId value) {
        this.value = value;
    }

    public static Zone of(String zoneId) {
        return new Zone(ZoneId.of(zoneId));
    }
}
