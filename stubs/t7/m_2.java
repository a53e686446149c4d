// Stands in for WorkManager's WorkProgress entity under a short name (the app's renamed WorkManager
// copy): the progress data (b) a running work (a) last reported.
package t7;

public class m_2 {
    public final String a;
    public final l7.e_2 b;

    public m_2(String workSpecId, l7.e_2 progress) {
        this.a = workSpecId;
        this.b = progress;
    }
}
