/*
 * Stand-in for datatransport's TimeWindow under the short name g_2: the start and end of a metrics
 * window in milliseconds, built into the real message (window).
 */
package vg;

import com.google.android.datatransport.runtime.firebase.transport.TimeWindow;

public final class g_2 {
    public final TimeWindow window;

    public g_2(long startMs, long endMs) {
        window = TimeWindow.newBuilder().setStartMs(startMs).setEndMs(endMs).build();
    }
}
