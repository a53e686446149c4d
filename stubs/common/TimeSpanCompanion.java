// Stand-in for Kotlin's Duration.Companion under the name the callers use: it holds the real companion.
package common;

import kotlin.time.Duration;

public final class TimeSpanCompanion {
    public final Duration.Companion real = Duration.Companion;
}
