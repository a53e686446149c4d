/*
 * Stand-in for threetenbp's ZoneId under the name the app's copy of the date code uses: the zone a
 * date-time answers the zone query with; it holds the served ZoneId.
 */
package time;

import org.threeten.bp.ZoneId;

public class Zone {
    public final ZoneId value;

    public Zone(ZoneId value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Zone && value.equals(((Zone) o).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value.toString();
    }
}
