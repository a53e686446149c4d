/*
 * Stands in for a fast scroller library's section title callback under the name the adapters use:
 * the text shown in the scroller's bubble for the item at a position.
 */
package fastscroll;

public interface SectionTextProvider {
    String getSectionText(int position);
}
