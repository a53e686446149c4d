// Stands in for the java.time local date-time (LocalDateTime, as desugared/backported under another name); wraps the real one.
package app.datetime;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;

public final class DateTime {
    public final LocalDateTime value;

    private DateTime(LocalDateTime value) {
        this.value = value;
    }

    /** The local date-time of instant in zone. */
    public static DateTime of(Instant instant, ZoneId zone) {
        return new DateTime(LocalDateTime.ofInstant(instant, zone));
    }

    @Override
    public String toString() {
        return value.toString();
    }
}
