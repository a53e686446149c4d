/*
 * On click, sets the owner's grid column width to a fixed 96 dp, converts it to pixels using the
 * anchor view's context, and then lets the owner resize the grid inside the container.
 */
package app.ui2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import cn.talbetor.common.AppUtils;

public final class DpSizeClickListener implements View.OnClickListener {
    public final GridSizeFragment owner;
    public final View anchor;
    public final ViewGroup container;

    public DpSizeClickListener(GridSizeFragment owner, View anchor, ViewGroup container) {
        this.owner = owner;
        this.anchor = anchor;
        this.container = container;
    }

    @Override
    public final void onClick(View view) {
        GridSizeFragment dialog = owner;
        dialog.columnWidthDp = 96.0f;
        float width = dialog.columnWidthDp;
        Context context = anchor.getContext();
        // The pixel value is derived from the dp field just set, so both fields agree before
        // updateGridWidth runs.
        dialog.columnWidthPx = AppUtils.dpToPx(context, width);
        ViewGroup viewGroup = container;
        dialog.updateGridWidth(viewGroup);
    }
}
