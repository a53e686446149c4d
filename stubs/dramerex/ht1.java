// Stands in for the mobile ads SDK's console log (obfuscated, not served) under its short name: a(message, line, source, severity) writes a web console message
// to the log.
package dramerex;

import android.util.Log;

public final class ht1 {
    private ht1() {
    }

    public static void a(String message, int line, String source, ft1 severity) {
        int priority = severity == ft1.ERROR ? Log.ERROR : severity == ft1.WARNING ? Log.WARN
                : severity == ft1.DEBUG ? Log.DEBUG : Log.INFO;
        Log.println(priority, "Ads", message + " @" + line + " " + source);
    }
}
