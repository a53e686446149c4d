/*
 * Sizes of an activity's window in pixels, for the HSDP session's screen size: the window's
 * current width and height (its bounds from API 30, the display's size before), and a dp value
 * of the configuration in pixels at the activity's density.
 */
package common;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;

public final class ScreenMetrics {
    private ScreenMetrics() {
    }

    public static int windowWidth(Activity activity) {
        if (Build.VERSION.SDK_INT >= 30) {
            Rect bounds = activity.getWindowManager().getCurrentWindowMetrics().getBounds();
            return bounds.width();
        }
        return displayMetrics(activity).widthPixels;
    }

    public static int windowHeight(Activity activity) {
        if (Build.VERSION.SDK_INT >= 30) {
            Rect bounds = activity.getWindowManager().getCurrentWindowMetrics().getBounds();
            return bounds.height();
        }
        return displayMetrics(activity).heightPixels;
    }

    public static int dpToPx(Activity activity, int dp) {
        return Math.round(dp * activity.getResources().getDisplayMetrics().density);
    }

    @SuppressWarnings("deprecation")
    private static DisplayMetrics displayMetrics(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }
}
