/*
 * Stand-in for java.time's DateTimeFormatterBuilder under the name the callers use (a desugared
 * time library's copy): wraps the real builder.
 */
package ga0;

import java.time.format.DateTimeFormatterBuilder;

public final class DateFormatBuilder {
    public final DateTimeFormatterBuilder builder = new DateTimeFormatterBuilder();

    public DateFormatBuilder appendPattern(String pattern) {
        builder.appendPattern(pattern);
        return this;
    }

    public DateFormatter toFormatter() {
        return new DateFormatter(builder.toFormatter());
    }
}
