/*
 * Formats a time in milliseconds with a date pattern, e.g. "yyyy-MM-dd HH:mm:ss", in the user's
 * locale.
 */
package formatting;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateFormatter {
    private DateFormatter() {
    }

    public static String format(Context context, long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }
}
