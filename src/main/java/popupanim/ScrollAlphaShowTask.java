/*
 * Shows a popup through its ScrollAlphaAnimator: alpha 0 to 1 while the scroll returns to 0
 * (ViewAnimationUpdater kind 9 runs each frame).
 */
package popupanim;

import android.animation.ValueAnimator;

import com.tellevo.file.view.ViewAnimationUpdater;

public class ScrollAlphaShowTask implements Runnable {
    public final ScrollAlphaAnimator animator;

    public ScrollAlphaShowTask(ScrollAlphaAnimator animator) {
        this.animator = animator;
    }

    @Override
    public void run() {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0f, 1f);
        valueAnimator.addUpdateListener(new ViewAnimationUpdater(9, this));
        valueAnimator.start();
    }
}
