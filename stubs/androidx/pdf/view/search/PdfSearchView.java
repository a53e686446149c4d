// Plain stand-in for androidx.pdf's PdfSearchView (pdf-viewer is not served): the search bar of the PDF viewer; its
// callers only hold it.
package androidx.pdf.view.search;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class PdfSearchView extends LinearLayout {
    public PdfSearchView(Context context) {
        super(context);
    }

    public PdfSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
