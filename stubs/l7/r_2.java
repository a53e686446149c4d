// Stands in for WorkManager's ListenableWorker under a short name: c is the stop reason (-256
// while not stopped); b() is the worker's onStopped, which does nothing unless a worker overrides
// it.
package l7;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class r_2 {
    public final AtomicInteger c = new AtomicInteger(-256);

    public void b() {
    }
}
