// Stand-in for the class R8 merged into datatransport's AlarmManagerSchedulerBroadcastReceiver: holds the static int a_2
// that StartupTask's default job reads and drops (its value can't be recovered from the tree; reading it does nothing).
package datatransport;

public final class m_2 {
    public static int a_2;

    private m_2() {
    }
}
