// Stand-in for androidx.pdf's page layout manager under its short name a_2 (the app's copy of the PDF viewer;
// pdf-viewer is not served), as PdfView.getPageLayoutManager hands it out: l holds the laid-out rectangle of each
// page by page number.
package v5;

import android.graphics.RectF;
import android.util.SparseArray;

public class a_2 {
    public final SparseArray<RectF> l = new SparseArray<>();
}
