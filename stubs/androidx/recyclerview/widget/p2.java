/*
 * Stand-in for recyclerview's SnapHelper under the short name p2: subclasses answer under the
 * short names, for t1_2 layout managers: b calculateDistanceToFinalSnap, d findSnapView,
 * e findTargetSnapPosition. SnapHelper's real callbacks hand on to them.
 */
package androidx.recyclerview.widget;

import android.view.View;

public abstract class p2 extends SnapHelper {

    /** The distance from targetView to its snapped place, {x, y}. */
    public abstract int[] b(t1_2 layoutManager, View targetView);

    /** The view to snap to, or null. */
    public abstract View d(t1_2 layoutManager);

    /** The adapter position to settle on after a fling, or -1. */
    public abstract int e(t1_2 layoutManager, int velocityX, int velocityY);

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        return b((t1_2) layoutManager, targetView);
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        return d((t1_2) layoutManager);
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        return e((t1_2) layoutManager, velocityX, velocityY);
    }
}
