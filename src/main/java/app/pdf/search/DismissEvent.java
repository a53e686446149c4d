package app.pdf.search;

/**
 * The search bar was dismissed.
 */
public final class DismissEvent implements ActionClickListener {
    public static final DismissEvent INSTANCE = new DismissEvent();
}
