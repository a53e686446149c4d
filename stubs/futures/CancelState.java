/*
 * Stand-in for Guava's ExecutionSequencer task state under the name the callers use: the run
 * state of one queued task, moved on atomically (compareAndSet); it starts as NOT_RUN.
 */
package futures;

import java.util.concurrent.atomic.AtomicReference;

public final class CancelState extends AtomicReference<RunState> {
    public CancelState() {
        super(RunState.NOT_RUN);
    }
}
