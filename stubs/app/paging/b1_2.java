/*
 * Stands in for DataStore's ReadException state: reading the data failed with b.
 */
package app.paging;

public final class b1_2 extends i1 {
    public final Throwable b;

    public b1_2(Throwable b, int version) {
        super(version);
        this.b = b;
    }
}
