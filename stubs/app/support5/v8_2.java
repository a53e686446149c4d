/*
 * Stand-in for the transport runtime's Logging helper (not served) under its short name v8_2:
 * a logs a formatted debug message under the runtime's tag prefix.
 */
package app.support5;

import android.util.Log;

public final class v8_2 {
    private v8_2() {
    }

    public static void a(String tag, String format, Object arg) {
        Log.d("TRuntime." + tag, String.format(format, arg));
    }
}
