/*
 * Click handler that sets the grid column width to half the host's maximum width. It then converts
 * that width to dp and has the host update the grid inside the container.
 */
package app.ui2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public final class HalfWidthClickListener implements View.OnClickListener {
    public final GridSizeFragment host;
    public final View anchor;
    public final ViewGroup container;

    public HalfWidthClickListener(GridSizeFragment gridSizeFragment, View view, ViewGroup viewGroup) {
        this.host = gridSizeFragment;
        this.anchor = view;
        this.container = viewGroup;
    }

    @Override
    public final void onClick(View it) {
        GridSizeFragment gridSizeFragment = this.host;
        // Float division keeps a half pixel: a maximum of 1081 gives 540.5.
        gridSizeFragment.columnWidthPx = (float) gridSizeFragment.maxWidthPx / 2;
        Context context = this.anchor.getContext();
        float widthPx = gridSizeFragment.columnWidthPx;
        // Pixels become dp with rounding. At density 3.0, 540 px gives 540 / 3 + 0.5 = 180.5,
        // which truncates to 180.
        gridSizeFragment.columnWidthDp = (int) ((widthPx / context.getResources().getDisplayMetrics().density) + 0.5f);
        gridSizeFragment.updateGridWidth(this.container);
    }
}
