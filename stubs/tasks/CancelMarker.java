// Stand-in for androidx.work's cancellation listener in its async-execution helper, under the name the callers use: run when the future is cancelled, it sets the shared flag that the guarded task checks.
package tasks;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CancelMarker implements Runnable {
    public final AtomicBoolean cancelled;
    public final int kind;

    public CancelMarker(AtomicBoolean cancelled, int kind) {
        this.cancelled = cancelled;
        this.kind = kind;
    }

    @Override
    public void run() {
        cancelled.set(true);
    }
}
