/*
 * Screen sizes for the app lists and dialogs: the icon size (as app.support4.FileIconSizes gives
 * it), the screen's height in pixels, and dp converted to pixels.
 */
package util;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

import app.support4.FileIconSizes;

public final class ScreenUtils {
    private ScreenUtils() {
    }

    public static int getIconSize(Resources resources) {
        return FileIconSizes.getIconSize(resources);
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int dpToPx(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
