// Stand-in for Kotlin's DurationUnit under the name the callers use: each unit holds the real one.
package timing;

import kotlin.time.DurationUnit;

public enum TimeScale {
    MILLISECONDS(DurationUnit.MILLISECONDS);

    public final DurationUnit unit;

    TimeScale(DurationUnit unit) {
        this.unit = unit;
    }
}
