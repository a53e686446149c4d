/*
 * Follows animators for a VideoListFragment, with kind choosing the reaction. RevealClickListener
 * attaches kind 0 to the opening reveal and kind 1 to the closing one; both set bucketOpened on
 * start and clear it on end or cancel, and kind 1 also hides the panel at the end. Since the click
 * listeners ignore taps while bucketOpened is set, the flag blocks new toggles while an animation
 * runs. Any other kind acts only at the end, on loadingText.
 */
package app.gallery;

import android.animation.Animator;
import android.view.View;

public final class RevealAnimatorListener implements android.animation.Animator.AnimatorListener {

    public final int kind;
    public final VideoListFragment owner;

    public RevealAnimatorListener(VideoListFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (kind) {
            case 0:
                this.owner.bucketOpened = false;
                break;
            case 1: {
                VideoListFragment fragment = this.owner;
                View view = fragment.bucketPanel;
                // Only a completed close hides the panel; a cancelled one clears the flag but
                // leaves the panel visible.
                if (view != null) {
                    fragment.bucketOpened = false;
                    view.setVisibility(View.GONE);
                }
                break;
            }
            default: {
                VideoListFragment fragment = this.owner;
                View loadingText = fragment.loadingText;
                if (loadingText != null) {
                    // Alpha is reset to 1 before hiding, so the view is fully opaque if it is
                    // shown again.
                    loadingText.setAlpha(1.0f);
                    fragment.loadingText.setVisibility(View.GONE);
                }
                break;
            }
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (kind) {
            case 0:
                this.owner.bucketOpened = true;
                break;
            case 1:
                this.owner.bucketOpened = true;
                break;
            default:
                break;
        }
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        switch (kind) {
            case 0:
                this.owner.bucketOpened = false;
                break;
            case 1:
                this.owner.bucketOpened = false;
                break;
            default:
                break;
        }
    }
}
