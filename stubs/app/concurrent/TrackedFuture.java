// Stand-in for Guava's AbstractFuture.TrustedFuture under the name the callers use.
package app.concurrent;

public class TrackedFuture extends BaseFuture {
}
