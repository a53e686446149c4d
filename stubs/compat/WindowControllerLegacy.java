// Stands in for androidx.core's WindowInsetsControllerCompat implementation for API levels below 30 under the
// name the callers use; hands the call on to the real WindowInsetsControllerCompat of the window's decor view.
// The second argument (the app's soft-keyboard controller) is not needed for it.
package compat;

import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

public class WindowControllerLegacy {
    final Window window;

    public WindowControllerLegacy(Window window, Object keyboardController) {
        this.window = window;
    }

    /** Dark status bar icons for a light bar (true), light icons otherwise. */
    public void setLightAppearance(boolean light) {
        new WindowInsetsControllerCompat(this.window, this.window.getDecorView()).setAppearanceLightStatusBars(light);
    }
}
