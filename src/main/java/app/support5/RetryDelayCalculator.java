/*
 * Computes the next run time in milliseconds from a base time by choosing one rule: an explicit
 * override when flex is enabled, a capped linear or exponential backoff, a flex schedule, or a
 * plain period.
 */
package app.support5;

import runtime.Intrinsics;
import androidx.work.BackoffPolicy;

public abstract class RetryDelayCalculator {
    public static long computeNextDelay(boolean useBackoff, int attemptCount, BackoffPolicy backoffPolicy, long backoffDelayMillis, long baseTimeMillis, int flexCount, boolean flexEnabled, long periodMillis, long minFlexMillis, long flexMillis, long nextRunOverride) {
        Intrinsics.checkNotNullParameter(backoffPolicy, "backoffPolicy");
        if (nextRunOverride != Long.MAX_VALUE && flexEnabled) {
            if (flexCount != 0) {
                // When flexCount is nonzero, the override is raised to at least the base plus
                // 900,000 ms, which is fifteen minutes.
                long delay = baseTimeMillis + 900000L;
                if (nextRunOverride < delay) {
                    return delay;
                }
            }
            return nextRunOverride;
        }
        if (useBackoff) {
            long delay;
            if (backoffPolicy == BackoffPolicy.LINEAR) {
                delay = backoffDelayMillis * attemptCount;
            } else {
                delay = (long) Math.scalb(backoffDelayMillis, attemptCount - 1);
            }
            // Backoff is capped at 18,000,000 ms (five hours). For example, exponential backoff
            // with 30,000 ms at attempt 3 gives the base plus 120,000.
            return baseTimeMillis + (delay > 18000000L ? 18000000L : delay);
        }
        if (flexEnabled) {
            long delay;
            if (flexCount == 0) {
                delay = baseTimeMillis + periodMillis;
            } else {
                delay = baseTimeMillis + flexMillis;
            }
            if (minFlexMillis != flexMillis && flexCount == 0) {
                return flexMillis - minFlexMillis + delay;
            }
            return delay;
        }
        // A base of -1 with no flex means there is no next run, which is reported as
        // Long.MAX_VALUE.
        if (baseTimeMillis == -1) {
            return Long.MAX_VALUE;
        }
        return baseTimeMillis + periodMillis;
    }
}
