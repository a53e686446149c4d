/*
 * Animator listener that starts a follow-up animation when the first one ends, but only when flag
 * is set. On end it asks the target AreaSelector for its anchor position. If there is one and the
 * views are added, it calls the Dispatcher's animateOffset with the button panel's current x and y
 * and the distance to that point.
 */
package app.areaselector;

import android.animation.Animator;
import android.graphics.Point;
import android.view.WindowManager;

import app.dispatch5.Dispatcher;

public final class SnapBackAnimatorListener implements Animator.AnimatorListener {

    public final Dispatcher holder;
    public final boolean flag;

    public SnapBackAnimatorListener(Dispatcher holder, boolean flag) {
        this.holder = holder;
        this.flag = flag;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (flag) {
            Dispatcher holder = this.holder;
            AreaSelector target = (AreaSelector) holder.target;
            AreaSelector controller = AreaSelector.instance;
            // When calculateAnchorPosition returns null, nothing more happens.
            Point point = target.calculateAnchorPosition(false);
            if (point != null && target.added) {
                WindowManager.LayoutParams params = target.buttonLayoutParams;
                int sx = params.x;
                int sy = params.y;
                // Example: a panel at (300,900) and an anchor at (40,850) give deltas of -260 and
                // -50.
                holder.animateOffset(false, sx, sy, point.x - sx, point.y - sy);
            }
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }

    @Override
    public final void onAnimationStart(Animator animation) {
    }
}
