/*
 * Restores a GridSizeFragment's column width to 72 dp on click, converts it to pixels using the
 * anchor view's context and re-lays the given container through updateGridWidth.
 */
package app.ui2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import cn.talbetor.common.AppUtils;

import java.util.Objects;

public final class DialogSizeClickListener implements View.OnClickListener {
    public final View anchorView;
    public final GridSizeFragment dialogHost;
    public final ViewGroup container;

    public DialogSizeClickListener(GridSizeFragment dialogHost, View anchorView, ViewGroup container) {
        this.dialogHost = dialogHost;
        this.anchorView = anchorView;
        this.container = container;
    }

    @Override
    public final void onClick(View view) {
        this.dialogHost.columnWidthDp = 72.0f;
        GridSizeFragment dialog = this.dialogHost;
        Context ctx = this.anchorView.getContext();
        // dp → px
        dialog.columnWidthPx = AppUtils.dpToPx(ctx, dialog.columnWidthDp);
        ViewGroup container = this.container;
        // A null container throws here, after both width fields have already changed.
        Objects.requireNonNull(container);
        dialog.updateGridWidth(container);
    }
}
