/*
 * Stands in for DataStore's Final state: the store is closed, for good, because of b.
 */
package app.paging;

public final class p0_2 extends i1 {
    public final Throwable b;

    public p0_2(Throwable b) {
        super(Integer.MAX_VALUE);
        this.b = b;
    }
}
