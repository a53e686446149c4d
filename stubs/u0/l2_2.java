/*
 * Stand-in for androidx.core's WindowInsetsControllerCompat.Impl20 under its short name: the
 * controller of a window's system bars before API 30. The second argument is the soft keyboard
 * controller that the callers build (under several names); the bars are driven through the
 * served WindowInsetsControllerCompat. c() makes the status bar icons dark (true) or light.
 */
package u0;

import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

public class l2_2 {
    public final Window window;
    public final Object keyboardController;

    public l2_2(Window window, Object keyboardController) {
        this.window = window;
        this.keyboardController = keyboardController;
    }

    public void c(boolean lightStatusBars) {
        new WindowInsetsControllerCompat(window, window.getDecorView()).setAppearanceLightStatusBars(lightStatusBars);
    }
}
