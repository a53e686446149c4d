package worker;

import java.util.concurrent.Executor;

/**
 * Holder of the executor that a value holder hands its background work to; executor runs the
 * posted tasks.
 */
public final class Executors2 {
    public final Executor executor;

    public Executors2(Executor executor) {
        this.executor = executor;
    }
}
