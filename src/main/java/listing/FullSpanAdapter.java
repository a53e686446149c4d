package listing;

/**
 * Marks a grid adapter whose every item takes the whole row: the grid's span size lookup gives its
 * items all the layout manager's spans.
 */
public interface FullSpanAdapter {
}
