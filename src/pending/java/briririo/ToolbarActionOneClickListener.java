/*
 * Click handler for one toolbar button: every click passes the ToolbarActionOne singleton to q.l
 * on the AnnotationToolbarView supplied at construction, and it keeps no other state.
 */
package briririo;

import android.view.View;

import androidx.pdf.view.annotation.AnnotationToolbarView;

import toolbaractions.ToolbarActionOne;

public final class ToolbarActionOneClickListener implements View.OnClickListener {
    public final AnnotationToolbarView toolbar;

    public ToolbarActionOneClickListener(AnnotationToolbarView bririRioView) {
        this.toolbar = bririRioView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.toolbar.q.l(ToolbarActionOne.INSTANCE);
    }
}
