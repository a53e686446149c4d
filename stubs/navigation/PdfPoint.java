// Stand-in for androidx.pdf's PdfPoint (pdf-viewer is not served) under the name the callers use: a point (x, y) in
// the coordinates of a page.
package navigation;

public final class PdfPoint {
    public final float x;
    public final float y;
    public final int page;

    public PdfPoint(float x, float y, int page) {
        this.x = x;
        this.y = y;
        this.page = page;
    }
}
