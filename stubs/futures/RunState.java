/*
 * Stand-in for Guava's ExecutionSequencer.RunningState under the name the callers use: whether a
 * queued task has not run, was cancelled, or has started.
 */
package futures;

public enum RunState {
    NOT_RUN,
    CANCELLED,
    STARTED
}
