// Stand-in for androidx.core's TraceCompat reflection holder under the name the callers use: the platform's
// hidden Trace.isTagEnabled method when it can be found, else null (callers only read it).
package compat;

import android.os.Trace;

import java.lang.reflect.Method;

public final class TraceReflection {
    public static final Method traceMethod = find();

    private TraceReflection() {
    }

    private static Method find() {
        try {
            return Trace.class.getMethod("isTagEnabled", long.class);
        } catch (Throwable e) {
            return null;
        }
    }
}
