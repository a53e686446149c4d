/*
 * A runnable posted with a delay, told apart by kind. Kind 15: 200 ms after the crop buttons show,
 * the AreaSelector places its button panel beside the control window again, now that the panel has
 * been laid out. Kind 23: 200 ms after PhotoFragment resumes, its loading text is hidden (if the
 * view still has one) and its albums load, as the video page's deferred load does.
 */
package tasks;

import android.view.View;
import android.widget.LinearLayout;

import app.areaselector.AreaSelector;
import app.ui2.PhotoFragment;

public final class DelayedAction implements Runnable {
    public final int kind;
    public final Object owner;

    public DelayedAction(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 15: {
                AreaSelector selector = (AreaSelector) this.owner;
                if (selector.calculateAnchorPosition(true) != null && selector.added) {
                    LinearLayout panel = (LinearLayout) selector.controlPanelBinding.rootLayout;
                    selector.windowManager.updateViewLayout(panel, selector.buttonLayoutParams);
                }
                return;
            }
            default: {
                PhotoFragment fragment = (PhotoFragment) this.owner;
                View text = fragment.loadingText;
                if (text != null) {
                    text.setAlpha(1f);
                    text.setVisibility(View.GONE);
                }
                fragment.loadAlbums();
            }
        }
    }
}
