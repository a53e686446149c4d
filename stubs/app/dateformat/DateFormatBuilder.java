// Stands in for java.time's DateTimeFormatterBuilder under the name the callers use; wraps the real one.
package app.dateformat;

import java.time.format.DateTimeFormatterBuilder;

public final class DateFormatBuilder {
    public final DateTimeFormatterBuilder builder = new DateTimeFormatterBuilder();

    public DateFormatBuilder pattern(String pattern) {
        builder.appendPattern(pattern);
        return this;
    }

    public DateFormatter build() {
        return new DateFormatter(builder.toFormatter());
    }
}
