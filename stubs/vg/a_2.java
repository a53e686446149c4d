/*
 * Stand-in for datatransport's ClientMetrics under the short name a_2: a metrics window, the
 * dropped events per log source (a list of e_2), the global metrics and the app's namespace,
 * built into the real message (metrics).
 */
package vg;

import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;

import java.util.List;

public final class a_2 {
    public static final int e = 0;

    public final ClientMetrics metrics;

    public a_2(g_2 window, List logSourceMetrics, b globalMetrics, String appNamespace) {
        ClientMetrics.Builder builder = ClientMetrics.newBuilder().setWindow(window.window)
                .setGlobalMetrics(globalMetrics.metrics).setAppNamespace(appNamespace);
        for (Object source : logSourceMetrics) {
            builder.addLogSourceMetrics(((e_2) source).metrics);
        }
        metrics = builder.build();
    }
}
