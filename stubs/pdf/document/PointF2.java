// Stand-in for androidx.pdf's PdfPoint (not served) under the name the callers use: a point on a page (x, y in
// page points, page the page number), as a selection's start and end.
package pdf.document;

public class PointF2 {
    public final float x;
    public final float y;
    public final int page;

    public PointF2(float x, float y, int page) {
        this.x = x;
        this.y = y;
        this.page = page;
    }
}
