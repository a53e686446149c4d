// Stand-in for Crashlytics' Logger under its short name (Firebase Crashlytics is not served; the same logger under a
// readable name is crashlog.CrashLogger): a is the shared logger; d logs a debug message, i a warning with its
// cause, to the platform log under the SDK's tag, each only when that level is loggable. Nothing is collected or sent.
package tn;

import android.util.Log;

public final class d_2 {
    public static final d_2 a = new d_2(wn.g_2.a);

    private final String tag;

    public d_2(String tag) {
        this.tag = tag;
    }

    public void d(String message) {
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, message, null);
        }
    }

    public void i(String message, Throwable cause) {
        if (Log.isLoggable(tag, Log.WARN)) {
            Log.w(tag, message, cause);
        }
    }
}
