/*
 * Stand-in for Cronet's ScopedSysTraceEvent start under the name the callers use: begin opens a
 * systrace section (the callers close it with Trace.endSection).
 */
package nettrace;

import android.os.Trace;

public final class TraceSection {
    private TraceSection() {
    }

    public static void begin(String name) {
        Trace.beginSection(name);
    }
}
