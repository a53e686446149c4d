/*
 * Base of the PDF reader's document callbacks: the viewer fragment, told when a document has loaded
 * and when the toolbar is shown or hidden. The base does nothing on either; subclasses react. Its
 * view is the PdfView the reader opens documents in; its state keeps textSearchState.
 */
package app.pdf;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.SavedStateHandle;
import androidx.pdf.view.PdfView;

import pdf.document.PdfDocument;

public abstract class PdfCallbackBase extends PdfDocumentFragment {
    /** The fragment's saved state, as getPdfState().state. */
    public final SavedStateHandle state = new SavedStateHandle();

    public void onDocumentLoaded(PdfDocument pdfDocument) {
    }

    public void onToolbarVisibilityChanged(boolean isVisible) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return getPdfView();
    }

    /** The view the document is shown in, made on first use. */
    public PdfView getPdfView() {
        if (pdfView == null) {
            pdfView = new PdfView(requireContext());
        }
        return pdfView;
    }

    public PdfCallbackBase getPdfState() {
        return this;
    }

    public void setTextSearchEnabled(boolean enabled) {
        state.set("textSearchState", enabled);
    }
}
