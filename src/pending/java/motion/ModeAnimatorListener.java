/*
 * One animator listener whose mode selects what it does with two objects, casting target and host
 * to the types that mode expects, so a wrong pairing throws ClassCastException. Modes 0 and 1 hide
 * a view at end, 2 updates a drawer, 3 sets and clears a reveal overlay, 4 forwards to a
 * ViewAnimationCallback, 5 completes an insets animation, and 6 with the default case adds and
 * removes the animator in a transition's p collection.
 */
package motion;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.transition.Transition;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;
import com.google.android.material.navigation.NavigationView;

import reveal.RevealWidget;

import collection.AnimatorMap;

import viewcompat.InsetsAnimation;
import viewcompat.InsetsAnimationDispatcher;
import viewcompat.ViewAnimationCallback;

public final class ModeAnimatorListener extends AnimatorListenerAdapter {
    public final Object target;
    public final Object host;
    public final int mode;

    /**
     * Argument order is mode, target, host; the four-argument constructor swaps the last two.
     */
    public ModeAnimatorListener(int i, Object obj, Object obj2) {
        this.mode = i;
        this.target = obj;
        this.host = obj2;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // Only mode 4 reacts; Animator.cancel also calls onAnimationEnd afterwards, so its
        // callback gets onCancel followed by onEnd.
        switch (this.mode) {
            case 4:
                ((ViewAnimationCallback) this.target).onCancel();
                return;
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case 0:
                HideBottomViewOnScrollBehavior hideBottomViewOnScrollBehavior = (HideBottomViewOnScrollBehavior) this.target;
                // The behavior's l field is cleared first; the view becomes INVISIBLE (4) only if
                // field j equals 1 and it is still VISIBLE (0).
                hideBottomViewOnScrollBehavior.l = null;
                if (hideBottomViewOnScrollBehavior.j == 1 && ((View) this.host).getVisibility() == 0) {
                    ((View) this.host).setVisibility(4);
                    return;
                }
                return;
            case 1:
                HideViewOnScrollBehavior hideViewOnScrollBehavior = (HideViewOnScrollBehavior) this.target;
                // Same as mode 0, using field k.
                hideViewOnScrollBehavior.l = null;
                if (hideViewOnScrollBehavior.k == 1 && ((View) this.host).getVisibility() == 0) {
                    ((View) this.host).setVisibility(4);
                    return;
                }
                return;
            case 2:
                DrawerLayout drawerLayout = (DrawerLayout)this.host;
                drawerLayout.d((NavigationView)this.target, false);
                drawerLayout.setScrimColor(-1728053248);
                return;
            case 3:
                ((RevealWidget)this.host).setCircularRevealOverlayDrawable(null);
                return;
            case 4:
                ((ViewAnimationCallback)this.target).onEnd((View)this.host);
                return;
            case 5:
                InsetsAnimation updateListener = (InsetsAnimation)this.target;
                // Progress is forced to 1 before the end is dispatched, so receivers see a
                // finished fraction.
                updateListener.impl.setFraction(1f);
                InsetsAnimationDispatcher.dispatchEnd((View)this.host, updateListener);
                return;
            // Reached by mode 6 and any unlisted mode: undoes what mode 6 does at start, removing
            // the animator from the host map and from the transition's p.
            default:
                ((AnimatorMap)this.host).remove(animator);
                ((Transition)this.target).p.remove(animator);
                return;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (this.mode) {
            // The target drawable is installed at start and cleared again on end.
            case 3:
                ((RevealWidget)this.host).setCircularRevealOverlayDrawable((Drawable)this.target);
                return;
            case 4:
                ((ViewAnimationCallback)this.target).onStart();
                return;
            case 6:
                ((Transition)this.target).p.add(animator);
                return;
            default:
                super.onAnimationStart(animator);
        }
    }

    // Takes the host before the target.
    public ModeAnimatorListener(int i, Object obj, Object obj2, boolean z) {
        // z is not read.
        this.mode = i;
        this.host = obj;
        this.target = obj2;
    }
}
