/*
 * Animation listener for PhotoFragment's bucket panel, with its behaviour chosen by kind. Kind 0
 * ends with the panel gone, and every other kind runs the showing path. Both paths set the
 * fragment's bucketAnimating flag to true on start and back to false on end, so the fragment can
 * tell an animation is running. Kind 0 clears the panel background at the start, then on end hides
 * the panel and restores the translucent background for its next showing. Other kinds set the
 * translucent background at the start.
 */
package app.ui2;

import android.view.View;
import android.view.animation.Animation;

import com.tellevo.file.R;

public final class FadeAnimationListener implements Animation.AnimationListener {
    public final int kind;
    public final PhotoFragment fragment;

    public FadeAnimationListener(PhotoFragment photoFragment, int i) {
        this.kind = i;
        this.fragment = photoFragment;
    }

    private final void onAnimationIgnored(Animation animation) {}

    private final void onAnimationSkipped(Animation animation) {}

    @Override
    public final void onAnimationRepeat(Animation animation) {
        // Repeats are ignored for every kind.
        switch (this.kind) {
            case 0:
            default:
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        switch (this.kind) {
            case 0:
                View view = this.fragment.bucketPanel;
                // With a null panel nothing changes, not even the flag.
                if (view != null) {
                    this.fragment.bucketAnimating = true;
                    view.setBackgroundColor(0);
                    return;
                }
                return;
            default:
                View view2 = this.fragment.bucketPanel;
                if (view2 != null) {
                    PhotoFragment photoFragment = this.fragment;
                    photoFragment.bucketAnimating = true;
                    view2.setBackgroundColor(photoFragment.getResources().getColor(R.color.translucent));
                    return;
                }
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        switch (this.kind) {
            case 0:
                // Kind 0 clears the flag only when the panel exists, while the other kinds clear
                // it unconditionally.
                View view = this.fragment.bucketPanel;
                if (view != null) {
                    PhotoFragment photoFragment = this.fragment;
                    photoFragment.bucketAnimating = false;
                    view.setVisibility(8);
                    photoFragment.bucketPanel.setBackgroundColor(photoFragment.getResources().getColor(R.color.translucent));
                    return;
                }
                return;
            default:
                this.fragment.bucketAnimating = false;
                return;
        }
    }
}
