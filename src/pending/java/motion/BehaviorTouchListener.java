/*
 * Acts on touch-exploration changes for a hide-on-scroll behavior: mode 0 treats the behavior as
 * HideBottomViewOnScrollBehavior and any other mode as HideViewOnScrollBehavior, so the mode must
 * match the behavior's class or the cast throws ClassCastException.
 */
package motion;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;

public final class BehaviorTouchListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final View view;
    public final CoordinatorLayout.Behavior behavior;
    public final int mode;

    public BehaviorTouchListener(CoordinatorLayout.Behavior behavior, View view, int i) {
        this.mode = i;
        this.behavior = behavior;
        this.view = view;
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean enabled) {
        // Turning exploration off does nothing in either mode; turning it on calls the behavior's
        // method on the view only while field j (or k) equals 1.
        switch (this.mode) {
            case 0:
                int i = HideBottomViewOnScrollBehavior.o;
                if (enabled && ((HideBottomViewOnScrollBehavior) this.behavior).j == 1) {
                    ((HideBottomViewOnScrollBehavior) this.behavior).y(view);
                    return;
                }
                return;
            default:
                // The second kind additionally requires its d flag to be set.
                if (((HideViewOnScrollBehavior) this.behavior).d && enabled) {
                    if (((HideViewOnScrollBehavior) this.behavior).k == 1) {
                        ((HideViewOnScrollBehavior) this.behavior).z(view);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
