// Stand-in for androidx.pdf's PdfPoint under its short name n_2 (the app's copy of the PDF viewer; pdf-viewer is not
// served): a point on a page of the document, made from (x, y, page): a the page number, b and c the point's
// coordinates in the page's content units.
package k4;

public class n_2 {
    public final int a;
    public final float b;
    public final float c;

    public n_2(float x, float y, int page) {
        this.a = page;
        this.b = x;
        this.c = y;
    }
}
