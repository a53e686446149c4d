/*
 * On a click, plays a circular reveal of the photo page's mask from the center of the camera
 * button and opens the camera. Without a mask view, the camera opens directly with no animation.
 */
package app.ui2;

import android.animation.Animator;
import android.graphics.Point;
import android.view.View;
import android.view.ViewAnimationUtils;

import cn.talbetor.common.AppUtils2;

public final class RevealClickListener implements View.OnClickListener {
    public final PhotoFragment host;

    @Override
    public void onClick(View view) {
        PhotoFragment photoFragment = this.host;
        View view2 = photoFragment.fabMask;
        if (view2 != null) {
            view2.setVisibility(View.VISIBLE);
            View view3 = photoFragment.fabMask;
            Point screenSize = AppUtils2.getScreenSize(view3.getContext());
            // Screen height and width set the reveal radius: 1080 by 1920 gives sqrt(1080² +
            // 1920²) ≈ 2203 px, which reaches every corner from any start point.
            int i = screenSize.y;
            int i2 = screenSize.x;
            View view4 = photoFragment.fab;
            int left = view4.getLeft();
            View view5 = photoFragment.fab;
            // The center x is the button's left edge plus half its width; for a left edge of 900
            // and a width of 120 it is 960. The center y is worked out the same way from the top
            // edge and height.
            int width = left + (view5.getWidth() / 2);
            View view6 = photoFragment.fab;
            int height = view6.getHeight() / 2 + view6.getTop();
            // Reveal the mask from the button's center out to the screen diagonal
            Animator createCircularReveal = ViewAnimationUtils.createCircularReveal(view3, width, height, 0.0f, (float) Math.hypot((double) i2, (double) i));
            createCircularReveal.setDuration(350);
            // The listener handles the end of the animation; the mask is made visible before the
            // reveal starts.
            createCircularReveal.addListener(new RevealAnimatorListener());
            createCircularReveal.start();
            // The camera opens right after the animation starts, without waiting for it to end.
            photoFragment.openCamera();
            return;
        }
        photoFragment.openCamera();
    }

    public RevealClickListener(PhotoFragment photoFragment) {
        this.host = photoFragment;
    }
}
