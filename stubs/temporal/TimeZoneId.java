/*
 * Stand-in for java.time's ZoneId under the name the app's date code copy uses (a desugared time
 * library's copy): it holds the real ZoneId.
 */
package temporal;

import java.time.ZoneId;

public final class TimeZoneId {
    public final ZoneId value;

    public TimeZoneId(ZoneId value) {
        this.value = value;
    }

    public static TimeZoneId of(String id) {
        return new TimeZoneId(ZoneId.of(id));
    }
}
