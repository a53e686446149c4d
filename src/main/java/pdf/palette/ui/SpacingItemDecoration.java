/*
 * Pads every item by half the spacing on all four sides, so two neighbours end up spacing apart
 * and the outer edges get half of it.
 */
package pdf.palette.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import h00.k_2;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public SpacingItemDecoration(final int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(final Rect outRect, final View view, final RecyclerView parent, RecyclerView.State state) {
        k_2.f(outRect, "outRect");
        k_2.f(state, "state");
        // Integer division drops the remainder. For example, spacing 9 gives 4 per side and a gap
        // of 8 between items.
        final int i = spacing / 2;
        outRect.left = i;
        outRect.right = i;
        outRect.top = i;
        outRect.bottom = i;
    }
}
