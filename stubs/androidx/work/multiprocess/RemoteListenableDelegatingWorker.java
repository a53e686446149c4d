/* Plain stand-in for WorkManager multiprocess's RemoteListenableDelegatingWorker (work-multiprocess is not served), with the fields the app's interrupt callback reads: g the worker client, f the worker parameters (a the work id), c the stop reason. It runs no remote worker. */
package androidx.work.multiprocess;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public class RemoteListenableDelegatingWorker {
    public y7.i g = new y7.i();
    public final Params f;
    public final AtomicInteger c = new AtomicInteger(-256);

    public RemoteListenableDelegatingWorker(UUID id) {
        this.f = new Params(id);
    }

    /* The worker parameters: a the work id. */
    public static final class Params {
        public final UUID a;

        public Params(UUID id) {
            this.a = id;
        }
    }
}
