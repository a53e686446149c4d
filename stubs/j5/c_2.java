// Stand-in for androidx.pdf's selection conversion under its short name c_2 (the app's copy of the PDF viewer;
// pdf-viewer is not served): b turns a page selection of the document (w4.b) into the viewer's text selections of
// that page; the page selection carries one boundary, so the text selection runs from that point to itself.
package j5;

import androidx.pdf.selection.model.TextSelection;

import java.util.ArrayList;
import java.util.List;

public final class c_2 {
    private c_2() {
    }

    public static List b(Object pageSelection) {
        w4.b selection = (w4.b) pageSelection;
        List result = new ArrayList();
        k4.n_2 point = selection.b.b;
        result.add(new TextSelection(point, point));
        return result;
    }
}
