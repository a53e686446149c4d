/*
 * Stand-in for androidx.core's WindowInsetsControllerCompat.Impl20 under the name the callers
 * use: the same controller as l2_2, with c() spelled setLightBars().
 */
package u0;

import android.view.Window;

public class WindowController20 extends l2_2 {
    public WindowController20(Window window, Object keyboardController) {
        super(window, keyboardController);
    }

    public void setLightBars(boolean lightStatusBars) {
        c(lightStatusBars);
    }
}
