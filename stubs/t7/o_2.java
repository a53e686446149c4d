// Stands in for WorkManager's WorkSpec.IdAndState under a short name (the app's renamed WorkManager
// copy): a work id (a) and its state (b), filled in by the query that reads them.
package t7;

public class o_2 {
    public String a;
    public l7.b0_2 b;
}
