/*
 * Stand-in for recyclerview's RecyclerView.SmoothScroller under the short name g2_2: a is the
 * target position (set before the scroll starts); subclasses answer under the short names:
 * c onSeekTargetStep, d onStart, e onStop, f onTargetFound, the step and target calls with the
 * Action. SmoothScroller's real callbacks hand on to them.
 */
package androidx.recyclerview.widget;

import android.view.View;

public abstract class g2_2 extends RecyclerView.SmoothScroller {

    /** The adapter position to scroll to. */
    public int a = RecyclerView.NO_POSITION;

    public g2_2() {
        super();
    }

    /** The target is not laid out yet; the scroller moved by dx, dy. */
    public abstract void c(int dx, int dy, RecyclerView.SmoothScroller.Action action);

    /** The scroll starts. */
    public abstract void d();

    /** The scroll stopped. */
    public abstract void e();

    /** The target view is laid out. */
    public abstract void f(View targetView, RecyclerView.SmoothScroller.Action action);

    @Override
    void start(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        setTargetPosition(a);
        super.start(recyclerView, layoutManager);
    }

    @Override
    protected void onStart() {
        d();
    }

    @Override
    protected void onStop() {
        e();
    }

    @Override
    protected void onSeekTargetStep(int dx, int dy, RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {
        c(dx, dy, action);
    }

    @Override
    protected void onTargetFound(View targetView, RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {
        f(targetView, action);
    }
}
