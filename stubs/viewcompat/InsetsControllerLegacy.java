// Stands in for androidx.core's WindowInsetsControllerCompat implementation for API levels below 30 under a renamed
// name; hands the call on to the real WindowInsetsControllerCompat of the window's decor view.
// The second argument (the app's soft-keyboard controller) is not needed for it.
package viewcompat;

import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

public class InsetsControllerLegacy {
    final Window window;

    public InsetsControllerLegacy(Window window, Object keyboardController) {
        this.window = window;
    }

    public void setLightStatusBars(boolean light) {
        new WindowInsetsControllerCompat(this.window, this.window.getDecorView()).setAppearanceLightStatusBars(light);
    }
}
