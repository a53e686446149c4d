/*
 * Stand-in for Guava's SettableFuture under the name the sequencer uses: a future completed from
 * outside. It is an app.futures.ResultSink, as the sequencer's cleanup reads it.
 */
package sequencing;

public class ResultSink extends app.futures.ResultSink {
    public ResultSink() {}
}
