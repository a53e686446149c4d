// Stands in for WorkManager's Dependency entity under a short name (the app's renamed WorkManager
// copy): the work a (work_spec_id) waits for the work b (prerequisite_id).
package t7;

public class a {
    public final String a;
    public final String b;

    public a(String workSpecId, String prerequisiteId) {
        this.a = workSpecId;
        this.b = prerequisiteId;
    }
}
