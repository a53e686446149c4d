/*
 * Records visits by day in the app's preferences store: each visited item keeps the set of days
 * it was visited on (days written by formatDay), and COUNT_KEY holds how many items were visited
 * today.
 */
package recent;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class VisitRecorder {
    public static final h1.e_2 COUNT_KEY = new h1.e_2("today_visit_count");

    /** The day of the given time (milliseconds since the epoch), in local time, as yyyy-MM-dd. */
    public static String formatDay(long timeMillis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(timeMillis));
    }
}
