/*
 * Animation update listener that moves the button panel window of the AreaSelector held by a
 * Dispatcher. Mode 0 sets the panel's x to the animated value plus the offset, without applying
 * it. Any other mode sets y the same way and, while the views are added, applies the params to the
 * panel through the window manager.
 */
package app.areaselector;

import android.animation.ValueAnimator;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.dispatch5.Dispatcher;

public final class OverlayYAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final int mode;
    public final Dispatcher holder;
    public final int offset;

    public OverlayYAnimatorListener(Dispatcher holder, int offset, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.offset = offset;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (mode) {
            case 0:
                ((AreaSelector) this.holder.target).buttonLayoutParams.x = ((Integer) animation.getAnimatedValue()).intValue() + offset;
                return;
            default:
                AreaSelector controller = (AreaSelector) this.holder.target;
                WindowManager.LayoutParams layoutParams = controller.buttonLayoutParams;
                layoutParams.y = ((Integer) animation.getAnimatedValue()).intValue() + offset;
                // WindowManager.updateViewLayout throws for a view that is not attached, which is
                // why the added check is needed.
                if (controller.added) {
                    controller.windowManager.updateViewLayout((LinearLayout) controller.controlPanelBinding.rootLayout, layoutParams);
                    return;
                }
                return;
        }
    }
}
