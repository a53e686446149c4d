// Stand-in for androidx.pdf's page highlight (pdf-viewer is not served) under the name the callers use: a match's
// bounds on a page.
package highlights;

import pdfmodels.PageMatchBounds;

public final class PageHighlight {
    public final int page;
    public final PageMatchBounds bounds;

    public PageHighlight(int page, PageMatchBounds bounds) {
        this.page = page;
        this.bounds = bounds;
    }
}
