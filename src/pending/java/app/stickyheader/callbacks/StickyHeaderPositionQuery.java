/*
 * Holds a layout manager and a position, and each invoke returns
 * StickyHeaderLinearLayoutManager.z1 for that same final pair, unchanged.
 */
package app.stickyheader.callbacks;

import com.airbnb.epoxy.stickyheader.StickyHeaderLinearLayoutManager;

import f00.a_2;

import g00.l_2;

public final class StickyHeaderPositionQuery extends l_2 implements a_2 {
    public final StickyHeaderLinearLayoutManager layoutManager;
    public final int position;

    public StickyHeaderPositionQuery(StickyHeaderLinearLayoutManager layoutManager, int position) {
        super(0);
        this.layoutManager = layoutManager;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        return StickyHeaderLinearLayoutManager.z1(this.layoutManager, this.position);
    }
}
