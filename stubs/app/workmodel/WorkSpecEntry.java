// Stand-in for WorkManager's WorkSpec under the name the callers use (the part they read): the id of a
// stored work.
package app.workmodel;

public class WorkSpecEntry {
    public final String id;

    public WorkSpecEntry(String id) {
        this.id = id;
    }
}
