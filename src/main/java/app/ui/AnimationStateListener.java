/*
 * Reacts to animator events for a FolderFragment, with mode choosing the behaviour. Modes 0 and 1
 * keep the fragment's animating flag true from start until cancel or end. Mode 1 also hides
 * panelView when the animation ends. Any other mode leaves the flag alone and, on end, restores
 * fadeView to full opacity and hides it.
 */
package app.ui;

import android.animation.Animator;
import android.view.View;

public final class AnimationStateListener implements Animator.AnimatorListener {
    public final int mode;
    public final FolderFragment fragment;

    public AnimationStateListener(FolderFragment folderFragment, int i) {
        this.mode = i;
        this.fragment = folderFragment;
    }

    private final void onCancelFirst(Animator animator) {
    }

    private final void onCancelSecond(Animator animator) {
    }

    private final void onEndFirst(Animator animator) {
    }

    private final void onEndSecond(Animator animator) {
    }

    private final void onStartFirst(Animator animator) {
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        switch (this.mode) {
            case 0:
                // Cancel clears the flag in modes 0 and 1 just as end does, so an interrupted
                // animation does not leave animating at true.
                this.fragment.animating = false;
                return;
            case 1:
                this.fragment.animating = false;
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case 0:
                this.fragment.animating = false;
                return;
            case 1:
                FolderFragment folderFragment = this.fragment;
                View view = folderFragment.panelView;
                // In mode 1 the flag is cleared only inside this check, together with hiding the
                // panel.
                if (view != null) {
                    folderFragment.animating = false;
                    view.setVisibility(8);
                    return;
                }
                return;
            default:
                FolderFragment folderFragment2 = this.fragment;
                View view2 = folderFragment2.fadeView;
                if (view2 != null) {
                    // Alpha goes back to 1 before hiding, so the view is fully opaque whenever it
                    // is shown again.
                    view2.setAlpha(1.0f);
                    folderFragment2.fadeView.setVisibility(8);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        int i = this.mode;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.mode) {
            case 0:
                this.fragment.animating = true;
                return;
            case 1:
                this.fragment.animating = true;
                return;
            default:
                return;
        }
    }
}
