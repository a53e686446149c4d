package app.pdf.search;

/**
 * An event of the PDF search bar: the bar was dismissed, or the search progressed.
 */
public interface ActionClickListener {
}
