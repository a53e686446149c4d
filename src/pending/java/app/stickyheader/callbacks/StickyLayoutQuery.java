/*
 * Defers one of three layout manager queries on a stored RecyclerView.State, chosen by kind: V0,
 * W0 or X0, whose result invoke returns unchanged.
 */
package app.stickyheader.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.stickyheader.StickyHeaderLinearLayoutManager;

import f00.a_2;

import g00.l_2;

public final class StickyLayoutQuery extends l_2 implements a_2 {
    public final int kind;
    public final StickyHeaderLinearLayoutManager layoutManager;
    /**
     * The field named recycler holds a RecyclerView.State, the only argument each query receives.
     */
    public final RecyclerView.State recycler;

    public StickyLayoutQuery(StickyHeaderLinearLayoutManager layoutManager, RecyclerView.State recycler, int i) {
        super(0);
        this.kind = i;
        this.layoutManager = layoutManager;
        this.recycler = recycler;
    }

    @Override
    public final Object invoke() {
        RecyclerView.State recycler;
        // Cases 3 and 4 repeat cases 0 and 1, and every other kind, negatives included, falls to
        // X0 like kind 2; for example, kind 4 calls W0 and kind 7 calls X0.
        switch (this.kind) {
            case 0:
                recycler = this.recycler;
                return this.layoutManager.V0(recycler);
            case 1:
                recycler = this.recycler;
                return this.layoutManager.W0(recycler);
            case 2:
                recycler = this.recycler;
                return this.layoutManager.X0(recycler);
            case 3:
                recycler = this.recycler;
                return this.layoutManager.V0(recycler);
            case 4:
                recycler = this.recycler;
                return this.layoutManager.W0(recycler);
            default:
                recycler = this.recycler;
                return this.layoutManager.X0(recycler);
        }
    }
}
