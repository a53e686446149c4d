// Stands in for WorkManager's SystemIdInfo entity under a short name (the app's renamed WorkManager
// copy): the system job id (c) given to one generation (b) of a work id (a).
package t7;

public class g_2 {
    public final String a;
    public final int b;
    public final int c;

    public g_2(String workSpecId, int generation, int systemId) {
        this.a = workSpecId;
        this.b = generation;
        this.c = systemId;
    }
}
