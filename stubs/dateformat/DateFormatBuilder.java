// Stands in for java.time's DateTimeFormatterBuilder under the name the callers use (a desugared time library's copy); wraps the real one.
package dateformat;

import java.time.format.DateTimeFormatterBuilder;
import java.util.Locale;

public final class DateFormatBuilder {
    public final DateTimeFormatterBuilder builder = new DateTimeFormatterBuilder();

    public DateFormatBuilder append(FormatElement element) {
        element.appendTo(builder);
        return this;
    }

    public DateFormatBuilder appendPattern(String pattern) {
        builder.appendPattern(pattern);
        return this;
    }

    public DateFormatter toFormatter() {
        return new DateFormatter(builder.toFormatter());
    }

    public DateFormatter toFormatter(Locale locale) {
        return new DateFormatter(builder.toFormatter(locale));
    }
}
