// Stand-in for WorkManager's StartStopToken under the name the callers use (the app's renamed WorkManager copy):
// the token one start request holds for one generation of a work id.
package workimpl;

import workmodel.WorkGenerationalId;

public final class StartStopToken {
    public final WorkGenerationalId id;

    public StartStopToken(WorkGenerationalId id) {
        this.id = id;
    }
}
