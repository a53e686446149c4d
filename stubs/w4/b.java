// Stand-in for androidx.pdf's PageSelection under its short name b (the app's copy of the PDF viewer; pdf-viewer is
// not served), as the selection model builder reads it: a the page, b the selection's boundary, whose c says whether
// the selected text runs right to left.
package w4;

public class b {
    public final int a;
    public final Boundary b;

    public b(int page, Boundary boundary) {
        this.a = page;
        this.b = boundary;
    }

    /** androidx.pdf's SelectionBoundary: a the character index, b the point, c right to left. */
    public static class Boundary {
        public final int a;
        public final k4.n_2 b;
        public final boolean c;

        public Boundary(int index, k4.n_2 point, boolean rightToLeft) {
            this.a = index;
            this.b = point;
            this.c = rightToLeft;
        }
    }
}
