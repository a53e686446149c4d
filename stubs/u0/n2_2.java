/*
 * Stand-in for androidx.core's WindowInsetsControllerCompat.Impl30 under its short name: the
 * system bar controller from API 30 (the served controller picks the platform's own). It shares
 * l2_2's members, so the callers can pick one of the three by API level.
 */
package u0;

import android.view.Window;

public class n2_2 extends l2_2 {
    public n2_2(Window window, Object keyboardController) {
        super(window, keyboardController);
    }
}
