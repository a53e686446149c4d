/*
 * Stand-in for androidx.tracing's Trace under its short name, as the callers reach its reflection
 * fallback before API 29: a is the app trace tag, d the cached asyncTraceEnd method, c() cuts a
 * section label to the 127 characters the platform allows, and a(name, e) reports a failed
 * reflective call (rethrowing a RuntimeException that the call itself threw).
 */
package zi;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class o7_2 {
    /** android.os.Trace.TRACE_TAG_APP (hidden in the SDK). */
    public static long a = 1L << 12;
    public static Method d;

    private o7_2() {
    }

    public static String c(String label) {
        return label.length() <= 127 ? label : label.substring(0, 127);
    }

    public static void a(String methodName, Exception exception) {
        if (exception instanceof InvocationTargetException) {
            Throwable cause = exception.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new RuntimeException(cause);
        }
        Log.v("Trace", "Unable to call " + methodName + " via reflection", exception);
    }
}
