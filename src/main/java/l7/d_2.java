/*
 * WorkManager's Constraints in the app's renamed copy: what must hold before work runs (network
 * request and type, charging, idle, battery and storage not low, content-trigger delays and the
 * content URI triggers). j is the value with no constraints.
 */
package l7;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

public final class d_2 {
    public static final d_2 j = new d_2(null, t_2.NOT_REQUIRED, false, false, false, false, -1L, -1L, Collections.emptySet());

    public final u7.g_2 networkRequest;
    public final t_2 networkType;
    public final boolean requiresCharging;
    public final boolean requiresDeviceIdle;
    public final boolean requiresBatteryNotLow;
    public final boolean requiresStorageNotLow;
    public final long contentTriggerUpdateDelayMillis;
    public final long contentTriggerMaxDelayMillis;
    public final Set contentUriTriggers;

    public d_2(u7.g_2 networkRequest, t_2 networkType, boolean requiresCharging, boolean requiresDeviceIdle,
            boolean requiresBatteryNotLow, boolean requiresStorageNotLow, long contentTriggerUpdateDelayMillis,
            long contentTriggerMaxDelayMillis, Set contentUriTriggers) {
        this.networkRequest = networkRequest;
        this.networkType = networkType;
        this.requiresCharging = requiresCharging;
        this.requiresDeviceIdle = requiresDeviceIdle;
        this.requiresBatteryNotLow = requiresBatteryNotLow;
        this.requiresStorageNotLow = requiresStorageNotLow;
        this.contentTriggerUpdateDelayMillis = contentTriggerUpdateDelayMillis;
        this.contentTriggerMaxDelayMillis = contentTriggerMaxDelayMillis;
        this.contentUriTriggers = contentUriTriggers;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof d_2)) {
            return false;
        }
        d_2 other = (d_2) o;
        return this.requiresCharging == other.requiresCharging
                && this.requiresDeviceIdle == other.requiresDeviceIdle
                && this.requiresBatteryNotLow == other.requiresBatteryNotLow
                && this.requiresStorageNotLow == other.requiresStorageNotLow
                && this.contentTriggerUpdateDelayMillis == other.contentTriggerUpdateDelayMillis
                && this.contentTriggerMaxDelayMillis == other.contentTriggerMaxDelayMillis
                && Objects.equals(this.networkRequest, other.networkRequest)
                && this.networkType == other.networkType
                && Objects.equals(this.contentUriTriggers, other.contentUriTriggers);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.networkRequest, this.networkType, this.requiresCharging, this.requiresDeviceIdle,
                this.requiresBatteryNotLow, this.requiresStorageNotLow, this.contentTriggerUpdateDelayMillis,
                this.contentTriggerMaxDelayMillis, this.contentUriTriggers);
    }
}
