/*
 * Stand-in for java.time's ZonedDateTime under the name the app's date code copy uses (a desugared
 * time library's copy): the real zoned date-time, read by the formatter stand-in
 * (dateformat.DateFormatter) as the TemporalAccessor it is.
 */
package temporal;

import java.time.ZonedDateTime;
import java.time.temporal.TemporalAccessor;
import java.time.temporal.TemporalField;
import java.time.temporal.TemporalQuery;
import java.time.temporal.ValueRange;

public final class DateTime implements TemporalAccessor {
    public final ZonedDateTime value;

    public DateTime(ZonedDateTime value) {
        this.value = value;
    }

    public static DateTime ofMoment(Moment moment, TimeZoneId zone) {
        return new DateTime(ZonedDateTime.ofInstant(moment.value, zone.value));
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
    public ValueRange range(TemporalField field) {
        return value.range(field);
    }

    @Override
    public <R> R query(TemporalQuery<R> query) {
        return value.query(query);
    }

    @Override
    public String toString() {
        return value.toString();
    }
}
