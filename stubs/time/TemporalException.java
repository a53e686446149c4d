/*
 * Stand-in for threetenbp's DateTimeException under the name the app's copy of the date code uses:
 * the served exception itself.
 */
package time;

import org.threeten.bp.DateTimeException;

public class TemporalException extends DateTimeException {
    public TemporalException(String message) {
        super(message);
    }
}
