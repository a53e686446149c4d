/*
 * Keeps the reader's toolbar in step with the document and toolbar state. After a document loads,
 * it records whether the session reports support for the queried feature and shows or hides the
 * search menu item to match. When the toolbar's visibility changes, it shows or hides a second
 * view and reapplies window insets. Neither callback touches the UI while activity is null.
 */
package pdf;

import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import app.pdf.PdfCallbackBase;

import com.tellevo.pdfreader.PdfReaderActivity;
import com.tellevo.pdfreader.R;
import com.google.android.material.appbar.MaterialToolbar;

import pdf.document.PdfDocument;
import pdf.document.PdfDocumentSession;

/**
 * Shows the search action only when the loaded document supports text search.
 */
public final class PdfDocumentCallback extends PdfCallbackBase {

    public PdfReaderActivity activity;
    public boolean searchAvailable;

    @Override
    public final void onDocumentLoaded(PdfDocument pdfDocument) {
        boolean isTextSearchSupported = ((PdfDocumentSession) pdfDocument).isAnnotationSupported(1);
        // Stored before the null check, so the result is kept even when no activity is attached.
        searchAvailable = isTextSearchSupported;
        var activity = this.activity;
        if (activity == null) {
            return;
        }
        MenuItem searchItem = ((MaterialToolbar) activity.binding.f).getMenu().findItem(R.id.action_pdf_search);
        if (searchItem != null && searchItem.isVisible() != isTextSearchSupported) {
            searchItem.setVisible(isTextSearchSupported);
        }
    }

    @Override
    public final void onToolbarVisibilityChanged(boolean isVisible) {
        super.onToolbarVisibilityChanged(isVisible);
        var activity = this.activity;
        if (activity == null) {
            return;
        }
        ((LinearLayout) activity.binding.c).setVisibility(isVisible ? View.GONE : View.VISIBLE);
        activity.applyWindowInsets();
    }
}
