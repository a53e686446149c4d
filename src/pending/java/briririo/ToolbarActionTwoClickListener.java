/*
 * Forwards every click on its button to the AnnotationToolbarView given at construction by calling
 * q.l with the ToolbarActionTwo singleton; it holds no state besides that view.
 */
package briririo;

import android.view.View;

import androidx.pdf.view.annotation.AnnotationToolbarView;

import toolbaractions.ToolbarActionTwo;

public final class ToolbarActionTwoClickListener implements View.OnClickListener {
    public final AnnotationToolbarView toolbar;

    public ToolbarActionTwoClickListener(AnnotationToolbarView bririRioView) {
        this.toolbar = bririRioView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.toolbar.q.l(ToolbarActionTwo.INSTANCE);
    }
}
