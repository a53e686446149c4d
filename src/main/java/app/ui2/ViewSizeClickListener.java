/*
 * Resets a GridSizeFragment's column width to 48 dp. The width is converted to pixels with the
 * clicked-on view's context, both values are stored on the fragment, and the grid container is
 * then relaid through updateGridWidth.
 */
package app.ui2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;

import cn.talbetor.common.AppUtils;

/**
 * 视图大小点击监听器
 */
public final class ViewSizeClickListener implements View.OnClickListener {
    public final GridSizeFragment owner;
    public final View view;
    public final ViewGroup container;

    public ViewSizeClickListener(GridSizeFragment owner, View view, ViewGroup container) {
        this.owner = owner;
        this.view = view;
        this.container = container;
    }

    @Override
    public void onClick(View v) {
        GridSizeFragment owner = this.owner;
        float normal = 48F;
        // The dp and pixel fields are both set before updateGridWidth runs, so they describe the
        // same width.
        owner.columnWidthDp = normal;
        View view = this.view;
        Context ctx = view.getContext();
        int px = AppUtils.dpToPx(ctx, normal);
        owner.columnWidthPx = px;
        ViewGroup container = this.container;
        // A null container fails here with NullPointerException, before updateGridWidth is called.
        Objects.requireNonNull(container);
        owner.updateGridWidth(container);
    }
}
