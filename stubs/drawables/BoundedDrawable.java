// Stands in for androidx.pdf's selected page content (not served) under the name the callers use: a piece of a page's
// selection with the bounds it covers on the page (getBounds); its text is its toString.
package drawables;

import java.util.List;

public interface BoundedDrawable {
    /** The rectangles the piece covers on its page. */
    List getBounds();
}
