/*
 * Defers a call into StickyHeaderLinearLayoutManager: kind 0 returns C1, and any other kind
 * returns D1. Each call gets the stored manager, position and RecyclerView objects, and its result
 * is passed back unchanged.
 */
package app.stickyheader.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.stickyheader.StickyHeaderLinearLayoutManager;

import f00.a_2;

import g00.l_2;

public final class StickyHeaderLayoutQuery extends l_2 implements a_2 {
    public final int kind;
    public final StickyHeaderLinearLayoutManager layoutManager;
    public final int position;
    public final RecyclerView.Recycler state;
    /**
     * The field named state holds the Recycler and recycler holds the State, matching the argument
     * order of C1 and D1; the constructor takes kind last.
     */
    public final RecyclerView.State recycler;

    public StickyHeaderLayoutQuery(StickyHeaderLinearLayoutManager layoutManager, int position, RecyclerView.Recycler state, RecyclerView.State recycler, int i) {
        super(0);
        this.kind = i;
        this.layoutManager = layoutManager;
        this.position = position;
        this.state = state;
        this.recycler = recycler;
    }

    @Override
    public final Object invoke() {
        StickyHeaderLinearLayoutManager linearLayoutManager = this.layoutManager;
        RecyclerView.Recycler state = this.state;
        RecyclerView.State recycler = this.recycler;
        switch (this.kind) {
            case 0:
                return StickyHeaderLinearLayoutManager.C1(linearLayoutManager, this.position, state, recycler);
            default:
                return StickyHeaderLinearLayoutManager.D1(linearLayoutManager, this.position, state, recycler);
        }
    }
}
