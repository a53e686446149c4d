package app.stickyheader.callbacks;

import androidx.recyclerview.widget.a2_2;
import androidx.recyclerview.widget.h2_2;

import com.airbnb.epoxy.stickyheader.StickyHeaderLinearLayoutManager;

import f00.a_2;

import g00.l_2;

/**
 * Deferred call over a position, state and recycler that picks one of two static layout-manager
 * helpers by kind.
 */
public final class StickyHeaderLayoutQuery extends l_2 implements a_2 {
    public final int kind;
    public final StickyHeaderLinearLayoutManager layoutManager;
    public final int position;
    public final a2_2 state;
    public final h2_2 recycler;

    public StickyHeaderLayoutQuery(StickyHeaderLinearLayoutManager layoutManager, int position, a2_2 state, h2_2 recycler, int i) {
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
        a2_2 state = this.state;
        h2_2 recycler = this.recycler;
        // Only kind 0 selects C1. Any other value, not just 1, selects D1, so a wrong kind runs D1
        // without any error.
        switch (this.kind) {
            case 0:
                return StickyHeaderLinearLayoutManager.C1(linearLayoutManager, this.position, state, recycler);
            default:
                return StickyHeaderLinearLayoutManager.D1(linearLayoutManager, this.position, state, recycler);
        }
    }
}
