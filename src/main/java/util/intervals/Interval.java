/*
 * Inclusive int range start..stop, compared by value. A lazily filled cache lets of() reuse one
 * instance per single value in 0..1000.
 */
package util.intervals;

/**
 * An immutable inclusive interval a..b
 */
public final class Interval {
    // Cache of single-value intervals 0..1000
    public static final Interval[] CACHE = new Interval[1001];

    public final int start, stop;

    public Interval(int start, int stop) {
        this.start = start;
        this.stop = stop;
    }

    /**
     * Cached and freshly built intervals are equal by value, so compare them with equals, not ==.
     * For example, of(5, 5) returns a shared instance, while of(5, 6) is always new.
     */
    public static Interval of(int start, int stop) {
        // only single-value intervals in 0..1000 are cached
        if (start == stop && start >= 0 && start <= 1000) {
            if (CACHE[start] == null) {
                CACHE[start] = new Interval(start, start);
            }
            return CACHE[start];
        }

        return new Interval(start, stop);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == null || !(o instanceof Interval)) {
            return false;
        }
        Interval other = (Interval) o;
        return this.start == other.start && this.stop == other.stop;
    }

    @Override
    public final int hashCode() {
        // Example for 2..5: 23*31+2 = 715, then 715*31+5 = 22170.
        int hash = 23;
        hash = hash * 31 + start;
        hash = hash * 31 + stop;
        return hash;
    }

    @Override
    public final String toString() {
        return start + ".." + stop;
    }
}
