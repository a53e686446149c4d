// Stands in for WorkManager's WorkName entity under a short name (the app's renamed WorkManager
// copy): the unique name (a) a work id (b) was enqueued under.
package t7;

public class k_2 {
    public final String a;
    public final String b;

    public k_2(String name, String workSpecId) {
        this.a = name;
        this.b = workSpecId;
    }
}
