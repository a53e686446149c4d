/*
 * Holds a layout manager, a view, a position and a RecyclerView pair, and each invoke returns
 * StickyHeaderLinearLayoutManager.A1 applied to them.
 */
package app.stickyheader.callbacks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.stickyheader.StickyHeaderLinearLayoutManager;

import f00.a_2;

import g00.l_2;

public final class StickyHeaderViewBinder extends l_2 implements a_2 {
    public final int position;
    public final RecyclerView.State recycler;
    public final StickyHeaderLinearLayoutManager layoutManager;
    public final View view;
    /**
     * The field named state holds the Recycler and recycler holds the State, in the order A1 takes
     * them.
     */
    public final RecyclerView.Recycler state;

    public StickyHeaderViewBinder(StickyHeaderLinearLayoutManager layoutManager, View view, int position, RecyclerView.Recycler state, RecyclerView.State recycler) {
        super(0);
        this.layoutManager = layoutManager;
        this.view = view;
        this.position = position;
        this.state = state;
        this.recycler = recycler;
    }

    @Override
    public final Object invoke() {
        return StickyHeaderLinearLayoutManager.A1(this.layoutManager, this.view, this.position, this.state, this.recycler);
    }
}
