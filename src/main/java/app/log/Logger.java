package app.log;

import android.util.Log;

/**
 * Debug logger bound to one tag.
 */
public final class Logger {
    public final String tag;

    private Logger(String tag) {
        this.tag = tag;
    }

    public static Logger forTag(String tag) {
        return new Logger(tag);
    }

    public void log(String message) {
        Log.d(this.tag, message);
    }

    /**
     * A non-null marker is put in front of the message.
     */
    public void logTagged(Object marker, String message) {
        Log.d(this.tag, marker == null ? message : marker + " " + message);
    }
}
