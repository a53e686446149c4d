/*
 * Stand-in for androidx.tracing's Trace internals under the short name m7_2 (private in the
 * library): a is the app's trace tag (android.os.Trace.TRACE_TAG_APP), d the platform's
 * asyncTraceEnd found by reflection on older releases, c cuts a section name to the 127
 * characters the platform takes, and a(method, e) reports a failed reflective call as the library
 * does (the cause of an invocation failure is rethrown, anything else is logged).
 */
package app.crypto.misc;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class m7_2 {
    /** android.os.Trace.TRACE_TAG_APP. */
    public static long a = 1L << 12;
    public static Method d;

    private m7_2() {
    }

    public static String c(String name) {
        return name.length() <= 127 ? name : name.substring(0, 127);
    }

    public static void a(String method, Exception e) {
        if (e instanceof InvocationTargetException) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new RuntimeException(cause);
        }
        Log.v("Trace", "Unable to call " + method + " via reflection", e);
    }
}
