package app.pdf;

import android.view.View;

/**
 * The search bar of the PDF viewer: its view and the view model that runs its searches.
 */
public class ItemComparator {
    public View pdfSearchView;
    public PdfSearchViewModel viewModel;

    public PdfSearchViewModel getViewModel() {
        return this.viewModel;
    }
}
