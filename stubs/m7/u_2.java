// Stand-in for WorkManager's WorkerStoppedException (internal to work-runtime) under its short name u_2: the
// cancellation that stops a running worker; a is the stop reason.
package m7;

import java.util.concurrent.CancellationException;

public class u_2 extends CancellationException {
    public final int a;

    public u_2(int a) {
        this.a = a;
    }
}
