// Stands in for the mobile ads SDK's AppSet id source (obfuscated, not served) under its short name, with what its task
// callback reads: b, the log it reports a cancelled or failed AppSet id task to.
package dramerex;

import android.util.Log;

public class wm_2 {
    public final Logger b = new Logger();

    /** The SDK's log of this source: a(message, throwable) records a failure. */
    public static class Logger {
        public void a(String message, Throwable throwable) {
            Log.w("AppSetId", message, throwable);
        }
    }
}
