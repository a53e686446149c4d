// Stand-in for androidx.core's WindowInsetsControllerCompat implementation for API 30 to 34, under the
// name the callers use: hands on to the real WindowInsetsControllerCompat of the window.
package app.compat;

import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

public final class SearchButtonListener {
    private final WindowInsetsControllerCompat controller;

    public SearchButtonListener(Window window, Object keyboardController) {
        this.controller = new WindowInsetsControllerCompat(window, window.getDecorView());
    }

    public void setLightStatusBars(boolean light) {
        controller.setAppearanceLightStatusBars(light);
    }
}
