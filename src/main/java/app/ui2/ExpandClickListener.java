/*
 * On click, widens the grid columns of a GridSizeFragment to 144 dp, converts that to pixels with
 * the anchor's context and reapplies the width to the container.
 */
package app.ui2;

import android.view.View;
import android.view.ViewGroup;

import cn.talbetor.common.AppUtils;

import java.util.Objects;

public final class ExpandClickListener implements View.OnClickListener {
    public final GridSizeFragment panel;
    public final View anchor;
    public final ViewGroup container;

    public ExpandClickListener(GridSizeFragment panel, View anchor, ViewGroup container) {
        this.panel = panel;
        this.anchor = anchor;
        this.container = container;
    }

    @Override
    public final void onClick(View view) {
        GridSizeFragment panel = this.panel;
        panel.columnWidthDp = 144.0F;
        // Both the dp and px fields are stored, so the panel keeps the width and its pixel form
        // together.
        panel.columnWidthPx = AppUtils.dpToPx(anchor.getContext(), panel.columnWidthDp);
        ViewGroup viewGroup = container;
        // A null container stops here with NullPointerException, before updateGridWidth runs.
        Objects.requireNonNull(viewGroup);
        panel.updateGridWidth(viewGroup);
    }
}
