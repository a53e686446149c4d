/*
 * Stands in for DataStore's State under the renamed name the datastore code uses: the state of a
 * store's data, with a as its version (a newer state has a larger version).
 */
package app.paging;

public abstract class i1 {
    public final int a;

    protected i1(int a) {
        this.a = a;
    }
}
