/*
 * Stand-in for a time library's Android helper under the name the callers use: a date-time
 * formatter in the given style for the locale of the context's configuration (java.time's
 * DateTimeFormatter.ofLocalizedDateTime).
 */
package formatters;

import android.content.Context;
import android.os.Build;

import dateformat.DateFormatter;
import dateformat.FormatStyle;

import java.time.format.DateTimeFormatter;
import java.util.Locale;

public final class FormatterUtils {
    private FormatterUtils() {
    }

    public static DateFormatter localizedDateTime(Context context, FormatStyle style) {
        Locale locale = Build.VERSION.SDK_INT >= 24
                ? context.getResources().getConfiguration().getLocales().get(0)
                : context.getResources().getConfiguration().locale;
        return new DateFormatter(DateTimeFormatter.ofLocalizedDateTime(style.style).withLocale(locale));
    }
}
