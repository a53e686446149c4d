/*
 * Stands in for java.time's DateTimeFormatter as a desugared time library hands it out.
 */
package app.timeformat;

import java.time.format.DateTimeFormatter;

import app.time.DateTime;

public final class DateFormatter {
    public static final DateFormatter DEFAULT = new DateFormatter(DateTimeFormatter.ISO_LOCAL_DATE_TIME);

    public final DateTimeFormatter formatter;

    public DateFormatter(DateTimeFormatter formatter) {
        this.formatter = formatter;
    }

    public String format(DateTime dateTime) {
        return this.formatter.format(dateTime.value);
    }

    public String format(temporal.DateTime dateTime) {
        return this.formatter.format(dateTime.value);
    }
}
