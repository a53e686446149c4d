/*
 * A small task of WorkManager's Processor in the app's renamed copy, by kind. Kind 18 is the "work
 * has executed" notice for a work id the processor did not start (first the processor, second the
 * id): it tells every execution listener of the processor that the work has executed and needs no
 * rescheduling.
 */
package id;

import java.util.ArrayList;

import workimpl.ExecutionListener;
import workimpl.WorkProcessor;

import workmodel.WorkGenerationalId;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        if (kind != 18) {
            throw new IllegalStateException("unknown dispatch kind " + kind);
        }
        WorkProcessor processor = (WorkProcessor) first;
        WorkGenerationalId id = (WorkGenerationalId) second;
        synchronized (processor.lock) {
            for (ExecutionListener listener : new ArrayList<>(processor.executionListeners)) {
                listener.onExecuted(id, false);
            }
        }
    }
}
