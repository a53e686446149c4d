// Stands in for java.time's DateTimeFormatter under the name the callers use; wraps the real one.
package app.dateformat;

import java.time.format.DateTimeFormatter;

import app.datetime.DateTime;

public final class DateFormatter {
    public static final DateFormatter DEFAULT = new DateFormatter(DateTimeFormatter.ISO_LOCAL_DATE_TIME);

    public final DateTimeFormatter formatter;

    public DateFormatter(DateTimeFormatter formatter) {
        this.formatter = formatter;
    }

    public String format(DateTime dateTime) {
        return formatter.format(dateTime.value);
    }
}
