// Stand-in for MPAndroidChart (not served): colour constants.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public final class ColorTemplate {
    /** Marks "no colour": anything drawn with it is skipped. */
    public static final int COLOR_NONE = 0x00112233;

    private ColorTemplate() {
    }

    public static int getHoloBlue() {
        return Color.rgb(51, 181, 229);
    }
}
