/*
 * Stand-in for a class under Glide's short name g_2. To Glide it is one of the builder's
 * experiment flags (its class is a key of the flag map the registry reads); R8 also put small
 * static helpers of the app under this name: d a random opaque colour for a chart slice that has
 * no colour of its own, b a length in pixels as millimetres on the screen, c dp in pixels.
 */
package com.bumptech.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import java.util.Random;

public final class g_2 {

    private g_2() {
    }

    /** A random opaque colour drawn from random. */
    public static int d(Random random) {
        return Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256));
    }

    /** px as millimetres, by the screen's horizontal (or vertical) density in dots per inch. */
    public static float b(Context context, int px, boolean horizontal) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        float dpi = horizontal ? metrics.xdpi : metrics.ydpi;
        return px / dpi * 25.4f;
    }

    /** dp in pixels for the resources' display. */
    public static float c(Resources resources, int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }
}
