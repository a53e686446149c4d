/*
 * One axis of a floating window's snap animation (axis 0 is x, 1 is y): each animated offset is
 * added to the start coordinate and the window is laid out again while it is attached.
 */
package floating;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.WindowManager;

import app.dispatch2.MultiDelegate;

public final class OffsetUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final MultiDelegate owner;
    public final int start;
    public final int axis;

    public OffsetUpdateListener(MultiDelegate owner, int start, int axis) {
        this.owner = owner;
        this.start = start;
        this.axis = axis;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        PopupState popupState = (PopupState) owner.target;
        WindowManager.LayoutParams params = popupState.layoutParams;
        int offset = (Integer) animation.getAnimatedValue();
        if (axis == 0) {
            params.x = start + offset;
        } else {
            params.y = start + offset;
        }
        if (popupState.attached) {
            popupState.windowManager.updateViewLayout(popupState.binding.root, params);
        }
    }
}
