// Stand-in for WorkManager's WorkerWrapper under the name the callers use (the app's renamed WorkManager copy):
// the runner of one piece of work, with the spec it runs.
package work;

import workspec.WorkItemSpec;

public class WorkRunner {
    public final WorkItemSpec spec;

    public WorkRunner(WorkItemSpec spec) {
        this.spec = spec;
    }
}
