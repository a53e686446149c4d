/*
 * Binds one button to ToolbarActionFive: onClick ignores the view it receives and passes that
 * singleton to q.l on the AnnotationToolbarView kept from construction.
 */
package briririo;

import android.view.View;

import androidx.pdf.view.annotation.AnnotationToolbarView;

import toolbaractions.ToolbarActionFive;

public final class ToolbarActionFiveClickListener implements View.OnClickListener {
    public final AnnotationToolbarView toolbar;

    public ToolbarActionFiveClickListener(AnnotationToolbarView bririRioView) {
        this.toolbar = bririRioView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.toolbar.q.l(ToolbarActionFive.INSTANCE);
    }
}
