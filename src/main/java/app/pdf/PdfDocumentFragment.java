package app.pdf;

import androidx.fragment.app.Fragment;
import androidx.pdf.view.PdfView;

/**
 * The fragment that shows a PDF document in pdfView and searches it through its search view
 * model.
 */
public class PdfDocumentFragment extends Fragment {
    public PdfView pdfView;
    public PdfSearchViewModel searchViewModel;

    public PdfSearchViewModel getSearchViewModel() {
        return this.searchViewModel;
    }

    /**
     * The pages the view shows now, first to last; a search starts from them.
     */
    public static m00.e_2 getVisiblePage(PdfView view) {
        int first = Math.max(view.getFirstVisiblePage(), 0);
        int last = first + Math.max(view.getVisiblePagesCount(), 1) - 1;
        return new m00.e_2(first, last);
    }
}
