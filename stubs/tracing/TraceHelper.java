/*
 * Stand-in for Cronet's and emoji2's system trace helpers under the name the callers use:
 * beginSection() opens a platform trace section; reflectedMethod is the trace method looked up
 * by reflection on old platforms, null when none was needed.
 */
package tracing;

import android.os.Trace;

import java.lang.reflect.Method;

public final class TraceHelper {
    public static Method reflectedMethod;

    private TraceHelper() {
    }

    public static void beginSection(String sectionName) {
        Trace.beginSection(sectionName);
    }
}
