/*
 * One end of a range: value is where it lies; a lower bound may not lie above its upper bound.
 */
package range;

public final class Bound {
    public final long value;

    public Bound(long value) {
        this.value = value;
    }
}
