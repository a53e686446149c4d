/*
 * Window insets helper of the main screen: in multi-window mode, where the pager drops its cutout
 * padding, the activity's window is asked to apply its insets again.
 */
package display;

import android.app.Activity;
import android.view.Window;

public final class InsetsHelper {
    private InsetsHelper() {
    }

    public static void applyInsets(Activity activity) {
        Window window = activity.getWindow();
        if (window != null) {
            window.getDecorView().requestApplyInsets();
        }
    }
}
