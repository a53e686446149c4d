package app.ui2;

import android.view.View;
import android.view.ViewGroup;

import cn.talbetor.common.AppUtils;

public final class ImageSizeClickListener implements View.OnClickListener {

    public final GridSizeFragment target;
    public final View view;
    public final ViewGroup container;

    public ImageSizeClickListener(GridSizeFragment target, View view, ViewGroup container) {
        this.target = target;
        this.view = view;
        this.container = container;
    }

    @Override
    public final void onClick(View view) {
        // The column width is fixed at 192 dp and converted to pixels with this.view's context
        // before the grid is resized.
        target.columnWidthDp = 192.f;
        target.columnWidthPx = AppUtils.dpToPx(this.view.getContext(),target.columnWidthDp);
        target.updateGridWidth(container);
    }
}
