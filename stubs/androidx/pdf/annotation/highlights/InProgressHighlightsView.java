// Plain stand-in for androidx.pdf's InProgressHighlightsView (pdf-viewer is not served): the overlay of highlights
// being drawn; f holds them (none, as the stand-in takes no drawing input).
package androidx.pdf.annotation.highlights;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class InProgressHighlightsView extends View {
    public final List f = new ArrayList();

    public InProgressHighlightsView(Context context) {
        super(context);
    }

    public InProgressHighlightsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
