// Stand-in for a text selection request of androidx.pdf's viewer under its short name s_2 (the app's copy of the PDF
// viewer; pdf-viewer is not served): the selection between two points (a start, b end) on page c.
package k4;

import android.graphics.PointF;

public class s_2 {
    public final PointF a;
    public final PointF b;
    public final int c;

    public s_2(PointF start, PointF end, int page) {
        this.a = start;
        this.b = end;
        this.c = page;
    }
}
