// Stand-in for Kotlin's DurationKt under the name the callers use: toTimeSpan hands on to toDuration.
package conversions;

import kotlin.time.DurationKt;

import timing.TimeScale;

public final class TimeConversions {
    private TimeConversions() {
    }

    public static long toTimeSpan(long value, TimeScale scale) {
        return DurationKt.toDuration(value, scale.unit);
    }
}
