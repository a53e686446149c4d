/*
 * Restores one pair of views in the owning fragment's loading binding once a Lottie animation
 * stops, whether it finished or was cancelled. The kind code set at construction picks the pair:
 * kind 0 works on icon9 and animation2, and any other kind on icon8 and animation1. Each stop
 * shows the icon, hides the animation view and rewinds it to progress 0. Start and repeat events
 * do nothing.
 */
package app.ui2;

import android.animation.Animator;
import android.view.View;

import app.screen.MainPageBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class VisibilityAnimListener implements Animator.AnimatorListener {
    /**
     * Selects the view pair; only 0 is special-cased, so 1, 2 or any other value all map to icon8
     * and animation1.
     */
    public final int kind;
    /**
     * The owner's loading binding is read afresh at each step rather than cached, so every step
     * sees its current value.
     */
    public final MoreFragment owner;

    public VisibilityAnimListener(MoreFragment moreFragment, int i) {
        this.kind = i;
        this.owner = moreFragment;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        switch (this.kind) {
            case 0:
                MoreFragment moreFragment = this.owner;
                // Each access is guarded against a null binding; if it is null, the matching view
                // update is skipped.
                MainPageBinding mainPageBinding = moreFragment.loading;
                View view = mainPageBinding != null ? mainPageBinding.icon9 : null;
                if (view != null) {
                    // 0 is View.VISIBLE: the static icon comes back in place of the animation.
                    view.setVisibility(0);
                }
                MainPageBinding mainPageBinding2 = moreFragment.loading;
                View view2 = mainPageBinding2 != null ? mainPageBinding2.animation2 : null;
                if (view2 != null) {
                    // 8 is View.GONE, so the hidden animation also gives up its layout space.
                    view2.setVisibility(8);
                }
                MainPageBinding mainPageBinding3 = moreFragment.loading;
                LottieAnimationView lottieAnimationView = mainPageBinding3 != null ? mainPageBinding3.animation2 : null;
                if (lottieAnimationView != null) {
                    // Rewinding to the first frame means the next play starts from the beginning
                    // rather than from where it stopped.
                    lottieAnimationView.setProgress(0.0f);
                    return;
                }
                return;
            // Same three steps as kind 0, applied to icon8 and animation1; for example kind 1
            // shows icon8, removes animation1 and resets it to 0.
            default:
                MoreFragment moreFragment2 = this.owner;
                MainPageBinding mainPageBinding4 = moreFragment2.loading;
                View view3 = mainPageBinding4 != null ? mainPageBinding4.icon8 : null;
                if (view3 != null) {
                    view3.setVisibility(0);
                }
                MainPageBinding mainPageBinding5 = moreFragment2.loading;
                View view4 = mainPageBinding5 != null ? mainPageBinding5.animation1 : null;
                if (view4 != null) {
                    view4.setVisibility(8);
                }
                MainPageBinding mainPageBinding6 = moreFragment2.loading;
                LottieAnimationView lottieAnimationView2 = mainPageBinding6 != null ? mainPageBinding6.animation1 : null;
                if (lottieAnimationView2 != null) {
                    lottieAnimationView2.setProgress(0.0f);
                    return;
                }
                return;
        }
    }

    /**
     * Identical to onAnimationCancel, so a run that completes and one that is cancelled leave the
     * views in the same state.
     */
    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:
                MoreFragment moreFragment = this.owner;
                MainPageBinding mainPageBinding = moreFragment.loading;
                View view = mainPageBinding != null ? mainPageBinding.icon9 : null;
                if (view != null) {
                    view.setVisibility(0);
                }
                MainPageBinding mainPageBinding2 = moreFragment.loading;
                View view2 = mainPageBinding2 != null ? mainPageBinding2.animation2 : null;
                if (view2 != null) {
                    view2.setVisibility(8);
                }
                MainPageBinding mainPageBinding3 = moreFragment.loading;
                LottieAnimationView lottieAnimationView = mainPageBinding3 != null ? mainPageBinding3.animation2 : null;
                if (lottieAnimationView != null) {
                    lottieAnimationView.setProgress(0.0f);
                    return;
                }
                return;
            default:
                MoreFragment moreFragment2 = this.owner;
                MainPageBinding mainPageBinding4 = moreFragment2.loading;
                View view3 = mainPageBinding4 != null ? mainPageBinding4.icon8 : null;
                if (view3 != null) {
                    view3.setVisibility(0);
                }
                MainPageBinding mainPageBinding5 = moreFragment2.loading;
                View view4 = mainPageBinding5 != null ? mainPageBinding5.animation1 : null;
                if (view4 != null) {
                    view4.setVisibility(8);
                }
                MainPageBinding mainPageBinding6 = moreFragment2.loading;
                LottieAnimationView lottieAnimationView2 = mainPageBinding6 != null ? mainPageBinding6.animation1 : null;
                if (lottieAnimationView2 != null) {
                    lottieAnimationView2.setProgress(0.0f);
                    return;
                }
                return;
        }
    }

    /**
     * Repeats need no view change; the restore happens only when the animation stops.
     */
    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
    }
}
