/*
 * Stand-in for threetenbp's LocalTime under the name the app's copy of the date code uses (what the
 * time-of-day query answers with): it holds the served LocalTime.
 */
package time;

import org.threeten.bp.LocalTime;

public final class TimeOfDay {
    public final LocalTime value;

    public TimeOfDay(LocalTime value) {
        this.value = value;
    }

    public static TimeOfDay ofNanoOfDay(long nanoOfDay) {
        return new TimeOfDay(LocalTime.ofNanoOfDay(nanoOfDay));
    }

    @Override
    public String toString() {
        return value.toString();
    }
}
