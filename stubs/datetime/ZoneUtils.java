// Stands in for java.time's ZoneId.of under the name the callers use (a desugared time library's copy); hands on to it.
package datetime;

import java.time.ZoneId;

public final class ZoneUtils {
    private ZoneUtils() {
    }

    public static ZoneId of(String zoneId) {
        return ZoneId.of(zoneId);
    }
}
