// Stands in for WorkManager's cancellation runnable of executeAsync (ListenableFutureKt) under a
// short name: when the future is cancelled it sets the flag the running block checks.
package l7;

import java.util.concurrent.atomic.AtomicBoolean;

public final class l_2 implements Runnable {
    private final AtomicBoolean cancelled;
    private final int kind;

    public l_2(AtomicBoolean cancelled, int kind) {
        this.cancelled = cancelled;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.cancelled.set(true);
    }
}
