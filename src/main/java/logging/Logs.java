package logging;

import android.util.Log;

/**
 * Debug log of the document view model: a message built in a StringBuilder, with a closing text
 * (such as a unit) put after it, under the given tag.
 */
public final class Logs {
    private Logs() {
    }

    public static void log(StringBuilder message, String suffix, String tag) {
        Log.d(tag, message + suffix);
    }
}
