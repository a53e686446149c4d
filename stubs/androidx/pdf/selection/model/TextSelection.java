// Stand-in for androidx.pdf's TextSelection (pdf-viewer is not served): the text selected on one page, from the point
// a to the point b (page points, as k4.n_2).
package androidx.pdf.selection.model;

public class TextSelection {
    public final k4.n_2 a;
    public final k4.n_2 b;

    public TextSelection(k4.n_2 start, k4.n_2 end) {
        this.a = start;
        this.b = end;
    }
}
