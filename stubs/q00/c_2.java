/*
 * Stand-in for Kotlin's kotlin.time.DurationUnit under its short name: the unit the callers give
 * a duration in; unit is the served DurationUnit it stands for.
 */
package q00;

import kotlin.time.DurationUnit;

public enum c_2 {
    MILLISECONDS(DurationUnit.MILLISECONDS);

    public final DurationUnit unit;

    c_2(DurationUnit unit) {
        this.unit = unit;
    }
}
