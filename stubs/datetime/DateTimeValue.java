// Stands in for java.time's LocalDateTime under the name the callers use (a desugared time library's copy); wraps the real one.
package datetime;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;

import dateformat.DateFormatter;

public final class DateTimeValue {
    public final LocalDateTime value;

    private DateTimeValue(LocalDateTime value) {
        this.value = value;
    }

    public static DateTimeValue ofInstant(Instant instant, ZoneId zone) {
        return new DateTimeValue(LocalDateTime.ofInstant(instant, zone));
    }

    public String format(DateFormatter formatter) {
        return formatter.format(value);
    }

    @Override
    public String toString() {
        return value.toString();
    }
}
