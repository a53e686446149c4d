/*
 * Two objects, as a path's bounds are returned: the start point first, the end point second.
 * Same shape as util.intervals.Pair2.
 */
package tuples;

public final class Pair2 {
    public final Object first;
    public final Object second;

    public Pair2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
