/*
 * Stand-in for androidx.pdf's go-to link (not served) under the name the callers use: the place in
 * the document (bounds) it leads to.
 */
package links;

import selection.SelectionBounds;

public class GoToLink {
    public final SelectionBounds bounds;

    public GoToLink(SelectionBounds bounds) {
        this.bounds = bounds;
    }
}
