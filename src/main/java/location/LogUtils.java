/*
 * Formats a millisecond count as a compact duration such as "1d1h1m1s1ms" and appends it to a
 * caller's StringBuilder. Shared static formatting objects are built once in the static block.
 */
package location;

import java.text.SimpleDateFormat;
import java.util.Locale;

public abstract class LogUtils {
    public static final SimpleDateFormat TIME_FORMAT;
    public static final StringBuilder BUILDER;

    static {
        // Locale.ROOT keeps the month-day-time pattern the same whatever the device locale is.
        TIME_FORMAT = new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.ROOT);
        new SimpleDateFormat("MM-dd HH:mm:ss", Locale.ROOT);
        BUILDER = new StringBuilder(33);
    }

    /**
     * Each unit from days down to milliseconds is appended only when it is nonzero, with no
     * separators. 90061001 gives "1d1h1m1s1ms", 3600001 gives "1h1ms", -1500 gives "-1s500ms", and
     * 0 gives "0s".
     */
    public static void formatDuration(StringBuilder builder, long millis) {
        long negated;
        long dayMillis = 86400000;
        if (millis == 0) {
            builder.append("0s");
            return;
        }
        builder.ensureCapacity(builder.length() + 27);
        boolean wasMinValue = false;
        if (millis < 0) {
            builder.append("-");
            negated = -millis;
            if (millis != Long.MIN_VALUE) {
                millis = negated;
            } else {
                // Long.MIN_VALUE cannot be negated: use MAX_VALUE and add the missing millisecond after the days
                wasMinValue = true;
                millis = Long.MAX_VALUE;
            }
        }
        if (millis >= dayMillis) {
            builder.append(millis / 86400000);
            builder.append("d");
            millis %= 86400000;
        }
        long rest = wasMinValue ? millis + 1 : millis;
        if (rest >= 3600000) {
            builder.append(rest / 3600000);
            builder.append("h");
            rest %= 3600000;
        }
        if (rest >= 60000) {
            builder.append(rest / 60000);
            builder.append("m");
            rest %= 60000;
        }
        if (rest >= 1000) {
            builder.append(rest / 1000);
            builder.append("s");
            rest %= 1000;
        }
        // Values that are whole seconds end without an ms part, so 60000 gives "1m".
        if (rest > 0) {
            builder.append(rest);
            builder.append("ms");
        }
    }
}
