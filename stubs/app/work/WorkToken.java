// Stand-in for WorkManager's StartStopToken under the name the callers use: the token a start request
// holds for one generation of a work id.
package app.work;

import app.workspec.WorkId;

public final class WorkToken {
    public final WorkId id;

    public WorkToken(WorkId id) {
        this.id = id;
    }
}
