// Stands in for java.time's localized date element of DateTimeFormatterBuilder (a desugared time library's copy): the date in the
// locale's own form, style by FormatStyle order (0 full, 1 long, 2 medium, 3 short).
package dateformat;

import java.time.format.DateTimeFormatterBuilder;

public final class FormatElement {
    public final int style;

    public FormatElement(int style) {
        this.style = style;
    }

    void appendTo(DateTimeFormatterBuilder builder) {
        builder.appendLocalized(java.time.format.FormatStyle.values()[style], null);
    }
}
