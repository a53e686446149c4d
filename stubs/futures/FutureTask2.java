/*
 * Stand-in for Guava's ExecutionSequencer.TaskNonReentrantExecutor under the name the callers use:
 * the run state of one sequenced task, which moves from NOT_RUN to STARTED or CANCELLED once.
 */
package futures;

import java.util.concurrent.atomic.AtomicReference;

public class FutureTask2 extends AtomicReference<TaskState> {
    public FutureTask2() {
        super(TaskState.NOT_RUN);
    }
}
