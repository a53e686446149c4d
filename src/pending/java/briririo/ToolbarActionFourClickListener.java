/*
 * Has the same shape as the other toolbar click listeners, bound to ToolbarActionFour: each click
 * sends that singleton through q.l on the AnnotationToolbarView captured in the constructor.
 */
package briririo;

import android.view.View;

import androidx.pdf.view.annotation.AnnotationToolbarView;

import toolbaractions.ToolbarActionFour;

public final class ToolbarActionFourClickListener implements View.OnClickListener {
    public final AnnotationToolbarView toolbar;

    public ToolbarActionFourClickListener(AnnotationToolbarView bririRioView) {
        this.toolbar = bririRioView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.toolbar.q.l(ToolbarActionFour.INSTANCE);
    }
}
