/*
 * Stand-in for Guava's ExecutionSequencer.RunningState under the name the callers use: whether a
 * sequenced task has not run yet, was cancelled or has started.
 */
package futures;

public enum TaskState {
    NOT_RUN,
    CANCELLED,
    STARTED
}
