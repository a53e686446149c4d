/*
 * Debug lines of the file screens, written to the system log under the given tag.
 */
package cn.talbetor.common;

import android.util.Log;

public final class AppLog {
    private AppLog() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
