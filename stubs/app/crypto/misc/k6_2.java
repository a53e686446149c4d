/*
 * Stand-in for Guava's Longs under the short name k6_2: a joins the given long arrays into one,
 * in order (Longs.concat); handed on to the served Guava.
 */
package app.crypto.misc;

import com.google.common.primitives.Longs;

public final class k6_2 {
    private k6_2() {
    }

    public static long[] a(long[]... arrays) {
        return Longs.concat(arrays);
    }
}
