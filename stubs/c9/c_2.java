// Stand-in under the short name c_2 for a holder of androidx.pdf's viewer (the app's copy of the PDF viewer;
// pdf-viewer is not served): a is the object it was made over (the selection's pages, or the PDF view a form edit
// task works on), which its users cast. Made over the selection's pages (a SparseArray of each page's list of
// selections), q() gives the selection's bounds: the start of the first page's first text selection and the end of
// the last page's last one (a pair, null parts where there is none).
package c9;

import android.util.SparseArray;

import androidx.pdf.selection.model.TextSelection;

import java.util.List;

public class c_2 {
    public final Object a;

    public c_2(Object a) {
        this.a = a;
    }

    public sz.g_2 q() {
        SparseArray pages = (SparseArray) this.a;
        Object start = null;
        Object end = null;
        for (int i = 0; i < pages.size(); i++) {
            List selections = (List) pages.valueAt(i);
            if (selections == null) {
                continue;
            }
            for (Object o : selections) {
                if (o instanceof TextSelection) {
                    TextSelection selection = (TextSelection) o;
                    if (start == null) {
                        start = selection.a;
                    }
                    end = selection.b;
                }
            }
        }
        return new sz.g_2(start, end);
    }
}
