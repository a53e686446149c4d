/*
 * End listener of a floating window's move animation (MultiDelegate.animateBy): after a clamp
 * back into the screen it slides the window on to its nearest snap point, while the window is
 * attached; the slide to a snap point itself (clamp false) is followed by nothing. The same as
 * app.areaselector.SnapBackAnimatorListener for the area selector's buttons.
 */
package floating;

import android.animation.Animator;
import android.graphics.Point;
import android.view.WindowManager;

import app.dispatch2.MultiDelegate;

public final class SnapAnimatorListener implements Animator.AnimatorListener {
    public final MultiDelegate owner;
    public final boolean clamp;

    public SnapAnimatorListener(MultiDelegate owner, boolean clamp) {
        this.owner = owner;
        this.clamp = clamp;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!clamp) {
            return;
        }
        PopupState popupState = (PopupState) owner.target;
        Point point = popupState.findSnapPoint(false);
        if (point != null && popupState.attached) {
            WindowManager.LayoutParams params = popupState.layoutParams;
            int startX = params.x;
            int startY = params.y;
            owner.animateBy(false, startX, startY, point.x - startX, point.y - startY);
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
