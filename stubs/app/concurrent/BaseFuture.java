// Stand-in for Guava's AbstractFuture under the name the callers use: value holds the result, a
// CancelledState once cancelled.
package app.concurrent;

public class BaseFuture {
    public volatile Object value;
}
