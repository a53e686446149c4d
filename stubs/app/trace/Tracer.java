/*
 * Stands in for Cronet's trace helper (ScopedSysTraceEvent): opens a platform trace section.
 * Callers close it with android.os.Trace.endSection().
 */
package app.trace;

import android.os.Trace;

public final class Tracer {
    private Tracer() {
    }

    public static void begin(String name) {
        Trace.beginSection(name);
    }

    public static void beginSection(String name) {
        Trace.beginSection(name);
    }
}
