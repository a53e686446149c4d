/*
 * A region of a PDF page that the viewer shows over the page: its content and its bounds on the
 * page (the rectangle's index is the page).
 */
package overlay;

import pdf.document.PaddingRect;

public final class AdUpdate {
    public final Object content;
    public final PaddingRect bounds;

    public AdUpdate(Object content, PaddingRect bounds) {
        this.content = content;
        this.bounds = bounds;
    }
}
