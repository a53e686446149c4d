/*
 * Stand-in for Kotlin's Ref.LongRef under the name the folder scan uses: a long (the scan's start
 * time) that a callback can read and write. The int argument is ignored.
 */
package runtime;

public final class CounterRef {
    public long value;

    public CounterRef() {}

    public CounterRef(int unused) {}
}
