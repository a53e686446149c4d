/*
 * Click listener that resets GridSizeFragment's column width to its default. The dp value is
 * copied from defaultColumnWidth, converted to pixels with the source view's context, and then
 * updateGridWidth is applied to the container. The dp field must be set before the conversion,
 * because the pixel value is computed from it.
 */
package app.ui2;

import android.view.View;
import android.view.ViewGroup;

import cn.talbetor.common.AppUtils;

public final class ViewModeClickListener implements View.OnClickListener {
    public final GridSizeFragment fragment;
    public final View sourceView;
    public final ViewGroup container;

    public ViewModeClickListener(GridSizeFragment gridSizeFragment, View view, ViewGroup viewGroup) {
        this.fragment = gridSizeFragment;
        this.sourceView = view;
        this.container = viewGroup;
    }

    @Override
    public final void onClick(View view) {
        GridSizeFragment gridSizeFragment = this.fragment;
        gridSizeFragment.columnWidthDp = gridSizeFragment.defaultColumnWidth;
        gridSizeFragment.columnWidthPx = AppUtils.dpToPx(this.sourceView.getContext(), gridSizeFragment.columnWidthDp);
        ViewGroup viewGroup = this.container;
        gridSizeFragment.updateGridWidth(viewGroup);
    }
}
