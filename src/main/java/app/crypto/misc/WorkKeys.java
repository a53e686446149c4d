/*
 * The key a piece of scheduled work is tracked under: its id together with its generation, so a
 * rescheduled spec doesn't meet the tracking of the one it replaced.
 */
package app.crypto.misc;

import workmodel.WorkGenerationalId;
import workspec.WorkItemSpec;

public final class WorkKeys {
    private WorkKeys() {
    }

    public static WorkGenerationalId keyOf(WorkItemSpec spec) {
        return new WorkGenerationalId(spec.id, spec.generation);
    }
}
