// Stand-in for androidx.work's task in its async-execution helper, under the name the callers use: unless the future was cancelled first, runs the block and completes the completer with its result or its exception.
package tasks;

import futures.Completer;
import lambdas.Callback;

import java.util.concurrent.atomic.AtomicBoolean;

public final class GuardedTask implements Runnable {
    public final AtomicBoolean cancelled;
    public final Completer completer;
    public final Callback block;
    public final int kind;

    public GuardedTask(AtomicBoolean cancelled, Completer completer, Callback block, int kind) {
        this.cancelled = cancelled;
        this.completer = completer;
        this.block = block;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (cancelled.get()) {
            return;
        }
        try {
            completer.set(block.invoke());
        } catch (Throwable t) {
            completer.setException(t);
        }
    }
}
