/*
 * Stand-in for recyclerview's RecyclerView.SmoothScroller.Action under the short name e2_2: what
 * a g2_2 smooth scroller asks the RecyclerView to do next. b(...) hands on to Action.update.
 */
package androidx.recyclerview.widget;

import android.view.animation.Interpolator;

public final class e2_2 {

    private final RecyclerView.SmoothScroller.Action action;

    public e2_2(RecyclerView.SmoothScroller.Action action) {
        this.action = action;
    }

    /** Scrolls by dx, dy over duration ms with interpolator (Action.update). */
    public void b(int dx, int dy, int duration, Interpolator interpolator) {
        action.update(dx, dy, duration, interpolator);
    }
}
