/*
 * On click, fixes the controller's size at 48 dp, converts it to pixels with the anchor view's
 * context, and asks the controller to apply it to the container.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

import cn.talbetor.common.AppUtils;

public final class SizeClickListener implements View.OnClickListener {
    public final ItemSizeController controller;
    public final View anchorView;
    public final ViewGroup container;

    public SizeClickListener(ItemSizeController controller, View view, ViewGroup viewGroup) {
        this.controller = controller;
        this.anchorView = view;
        this.container = viewGroup;
    }

    @Override
    public final void onClick(View view) {
        ItemSizeController sizeController = this.controller;
        sizeController.sizeDp = 48.0f;
        // sizePx is derived after sizeDp is set, so applySize below sees both values in step.
        sizeController.sizePx = AppUtils.dpToPx(this.anchorView.getContext(), sizeController.sizeDp);
        sizeController.applySize(this.container);
    }
}
