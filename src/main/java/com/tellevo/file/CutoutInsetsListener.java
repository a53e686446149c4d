/*
 * Keeps the Whale's pager clear of a display cutout by padding its left and right edges with the
 * cutout's safe insets; top and bottom padding are always zero. Without a cutout, padding is left
 * unchanged. The insets are returned as received.
 */
package com.tellevo.file;

import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

import app.common.CutoutHelper;

public final class CutoutInsetsListener implements View.OnApplyWindowInsetsListener {
    public final Whale whale;

    public CutoutInsetsListener(Whale whale) {
        this.whale = whale;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        DisplayCutout cutout = windowInsets.getDisplayCutout();
        if (cutout != null) {
            int safeLeft = cutout.getSafeInsetLeft();
            int safeRight = cutout.getSafeInsetRight();
            Whale whale = (this.whale);
            // In multi-window mode the overlap is logged through CutoutHelper and all padding is
            // cleared instead.
            if (whale.isInMultiWindowMode()) {
                CutoutHelper.logCutoutOverlap(whale);
                whale.pager.setPadding(0, 0, 0, 0);
            } else {
                whale.pager.setPadding(safeLeft, 0, safeRight, 0);
            }
        }
        return windowInsets;
    }
}
