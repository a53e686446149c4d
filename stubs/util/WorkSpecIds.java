// Stand-in for WorkManager's WorkSpecKt.generationalId under the name the callers use (the app's renamed
// WorkManager copy): the id and generation of a work spec.
package util;

import workmodel.WorkGenerationalId;
import workmodel.WorkSpec;

public final class WorkSpecIds {
    private WorkSpecIds() {
    }

    public static WorkGenerationalId generationalId(WorkSpec workSpec) {
        return new WorkGenerationalId(workSpec.id, workSpec.generation);
    }
}
