/*
 * An immutable snapshot of seven scheduling values copied from a ControlPanelBinding. Each field
 * is cast as it is copied, so a wrongly typed field throws ClassCastException in the constructor,
 * while nulls pass through.
 */
package app.support5;

import crash.upload.ControlPanelBinding;

public final class ScheduleState {
    public final Long timestamp;
    public final ScheduleStatus policy;
    public final ScheduleConfig config;
    public final Integer priority;
    public final Integer retries;
    public final Integer flags;
    public final Integer limit;

    public ScheduleState(ControlPanelBinding builder) {
        timestamp = (Long) builder.timestamp;
        policy = (ScheduleStatus) builder.policy;
        config = (ScheduleConfig) builder.config;
        priority = (Integer) builder.priority;
        retries = (Integer) builder.retries;
        flags = (Integer) builder.flags;
        limit = (Integer) builder.limit;
    }
}
