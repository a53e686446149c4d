/*
 * Handles two kinds of event for the PDF reader. Inset changes are stored on the activity and
 * applied. Clicks on the search menu item toggle text search in the reader fragment and warn if
 * the toggle did not take effect.
 */
package pdf;

import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.tellevo.pdfreader.PdfReaderActivity;
import com.tellevo.pdfreader.R;

import graphics.Insets;

import app.common.AppSettings;
import viewcompat.ClearSizeListener;

public final class PdfToolbarListener implements Toolbar.OnMenuItemClickListener, AppSettings {

    public final PdfReaderActivity activity;

    public PdfToolbarListener(PdfReaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public ClearSizeListener onApplyWindowInsets(View v, ClearSizeListener windowInsets) {
        int flags = PdfReaderActivity.flags;
        Insets insets = windowInsets.compat.getInsets(647);
        activity.windowInsets = j0.b.c(insets.left, insets.top, insets.right, insets.bottom);
        activity.applyWindowInsets();
        // Returns the CONSUMED value rather than the incoming insets.
        return ClearSizeListener.CONSUMED;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int flags = PdfReaderActivity.flags;
        if (item.getItemId() != R.id.action_pdf_search) {
            return false;
        }
        var fragment = activity.readerFragment;
        if (fragment != null && fragment.getView() != null) {
            try {
                Boolean oldState = (Boolean) fragment.getPdfState().state.get("textSearchState");
                // A missing state counts as off, so the first click asks to turn search on.
                boolean enabled = !(oldState != null && oldState);
                fragment.setTextSearchEnabled(enabled);
                Boolean newState = (Boolean) fragment.getPdfState().state.get("textSearchState");
                // Reads the state back; if the fragment did not reach the requested value, a short
                // toast reports that search is unavailable.
                if ((newState != null && newState) != enabled) {
                    Toast.makeText(activity, R.string.pdf_reader_search_unavailable, Toast.LENGTH_SHORT).show();
                    return true;
                }
            } catch (RuntimeException e) {
                Log.w("PdfReaderActivity", "Can't toggle pdf text search", e);
            }
        }
        // The search item is reported as handled even when no fragment view exists or the toggle
        // threw.
        return true;
    }

}
