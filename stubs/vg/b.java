/*
 * Stand-in for datatransport's GlobalMetrics under the short name b: the storage metrics (f_2),
 * built into the real message (metrics).
 */
package vg;

import com.google.android.datatransport.runtime.firebase.transport.GlobalMetrics;

public final class b {
    public final GlobalMetrics metrics;

    public b(f_2 storage) {
        metrics = GlobalMetrics.newBuilder().setStorageMetrics(storage.metrics).build();
    }
}
