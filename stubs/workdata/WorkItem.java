// Stand-in for WorkManager's WorkSpec under the name the scheduling task uses (the app carries a renamed copy of
// WorkManager, which names the spec several ways): the work's id. workspec.WorkItemSpec and workspec.JobSpec,
// the same spec under its other names, are ones.
package workdata;

public class WorkItem {
    public final String id;

    public WorkItem(String id) {
        this.id = id;
    }
}
