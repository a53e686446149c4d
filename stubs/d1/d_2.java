/*
 * Stands in for DataStore's Data state under the short name the datastore code uses (DataStore is
 * not served): the store's current value b, the hash code c it had when read, and the version a.
 */
package d1;

import app.paging.i1;

public final class d_2 extends i1 {
    public final Object b;
    public final int c;

    public d_2(Object value, int hashCode, int version) {
        super(version);
        this.b = value;
        this.c = hashCode;
    }
}
