/*
 * Stands in for java.time's ZonedDateTime as a desugared time library hands it out: value is the
 * real date-time, and the fields read through it, so a formatter can print it.
 */
package ea0;

import java.time.ZonedDateTime;
import java.time.temporal.TemporalAccessor;
import java.time.temporal.TemporalField;

public final class DateTime implements TemporalAccessor {
    public final ZonedDateTime value;

    public DateTime(ZonedDateTime value) {
        this.value = value;
    }

    public static DateTime ofInstant(Timestamp instant, Zone zone) {
        return new DateTime(ZonedDateTime.ofInstant(instant.value, zone.value));
    }

    @Override
    public boolean isSupported(TemporalField field) {
        return value.isSupported(field);
    }

    @Override
    public long getLong(TemporalField field) {
        return value.getLong(field);
    }

    @Override
    public String toString() {
        return value.toString();
    }
}
