/*
 * Posts a line of progress text to the log; the LAN scan posts the address it starts from.
 */
package app.common;

import android.util.Log;

public final class Messages {
    private Messages() {
    }

    public static void post(String message, boolean verbose) {
        if (verbose) {
            Log.v("Messages", message);
        } else {
            Log.d("Messages", message);
        }
    }
}
