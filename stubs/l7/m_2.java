// Stands in for WorkManager's executeAsync block runnable (ListenableFutureKt) under a short name:
// run on the given executor, it runs the block unless the future was cancelled first, and completes
// the future with the block's value or with what it threw.
package l7;

import java.util.concurrent.atomic.AtomicBoolean;

public final class m_2 implements Runnable {
    private final AtomicBoolean cancelled;
    private final u.i completer;
    private final f00.a_2 block;
    private final int kind;

    public m_2(AtomicBoolean cancelled, u.i completer, f00.a_2 block, int kind) {
        this.cancelled = cancelled;
        this.completer = completer;
        this.block = block;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.cancelled.get()) {
            return;
        }
        try {
            this.completer.set(this.block.invoke());
        } catch (Throwable throwable) {
            this.completer.setException(throwable);
        }
    }
}
