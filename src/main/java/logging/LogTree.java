package logging;

import android.util.Log;

/**
 * Debug logging under a tag chosen per call: tag(name) gives the logger of that tag; write logs a
 * message with an optional cause, print a message alone.
 */
public final class LogTree {
    public final String tag;

    public LogTree(String tag) {
        this.tag = tag;
    }

    public static LogTree tag(String tag) {
        return new LogTree(tag);
    }

    public void write(Throwable cause, String message) {
        Log.d(tag, message, cause);
    }

    public void print(String message) {
        Log.d(tag, message);
    }
}
