// Stand-in for Play Core's service connection death recipient under its short name l_2: when the remote
// service's process dies, the connection manager's handler (onDeath) runs.
package ll;

import android.os.IBinder;

public class l_2 implements IBinder.DeathRecipient {
    public final Runnable onDeath;

    public l_2(Runnable onDeath) {
        this.onDeath = onDeath;
    }

    @Override
    public void binderDied() {
        onDeath.run();
    }
}
