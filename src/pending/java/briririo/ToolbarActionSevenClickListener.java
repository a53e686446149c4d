/*
 * Click listener tied to ToolbarActionSeven: onClick forwards that single shared instance to q.l
 * on the AnnotationToolbarView stored at construction, whichever view was clicked.
 */
package briririo;

import android.view.View;

import androidx.pdf.view.annotation.AnnotationToolbarView;

import toolbaractions.ToolbarActionSeven;

public final class ToolbarActionSevenClickListener implements View.OnClickListener {
    public final AnnotationToolbarView toolbar;

    public ToolbarActionSevenClickListener(AnnotationToolbarView bririRioView) {
        this.toolbar = bririRioView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.toolbar.q.l(ToolbarActionSeven.INSTANCE);
    }
}
