// Stands in for androidx.core's WindowInsetsControllerCompat implementation (Impl20) under a
// renamed name: controls the system bars of a window; hands on to WindowInsetsControllerCompat.
package app.view;

import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

public class InsetsControllerImpl {
    public final WindowInsetsControllerCompat controller;

    /** keyboardController is the soft keyboard controller the real constructor takes; unused here. */
    public InsetsControllerImpl(Window window, Object keyboardController) {
        this.controller = new WindowInsetsControllerCompat(window, window.getDecorView());
    }

    /** Dark icons on light status and navigation bars (true), or light icons (false). */
    public void setLightBars(boolean light) {
        this.controller.setAppearanceLightStatusBars(light);
        this.controller.setAppearanceLightNavigationBars(light);
    }
}
