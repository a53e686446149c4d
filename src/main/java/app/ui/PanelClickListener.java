/*
 * Starts the fragment's panel animation on click, but ignores clicks while owner.animating is
 * true.
 */
package app.ui;

import android.view.View;

public final class PanelClickListener implements View.OnClickListener {
    public final PageFragment owner;

    public PanelClickListener(PageFragment pageFragment) {
        this.owner = pageFragment;
    }

    @Override
    public final void onClick(View view) {
        PageFragment owner = this.owner;
        if (owner.animating) {
            return;
        }
        owner.panelView.startAnimation(owner.panelAnimation);
    }
}
