/*
 * Stand-in for datatransport's StorageMetrics under the short name f_2: the event store's size and
 * its limit in bytes, built into the real message (metrics).
 */
package vg;

import com.google.android.datatransport.runtime.firebase.transport.StorageMetrics;

public final class f_2 {
    public final StorageMetrics metrics;

    public f_2(long currentCacheSizeBytes, long maxCacheSizeBytes) {
        metrics = StorageMetrics.newBuilder().setCurrentCacheSizeBytes(currentCacheSizeBytes)
                .setMaxCacheSizeBytes(maxCacheSizeBytes).build();
    }
}
