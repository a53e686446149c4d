/*
 * Stand-in for datatransport's SchedulerConfig under the name the component graph hands the job
 * scheduler (the app carries its own copy of the transport runtime): the same upload job settings
 * as scheduling.SchedulerConfig, which the job scheduler reads it as.
 */
package settings;

import java.util.Map;

import scheduling.PriorityConfig;
import scheduling.SchedulerConfig;

public class TaskSettings extends SchedulerConfig {
    public TaskSettings(Map<Object, PriorityConfig> configs) {
        super(configs);
    }
}
