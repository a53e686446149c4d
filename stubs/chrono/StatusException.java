// Stand-in for threetenbp's ZoneId under the name the app's copy of the date code uses (the zone
// that a date-time answers to the zone query); wraps the real ZoneId, whose own constructor is
// closed to subclasses.
package chrono;

import org.threeten.bp.ZoneId;

public class StatusException {
    public final ZoneId value;

    public StatusException(ZoneId value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value.toString();
    }
}
