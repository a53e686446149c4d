/*
 * Stand-in for datatransport's SchedulerConfig.ConfigValue under the name the callers use (the app
 * carries its own copy of the transport runtime): the conditions of an upload job for one
 * priority.
 */
package scheduling;

import java.util.Set;

public class PriorityConfig {
    public final Set<ConfigFlag> flags;

    public PriorityConfig(Set<ConfigFlag> flags) {
        this.flags = flags;
    }
}
