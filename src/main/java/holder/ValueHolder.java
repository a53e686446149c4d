/*
 * Binding of an included layout part as RemoteManagerActivity keeps it: the kind of part (7, the
 * remote list) and its view (value, the RecyclerView).
 */
package holder;

public final class ValueHolder {
    public final int kind;
    public final Object value;

    public ValueHolder(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
