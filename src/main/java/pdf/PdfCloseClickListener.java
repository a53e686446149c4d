/*
 * Closes the PDF reader activity it was built with when the attached view is clicked.
 */
package pdf;

import android.view.View;

import com.tellevo.pdfreader.PdfReaderActivity;

public final class PdfCloseClickListener implements View.OnClickListener {
    public final PdfReaderActivity activity;

    public PdfCloseClickListener(PdfReaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        int flags = PdfReaderActivity.flags;
        activity.finish();
    }
}
