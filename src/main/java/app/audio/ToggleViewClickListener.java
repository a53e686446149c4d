/*
 * Click handler that shows the bucket overlay when it is hidden and hides it when it is visible.
 * It chooses between an instant visibility change, a circular reveal on the bucket list, and view
 * animations. Taps are ignored while the fragment's bucketSelecting flag is set.
 */
package app.audio;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Point;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;

import androidx.recyclerview.widget.z_2;

import cn.talbetor.common.AppUtils2;

public final class ToggleViewClickListener implements View.OnClickListener {
    public final AudioListFragment owner;

    public ToggleViewClickListener(AudioListFragment audioListFragment) {
        this.owner = audioListFragment;
    }

    public final void onClick(View view) {
        View recyclerView = this.owner.bucketRecyclerView;
        AudioListFragment audioListFragment = this.owner;
        Context context = null;
        // Only VISIBLE (0) counts as shown; INVISIBLE, GONE or a null overlay all count as hidden,
        // so the click will try to show it.
        boolean visible = audioListFragment.albumsBucketView != null && audioListFragment.albumsBucketView.getVisibility() == 0;
        boolean show = !visible;
        if (!this.owner.bucketSelecting) {
            // Without a bucket list view nothing can be animated, so the overlay is flipped
            // between VISIBLE and GONE directly.
            if (recyclerView == null) {
                if (this.owner.albumsBucketView != null) {
                    this.owner.albumsBucketView.setVisibility(visible ? 8 : 0);
                }
            } else {
                if (this.owner.albumsBucketView != null) {
                    context = this.owner.albumsBucketView.getContext();
                }
                // The context comes from the overlay, so a null overlay also forces the non-reveal
                // path below.
                if (this.owner.animateBucket && context != null) {
                    // reveal (or collapse) around a point near the bottom-left corner of the screen
                    Point screenSize = AppUtils2.getScreenSize(context);
                    int height = screenSize.y;
                    int width = screenSize.x;
                    int centerY = height - 100;
                    // The radius spans the full screen diagonal, so from any centre on screen the
                    // circle reaches every corner; on a 1080x2340 screen it is about 2577 px,
                    // centred at (100, 2240).
                    float hypot = (float) Math.hypot((double) width, (double) height);
                    float endRadius = 0.0f;
                    float startRadius = !visible ? 0.0f : hypot;
                    if (!visible) {
                        endRadius = hypot;
                    }
                    // When showing, the overlay must be visible before the reveal starts, or
                    // nothing would be drawn; when hiding, it stays visible here.
                    if (!visible && this.owner.albumsBucketView != null) {
                        this.owner.albumsBucketView.setVisibility(0);
                    }
                    Animator circularReveal = ViewAnimationUtils.createCircularReveal(recyclerView, 100, centerY, startRadius, endRadius);
                    circularReveal.setDuration(this.owner.animationDuration);
                    circularReveal.addListener(new z_2(this.owner, show));
                    circularReveal.start();
                } else if (recyclerView != null) {
                    AnimationSet hideBucketAnimation = this.owner.hideBucketAnimation;
                    AnimationSet showBucketAnimation = this.owner.showBucketAnimation;
                    // Showing makes the overlay visible, fades it in over 100 ms and plays the
                    // fragment's hideBucketAnimation on the list.
                    if (!visible) {
                        if (this.owner.albumsBucketView != null) {
                            this.owner.albumsBucketView.setVisibility(0);
                        }
                        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
                        alphaAnimation.setDuration(100);
                        if (this.owner.albumsBucketView != null) {
                            this.owner.albumsBucketView.startAnimation(alphaAnimation);
                        }
                        if (hideBucketAnimation != null) {
                            recyclerView.startAnimation(hideBucketAnimation);
                        }
                    } else if (showBucketAnimation != null) {
                        recyclerView.startAnimation(showBucketAnimation);
                    } else {
                        if (this.owner.albumsBucketView != null) {
                            this.owner.albumsBucketView.setVisibility(8);
                        }
                    }
                }
            }
        }
    }
}
