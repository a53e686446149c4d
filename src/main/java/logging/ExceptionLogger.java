/*
 * Writes a caught exception to the log with a short note of what went wrong.
 */
package logging;

import android.util.Log;

public final class ExceptionLogger {
    private static final String TAG = "ExceptionLogger";

    private ExceptionLogger() {
    }

    public static void log(Throwable throwable, String message) {
        Log.e(TAG, message, throwable);
    }
}
