/* Stand-in for the internal state of an abstract future (Guava's AbstractFuture) under the name the callers use: value is its result, or a CancelledState once it was cancelled. */
package app.future;

public class ResultSink {
    public volatile Object value;
}
