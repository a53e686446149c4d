// Stand-in for androidx.pdf's PageMatchBounds (pdf-viewer is not served) under the name the callers use: the
// rectangles of one text match on a page.
package pdfmodels;

import android.graphics.RectF;

import java.util.List;

public final class PageMatchBounds {
    public final List<RectF> bounds;

    public PageMatchBounds(List<RectF> bounds) {
        this.bounds = bounds;
    }
}
