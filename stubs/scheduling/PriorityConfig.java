/*
 * Stand-in for datatransport's SchedulerConfig.ConfigValue under the name the callers use (the app
 * carries its own copy of the transport runtime): the conditions of an upload job for one
 * priority, its backoff step (delta, ms) and its longest delay (maxAllowedDelay, ms). Without
 * them, the runtime's default step (30 s) and limit (24 h) apply.
 */
package scheduling;

import java.util.Set;

public class PriorityConfig {
    public final Set<ConfigFlag> flags;
    public final long delta;
    public final long maxAllowedDelay;

    public PriorityConfig(Set<ConfigFlag> flags) {
        this(30000L, 86400000L, flags);
    }

    public PriorityConfig(long delta, long maxAllowedDelay, Set<ConfigFlag> flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }
}
