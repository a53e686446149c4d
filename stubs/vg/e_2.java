/*
 * Stand-in for datatransport's LogSourceMetrics under the short name e_2: the dropped events of one
 * log source (a list of d_2), built into the real message (metrics).
 */
package vg;

import com.google.android.datatransport.runtime.firebase.transport.LogSourceMetrics;

import java.util.List;

public final class e_2 {
    public static final int c = 0;

    public final LogSourceMetrics metrics;

    public e_2(List droppedEvents, String logSource) {
        LogSourceMetrics.Builder builder = LogSourceMetrics.newBuilder().setLogSource(logSource);
        for (Object dropped : droppedEvents) {
            builder.addLogEventDropped(((d_2) dropped).dropped);
        }
        metrics = builder.build();
    }
}
