/*
 * Toggles the bucket panel with a circular reveal on the bucket list. Taps are ignored while
 * bucketOpened is set. A hidden panel is made visible and revealed from radius 0 up to the screen
 * diagonal; a visible one shrinks from the diagonal to 0, and RevealAnimatorListener kind 1 hides
 * it at the end.
 */
package app.gallery;

import android.animation.Animator;
import android.graphics.Point;
import android.view.View;
import android.view.ViewAnimationUtils;

import androidx.recyclerview.widget.RecyclerView;

import cn.talbetor.common.AppUtils2;

public final class RevealClickListener implements View.OnClickListener {
    public final VideoListFragment fragment;

    public RevealClickListener(VideoListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        VideoListFragment fragment = this.fragment;
        if (fragment.bucketOpened) return;
        // View.VISIBLE is 0, so both INVISIBLE and GONE count as hidden here.
        if (fragment.bucketPanel.getVisibility() != 0) {
            fragment.bucketPanel.setVisibility(View.VISIBLE);
            RecyclerView list = fragment.bucketRecyclerView;
            Point point = AppUtils2.getScreenSize(fragment.bucketPanel.getContext());
            // The centre sits 100 from the left and 100 above the bottom of the screen size; the
            // end radius is the screen diagonal, e.g. 1080 by 1920 gives about 2203, the longest
            // distance between any two points on the screen.
            Animator animator = ViewAnimationUtils.createCircularReveal(
                list, 100, point.y - 100, 0.0f,
                (float) Math.hypot(point.x, (double) point.y)
            );
            animator.setDuration(350L);
            animator.addListener(new RevealAnimatorListener(fragment, 0));
            animator.start();
        } else {
            RecyclerView list = fragment.bucketRecyclerView;
            Point point = AppUtils2.getScreenSize(fragment.bucketPanel.getContext());
            Animator animator = ViewAnimationUtils.createCircularReveal(
                list, 100, point.y - 100,
                (float) Math.hypot(point.x, (double) point.y), 0.0f
            );
            animator.setDuration(350L);
            animator.addListener(new RevealAnimatorListener(fragment, 1));
            animator.start();
        }
    }
}
