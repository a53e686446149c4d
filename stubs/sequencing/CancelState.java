/*
 * Stand-in for Guava's ExecutionSequencer.TaskNonReentrantExecutor (internal to the library) under
 * the name the sequencer uses: the run state of one sequenced task, and the executor the task is
 * handed to once the previous task is done; a task whose state was moved to CANCELLED is not run.
 * It is an app.futures.CancelState, as the sequencer's cleanup reads it.
 */
package sequencing;

import java.util.concurrent.Executor;

public class CancelState extends app.futures.CancelState implements Executor {
    public Executor executor;
    public Object sequencer;

    public CancelState(Object initial) {
        super(initial);
    }

    @Override
    public void execute(Runnable task) {
        if (get() == RunState.CANCELLED) {
            return;
        }
        executor.execute(task);
    }
}
