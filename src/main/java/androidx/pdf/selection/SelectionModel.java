// Stand-in for androidx.pdf's SelectionModel (pdf-viewer is not served): the current selection a (its pages, c9.c_2)
// with its start b and end c as the viewer shows them, and whether it came from a select-all (d).
package androidx.pdf.selection;

public final class SelectionModel {
    public final c9.c_2 a;
    public final UiSelectionBoundary b;
    public final UiSelectionBoundary c;
    public final boolean d;

    public SelectionModel(c9.c_2 selection, UiSelectionBoundary start, UiSelectionBoundary end) {
        this(selection, start, end, false);
    }

    public SelectionModel(c9.c_2 selection, UiSelectionBoundary start, UiSelectionBoundary end, boolean selectAll) {
        this.a = selection;
        this.b = start;
        this.c = end;
        this.d = selectAll;
    }

    /** As the callers build it with a mask of defaulted values. */
    public SelectionModel(c9.c_2 selection, UiSelectionBoundary start, UiSelectionBoundary end, boolean selectAll, int defaults) {
        this(selection, start, end, selectAll);
    }
}
