/*
 * Stand-in for datatransport's LogEventDropped under the short name d_2: a count of dropped
 * events and why; built into the real message (dropped).
 */
package vg;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

public final class d_2 {
    public final LogEventDropped dropped;

    public d_2(long count, c_2 reason) {
        dropped = LogEventDropped.newBuilder().setEventsDroppedCount(count).setReason(reason.reason).build();
    }
}
