// Stand-in for WorkManager's WorkSpec under the name the constraint tracking uses (the app's renamed WorkManager
// copy): the work's id (from workdata.WorkItem), its generation and its constraints. workspec.JobSpec is one.
package workspec;

import work.WorkConstraints;

public class WorkItemSpec extends workdata.WorkItem {
    public int generation;
    public WorkConstraints constraints;

    public WorkItemSpec(String id) {
        super(id);
    }
}
