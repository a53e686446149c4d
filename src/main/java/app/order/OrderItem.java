package app.order;

/**
 * An item with a sort order; lower orders sort first.
 */
public class OrderItem {
    public int order;
}
