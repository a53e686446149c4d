/*
 * Stand-in for Material's internal view helpers (ViewUtils and ToolbarUtils) under the short name
 * i0_2, handing each call on to the served library: d dp to px, l whether a view is laid out
 * right to left, b a view's bounds relative to another view, i a toolbar's navigation button
 * and e its action menu view.
 */
package com.google.android.material.internal;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

public final class i0_2 {

    private i0_2() {
    }

    /** dp in pixels for the context's display. */
    public static float d(int dp, Context context) {
        return ViewUtils.dpToPx(context, dp);
    }

    /** True when the view is laid out right to left. */
    public static boolean l(View view) {
        return ViewUtils.isLayoutRtl(view);
    }

    /** The bounds of offsetView, in the coordinates of view. */
    public static Rect b(View view, View offsetView) {
        return ViewUtils.calculateOffsetRectFromBounds(view, offsetView);
    }

    /** The toolbar's navigation icon button, or null. */
    public static View i(Toolbar toolbar) {
        return ToolbarUtils.getNavigationIconButton(toolbar);
    }

    /** The toolbar's action menu view, or null. */
    public static View e(Toolbar toolbar) {
        return ToolbarUtils.getActionMenuView(toolbar);
    }
}
