/*
 * Stand-in for a fast scroller library's section title provider (not served) under the name the
 * callers use: the text the scroller's bubble shows for the item at a position.
 */
package section;

public interface SectionProvider {
    String getSectionTitle(int position);
}
