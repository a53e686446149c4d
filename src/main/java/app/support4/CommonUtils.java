package app.support4;

import java.util.Date;

/**
 * Utility methods for the project.
 */
public abstract class CommonUtils {
    /**
     * Creates a {@link RuntimeException} whose message combines the given
     * message with the cause's message, and attaches the cause.
     */
    public static RuntimeException wrapException(String message, Exception inner) {
        // A cause with no message gives "message: null".
        String msg = message + ": " + inner.getMessage();
        RuntimeException exc = new RuntimeException(msg);
        exc.initCause(inner);
        return exc;
    }

    /**
     * Util method that truncates the millis of a date.
     * @param date the date to truncate, may be null
     * @return The same date with millis at zero
     */
    public static Date truncateToSeconds(Date date) {
        if (date != null) {
            long ms = date.getTime();
            // ms % 1000 is negative before the epoch, so -1500 becomes -1000, while 1500 becomes
            // 1000. A new Date is returned and the argument is unchanged.
            date = new Date(ms - ms % 1000);
        }
        return date;
    }
}
