package app.util3;

import android.content.Context;
import android.content.res.Resources;

/**
 * Screen measures: the heights of the status bar and the navigation bar (from the system's
 * dimension resources; 0 when there is none), and the density kept by init.
 */
public final class ScreenUtils {
    public static float density = 1.0f;

    private ScreenUtils() {
    }

    public static void init(Context context) {
        density = context.getResources().getDisplayMetrics().density;
    }

    public static int getStatusBarHeight(Context context) {
        return systemDimension(context, "status_bar_height");
    }

    public static int getNavigationBarHeight(Context context) {
        return systemDimension(context, "navigation_bar_height");
    }

    private static int systemDimension(Context context, String name) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier(name, "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
