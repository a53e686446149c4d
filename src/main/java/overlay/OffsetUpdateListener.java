/*
 * One axis of the capture window's snap animation (axis 0 is x, 1 is y): each animated offset is
 * added to the start coordinate and the video window is laid out again while it is attached.
 */
package overlay;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.WindowManager;

import app.log.LogTagCache;

public final class OffsetUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final LogTagCache owner;
    public final int start;
    public final int axis;

    public OffsetUpdateListener(LogTagCache owner, int start, int axis) {
        this.owner = owner;
        this.start = start;
        this.axis = axis;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        ProgressListener controller = (ProgressListener) owner.target;
        WindowManager.LayoutParams params = controller.layoutParams;
        int offset = (Integer) animation.getAnimatedValue();
        if (axis == 0) {
            params.x = start + offset;
        } else {
            params.y = start + offset;
        }
        if (controller.attached) {
            controller.windowManager.updateViewLayout((View) controller.videoHolder.view, params);
        }
    }
}
