/*
 * Turns the theme's light status bar and light navigation bar booleans into an appearance mask and
 * passes it, with the root view's WindowInsetsController, to PlatformApi.setBarAppearance.
 */
package app.support4;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowInsetsController;

import app.core.PlatformApi;
import app.lang.Checks;

public abstract class SystemBarsUtils {
    public static final void applyLightSystemBars(Resources.Theme theme, View root, TypedValue outValue) {
        int appearance = 0;
        // outValue is scratch shared by both lookups; a flag is added only when the attribute
        // resolves and its data is nonzero.
        if (theme.resolveAttribute(android.R.attr.windowLightStatusBar, outValue, true) && outValue.data != 0) {
            appearance |= WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
        }
        if (theme.resolveAttribute(android.R.attr.windowLightNavigationBar, outValue, true) && outValue.data != 0) {
            appearance |= WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS;
        }
        WindowInsetsController controller = root.getWindowInsetsController();
        Checks.checkNotNull(controller);
        PlatformApi.setBarAppearance(controller, appearance);
    }
}
