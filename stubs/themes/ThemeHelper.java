/*
 * Stand-in for androidx.core.splashscreen's ThemeUtils.Api31.applyThemesSystemBarAppearance
 * (internal in the served library) under the name the callers use: the theme's light status bar
 * and light navigation bar settings, where it has them, are put on the decor view's system UI
 * flags; the given TypedValue is reused for each lookup.
 */
package themes;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;

public final class ThemeHelper {
    private ThemeHelper() {
    }

    @SuppressWarnings("deprecation")
    public static void applySystemBarAppearance(Resources.Theme theme, View decor, TypedValue value) {
        int flags = decor.getSystemUiVisibility();
        if (theme.resolveAttribute(android.R.attr.windowLightStatusBar, value, true)) {
            flags = value.data != 0
                    ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        if (theme.resolveAttribute(android.R.attr.windowLightNavigationBar, value, true)) {
            flags = value.data != 0
                    ? flags | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                    : flags & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
