/*
 * Turns a button click into ToolbarActionThree: onClick hands that shared instance to q.l on the
 * stored AnnotationToolbarView, and the clicked view itself is ignored.
 */
package briririo;

import android.view.View;

import androidx.pdf.view.annotation.AnnotationToolbarView;

import toolbaractions.ToolbarActionThree;

public final class ToolbarActionThreeClickListener implements View.OnClickListener {
    public final AnnotationToolbarView toolbar;

    public ToolbarActionThreeClickListener(AnnotationToolbarView bririRioView) {
        this.toolbar = bririRioView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.toolbar.q.l(ToolbarActionThree.INSTANCE);
    }
}
