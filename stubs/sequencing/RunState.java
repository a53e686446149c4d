/*
 * Stand-in for Guava's ExecutionSequencer.RunningState (internal to the library) under the name
 * the sequencer uses: where a sequenced task stands. The values are app.futures.RunState's, the
 * same run state that the sequencer's cleanup (app.futures) compares against.
 */
package sequencing;

public final class RunState {
    public static final app.futures.RunState NOT_RUN = app.futures.RunState.NOT_RUN;
    public static final app.futures.RunState CANCELLED = app.futures.RunState.CANCELLED;
    public static final app.futures.RunState STARTED = app.futures.RunState.STARTED;

    private RunState() {}
}
