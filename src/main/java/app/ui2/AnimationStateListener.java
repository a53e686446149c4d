/*
 * Keeps PhotoFragment's state in step with an animation's lifecycle, with the branch chosen by the
 * kind fixed at construction. Kinds 0 and 1 drive the bucketAnimating flag: it is set on start and
 * cleared on cancel or end. On end, kind 1 also hides bucketPanel. Every other kind acts only on
 * end, where it restores loadingText to full opacity and hides it. Repeat events change nothing
 * for any kind.
 */
package app.ui2;

import android.animation.Animator;
import android.view.View;

/**
 * 动画状态监听器
 */
public final class AnimationStateListener implements Animator.AnimatorListener {
    /**
     * Branch selector: 0 and 1 track bucketAnimating, and any other value resets loadingText on
     * end.
     */
    public final int kind;
    public final PhotoFragment owner;

    public AnimationStateListener(PhotoFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // Only kinds 0 and 1 react to the start of the animation; other kinds leave
        // bucketAnimating untouched.
        switch (kind) {
            case 0 -> {
                owner.bucketAnimating = true;
            }
            case 1 -> {
                owner.bucketAnimating = true;
            }
            default -> {
            }
        }
    }

    private void handleStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (kind) {
            case 0 -> {
                owner.bucketAnimating = false;
            }
            case 1 -> {
                PhotoFragment event = owner;
                View panel = event.bucketPanel;
                // Under kind 1, a null bucketPanel skips both steps, so bucketAnimating stays true
                // after the end.
                if (panel != null) {
                    event.bucketAnimating = false;
                    panel.setVisibility(View.GONE);
                }
            }
            default -> {
                PhotoFragment event = owner;
                View text = event.loadingText;
                if (text != null) {
                    // Alpha goes back to 1 before the view is hidden, so a later switch to VISIBLE
                    // shows the text fully opaque rather than at the alpha the animation left.
                    text.setAlpha(1f);
                    text.setVisibility(View.GONE);
                }
            }
        }
    }

    private void handleEnd(Animator animation) {

    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // Cancel clears the flag for kinds 0 and 1 but leaves bucketPanel visible; hiding the
        // panel is left to onAnimationEnd.
        switch (kind) {
            case 0 -> {
                owner.bucketAnimating = false;
            }
            case 1 -> {
                owner.bucketAnimating = false;
            }
            default -> {
            }
        }
    }

    private void handleCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        switch (kind) {
            case 0 -> {
                // 无操作
            }
            case 1 -> {
                // 无操作
            }
            default -> {
            }
        }
    }

    private void handleRepeat(Animator animation) {
    }

    private void handleUpdate(Animator animation) {
    }
}
