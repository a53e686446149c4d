/*
 * Stand-in for Kotlin's Ref.LongRef under the name the folder scan uses: a long (the scan's start
 * time) that a callback can read and write. The int argument is ignored. Like the runtime's, it is
 * Serializable.
 */
package runtime;

public final class CounterRef implements java.io.Serializable {
    public long value;

    public CounterRef() {}

    public CounterRef(int unused) {}
}
