/*
 * The base of a view over the slots of a compact map: it keeps the map it was made for, and each
 * view gives the item of slot i through itemAt (SelectableArrayList gives the key, an entry or the
 * value). Nothing else of it is used.
 */
package lists;

public abstract class IndexedList {
    public final Object owner;

    protected IndexedList(Object owner) {
        this.owner = owner;
    }

    public abstract Object itemAt(int i);
}
