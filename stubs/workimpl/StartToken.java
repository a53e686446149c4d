/*
 * Stand-in for WorkManager's StartStopToken under the name the callers use (the app carries its own
 * copy of the work runtime): the token for one run of a work id.
 */
package workimpl;

import app.workspec.WorkId;

public final class StartToken {
    public final WorkId id;

    public StartToken(WorkId id) {
        this.id = id;
    }
}
