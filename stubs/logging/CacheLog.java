// Stand-in for Volley's VolleyLog under the name the callers use (the app carries its own copy of Volley's disk
// cache): debug marks a step of the cache and logs nothing (Volley's debug logging is off); warning writes the
// message to the platform log under Volley's tag.
package logging;

import android.util.Log;

public final class CacheLog {
    private CacheLog() {
    }

    public static void debug() {
    }

    public static void warning(String message) {
        Log.e("Volley", message);
    }
}
