/*
 * Animation listener that keeps VideoAlbumsFragment's animating flag and its albumsBucketView in
 * step with a fade. In both variants, start sets animating to true and end sets it to false.
 * Variant 0 clears the view's background at start, then at end hides the view and restores the
 * translucent color. Other variants apply the translucent color at start and leave visibility
 * alone at end. Repeat events do nothing.
 */
package app.ui2;

import android.view.animation.Animation;

import com.tellevo.file.R;

public final class FadeAnimationListener2 implements Animation.AnimationListener {
    public final int variant;
    public final VideoAlbumsFragment owner;

    public FadeAnimationListener2(VideoAlbumsFragment videoAlbumsFragment, int i) {
        this.variant = i;
        this.owner = videoAlbumsFragment;
    }

    private final void onFadeIn(Animation animation) {}

    private final void onFadeOut(Animation animation) {}

    @Override
    public final void onAnimationEnd(Animation animation) {
        switch (this.variant) {
            case 0:
                VideoAlbumsFragment videoAlbumsFragment = this.owner;
                // The flag drops before the view is hidden (8 is View.GONE). The translucent color
                // is reapplied after hiding, so it is in place the next time the view is made
                // visible.
                videoAlbumsFragment.animating = false;
                videoAlbumsFragment.albumsBucketView.setVisibility(8);
                videoAlbumsFragment.albumsBucketView.setBackgroundColor(videoAlbumsFragment.getResources().getColor(R.color.translucent));
                return;
            default:
                // Only the flag is reset here; visibility stays as it was.
                this.owner.animating = false;
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        switch (this.variant) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        switch (this.variant) {
            case 0:
                VideoAlbumsFragment videoAlbumsFragment = this.owner;
                videoAlbumsFragment.animating = true;
                // Color 0 is fully transparent ARGB, so the view has no tint while it animates.
                videoAlbumsFragment.albumsBucketView.setBackgroundColor(0);
                return;
            default:
                VideoAlbumsFragment videoAlbumsFragment2 = this.owner;
                videoAlbumsFragment2.animating = true;
                // Other variants set the translucent tint at start, and their end branch does not
                // change it.
                videoAlbumsFragment2.albumsBucketView.setBackgroundColor(videoAlbumsFragment2.getResources().getColor(R.color.translucent));
                return;
        }
    }
}
