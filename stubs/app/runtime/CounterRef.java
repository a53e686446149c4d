/*
 * Stands in for Kotlin's Ref.LongRef under the name the remote-file code uses: a long that a
 * lambda can update for its caller.
 */
package app.runtime;

public final class CounterRef {
    public long element;
}
