/*
 * On click, resets the grid sheet's column width to 64 dp, converts it to pixels with the anchor
 * view's context, and asks the sheet to update the grid width in the given container.
 */
package app.ui2;

import android.view.View;
import android.view.ViewGroup;

import cn.talbetor.common.AppUtils;

public final class SheetSizeClickListener implements View.OnClickListener {

    public final app.ui2.GridSizeFragment sheet;

    public final View anchor;

    public final ViewGroup container;

    public SheetSizeClickListener(app.ui2.GridSizeFragment gridSizeFragment, View view, ViewGroup viewGroup) {
        this.sheet = gridSizeFragment;
        this.anchor = view;
        this.container = viewGroup;
    }

    @Override
    public final void onClick(View view) {
        app.ui2.GridSizeFragment gridSizeFragment = this.sheet;
        // Both width fields are overwritten, so any width chosen earlier is replaced by the 64 dp
        // value.
        gridSizeFragment.columnWidthDp = 64.0f;
        gridSizeFragment.columnWidthPx = AppUtils.dpToPx(this.anchor.getContext(), gridSizeFragment.columnWidthDp);
        ViewGroup viewGroup = this.container;
        gridSizeFragment.updateGridWidth(viewGroup);
    }
}
