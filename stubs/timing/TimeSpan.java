// Stand-in for Kotlin's Duration under the name the callers use: only its companion is read.
package timing;

import common.TimeSpanCompanion;

public final class TimeSpan {
    public static final TimeSpanCompanion COMPANION = new TimeSpanCompanion();

    private TimeSpan() {
    }
}
