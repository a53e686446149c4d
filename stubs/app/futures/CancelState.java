/* Stand-in for Guava's ExecutionSequencer.TaskNonReentrantExecutor under the name the callers use: the run state of one sequenced task (an atomic RunState), which a cleanup may move from NOT_RUN to CANCELLED. */
package app.futures;

import java.util.concurrent.atomic.AtomicReference;

public class CancelState extends AtomicReference<Object> {
    public static int DEFAULT_VALUE = 0;

    public CancelState(Object initial) {
        super(initial);
    }
}
