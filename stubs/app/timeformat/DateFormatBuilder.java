/*
 * Stands in for java.time's DateTimeFormatterBuilder as a desugared time library hands it out.
 */
package app.timeformat;

import java.time.format.DateTimeFormatterBuilder;
import java.util.Locale;

public final class DateFormatBuilder {
    private final DateTimeFormatterBuilder builder = new DateTimeFormatterBuilder();

    public DateFormatBuilder setPattern(String pattern) {
        this.builder.appendPattern(pattern);
        return this;
    }

    public DateFormatter build(Locale locale) {
        return new DateFormatter(this.builder.toFormatter(locale));
    }
}
