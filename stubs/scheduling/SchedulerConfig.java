/*
 * Stand-in for datatransport's SchedulerConfig under the name the callers use (the app carries its
 * own copy of the transport runtime): the upload job conditions by priority (configs), and the
 * delay before the next upload attempt: exponential backoff from the priority's step, no earlier
 * than the backend's next allowed call, capped by the priority's longest delay.
 */
package scheduling;

import java.util.Map;

public class SchedulerConfig {
    public final Map<Object, PriorityConfig> configs;

    public SchedulerConfig(Map<Object, PriorityConfig> configs) {
        this.configs = configs;
    }

    /**
     * hasPendingEvents (known only on a forced reschedule) does not change the delay: the backoff
     * and the backend's next call time already decide it.
     */
    public long computeDelay(Object priority, long minTimestamp, int attemptNumber, boolean hasPendingEvents) {
        long timeDiff = minTimestamp - System.currentTimeMillis();
        PriorityConfig config = configs.get(priority);
        long delay = Math.max(backoff(attemptNumber, config.delta), timeDiff);
        return Math.min(delay, config.maxAllowedDelay);
    }

    private static long backoff(int attemptNumber, long delta) {
        int attemptCoefficient = attemptNumber - 1;
        long deltaBase = delta > 1 ? delta : 2;
        double logRatio = Math.log(10000.0d) / Math.log((double) (deltaBase * attemptCoefficient));
        double factor = Math.max(1.0d, logRatio);
        return (long) (Math.pow(3.0d, attemptCoefficient) * delta * factor);
    }
}
