// Stand-in for WorkManager's WorkerStoppedException (internal to work-runtime) under its short name t_2: the
// cancellation that stops a running worker; a is the stop reason.
package m7;

import java.util.concurrent.CancellationException;

public class t_2 extends CancellationException {
    public final int a;

    public t_2(int a) {
        this.a = a;
    }
}
