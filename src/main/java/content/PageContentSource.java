/*
 * The source of a PDF page's content entries, as a search session loads them page by page.
 */
package content;

import java.util.List;

public interface PageContentSource {
    /** The entries of page index (null for none). */
    List loadPage(int index);
}
