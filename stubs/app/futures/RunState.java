/* Stand-in for Guava's ExecutionSequencer.RunningState under the name the callers use: where a sequenced task stands. */
package app.futures;

public enum RunState {
    NOT_RUN,
    CANCELLED,
    STARTED
}
