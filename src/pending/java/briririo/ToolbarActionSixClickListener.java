/*
 * Each click on the bound button sends the ToolbarActionSix singleton to q.l of the
 * AnnotationToolbarView held in toolbar; no other state is read or kept.
 */
package briririo;

import android.view.View;

import androidx.pdf.view.annotation.AnnotationToolbarView;

import toolbaractions.ToolbarActionSix;

public final class ToolbarActionSixClickListener implements View.OnClickListener {
    public final AnnotationToolbarView toolbar;

    public ToolbarActionSixClickListener(AnnotationToolbarView bririRioView) {
        this.toolbar = bririRioView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.toolbar.q.l(ToolbarActionSix.INSTANCE);
    }
}
