/*
 * Reacts to animations of a VideoAlbumsFragment, and the constructor's type chooses the reaction.
 * Type 0 does nothing until the animation ends, then resets loadingText to full opacity and hides
 * it with View.GONE. Type 1 sets the fragment's animating flag on start and clears it on end or
 * cancel. Every other type does the same and also hides albumsBucketView, but only on a normal
 * end, not on cancel.
 */
package app.ui2;

import android.animation.Animator;

public final class FadeAnimatorListener implements Animator.AnimatorListener {
    public final int type;
    public final VideoAlbumsFragment fragment;

    public FadeAnimatorListener(VideoAlbumsFragment videoAlbumsFragment, int type) {
        this.type = type;
        this.fragment = videoAlbumsFragment;
    }

    private void markCancel(Animator animator) {
    }

    private void markEnd(Animator animator) {
    }

    private void markPause(Animator animator) {
    }

    private void markRepeat(Animator animator) {
    }

    private void markStart(Animator animator) {
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        // animating is cleared on cancel as well as on end, so a cancelled animation does not
        // leave the flag set to true.
        switch (this.type) {
            case 0:
                return;
            case 1:
                this.fragment.animating = false;
                return;
            default:
                this.fragment.animating = false;
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.type) {
            case 0:
                VideoAlbumsFragment videoAlbumsFragment = this.fragment;
                videoAlbumsFragment.loadingText.setAlpha(1.0f);
                videoAlbumsFragment.loadingText.setVisibility(8);
                return;
            case 1:
                this.fragment.animating = false;
                return;
            default:
                VideoAlbumsFragment videoAlbumsFragment2 = this.fragment;
                videoAlbumsFragment2.animating = false;
                videoAlbumsFragment2.albumsBucketView.setVisibility(8);
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.type) {
            case 0:
                return;
            case 1:
                this.fragment.animating = true;
                return;
            default:
                this.fragment.animating = true;
                return;
        }
    }
}
