package ordering;

/** An item placed by its index: the lower index comes first. */
public class IndexedItem {
    public final int index;

    public IndexedItem(int index) {
        this.index = index;
    }
}
