// Stand-in for the crash reporting SDK's user id write-out task (not served) under the name the callers use: kind 25
// takes the changed value out of the holder (clearing its mark); crash reports are not kept, so nothing is written.
package task;

import java.util.concurrent.atomic.AtomicMarkableReference;

import state.ValueHolder;

public final class UiTask implements Runnable {
    public final int kind;
    public final ValueHolder holder;

    public UiTask(int kind, ValueHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        AtomicMarkableReference<String> reference = (AtomicMarkableReference<String>) holder.reference;
        synchronized (reference) {
            if (reference.isMarked()) {
                reference.attemptMark(reference.getReference(), false);
            }
        }
    }
}
