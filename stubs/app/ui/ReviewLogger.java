/*
 * Stands in for Play Core's internal logger (tag plus formatted message, logged under "PlayCore").
 */
package app.ui;

import android.util.Log;

import java.util.Locale;

public class ReviewLogger {
    public final String tag;

    public ReviewLogger(String tag) {
        this.tag = tag;
    }

    public void info(String format, Object... args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", format(this.tag, format, args));
        }
    }

    public static String format(String tag, String format, Object[] args) {
        String message = args != null && args.length > 0 ? String.format(Locale.US, format, args) : format;
        return tag + " : " + message;
    }
}
