// Stand-in for Kotlin's Ref.LongRef under the name the callers use: a long a lambda captures and changes (value).
package stats;

public final class CounterRef {
    public long value;
}
