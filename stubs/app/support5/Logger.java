/*
 * Stands in for the data transport runtime's Logging under the name the job scheduler uses; warn
 * hands on to Logging.w.
 */
package app.support5;

import com.google.android.datatransport.runtime.logging.Logging;

public final class Logger {
    private Logger() {
    }

    public static void warn(String tag, String message, Object arg) {
        Logging.w(tag, message, arg);
    }
}
