package workers;

/**
 * One of the five items an l0 of kind 8 keeps: its owner and its index.
 */
public class FieldItem {
    public final Object owner;
    public final int index;

    public FieldItem(Object owner, int index) {
        this.owner = owner;
        this.index = index;
    }
}
