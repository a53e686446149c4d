/*
 * Keeps the Whale activity's pager clear of a display cutout. Outside multi-window mode the left
 * and right padding follow the cutout's safe insets, so 80 and 0 give padding (80, 0, 0, 0). In
 * multi-window mode InsetsHelper.applyInsets runs and the padding is cleared. Without a cutout the
 * padding is untouched, and the insets are returned unchanged.
 */
package com.tellevo.file;

import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

import display.InsetsHelper;

public final class WhaleWindowInsetsListener implements View.OnApplyWindowInsetsListener {
    public final Whale whale;

    public WhaleWindowInsetsListener(Whale whale) {
        this.whale = whale;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        DisplayCutout cutout = windowInsets.getDisplayCutout();
        if (cutout != null) {
            int leftMax = cutout.getSafeInsetLeft();
            int rightMax = cutout.getSafeInsetRight();
            if (this.whale.isInMultiWindowMode()) {
                InsetsHelper.applyInsets(this.whale);
                this.whale.pager.setPadding(0, 0, 0, 0);
                return windowInsets;
            }
            this.whale.pager.setPadding(leftMax, 0, rightMax, 0);
        }
        return windowInsets;
    }
}
