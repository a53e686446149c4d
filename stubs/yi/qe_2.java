// Stand-in for Kotlin's Duration factory under its short name: g(value, unit) is toDuration, the duration (Kotlin's
// inline Duration as its raw long) of value in the given unit; f the same for an int value.
package yi;

import kotlin.time.DurationKt;

public final class qe_2 {
    private qe_2() {
    }

    public static long g(long value, kotlin.time.DurationUnit unit) {
        return DurationKt.toDuration(value, unit);
    }

    public static long f(int value, kotlin.time.DurationUnit unit) {
        return DurationKt.toDuration(value, unit);
    }
}
