/*
 * Stand-in for java.time's DateTimeFormatter under the name the callers use (a desugared time
 * library's copy): holds the real formatter; DEFAULT is ISO_LOCAL_DATE_TIME, and format prints a
 * date-time with it.
 */
package ga0;

import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAccessor;

public final class DateFormatter {
    public static final DateFormatter DEFAULT = new DateFormatter(DateTimeFormatter.ISO_LOCAL_DATE_TIME);

    public final DateTimeFormatter formatter;

    public DateFormatter(DateTimeFormatter formatter) {
        this.formatter = formatter;
    }

    public String format(TemporalAccessor temporal) {
        return formatter.format(temporal);
    }
}
