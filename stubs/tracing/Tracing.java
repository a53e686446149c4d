// Stand-in for Cronet's system trace helper under the name the callers use: opens a named section on the platform's trace (android.os.Trace), which the callers close with Trace.endSection.
package tracing;

import android.os.Trace;

public final class Tracing {
    private Tracing() {
    }

    public static void beginSection(String sectionName) {
        Trace.beginSection(sectionName.length() > 127 ? sectionName.substring(0, 127) : sectionName);
    }
}
