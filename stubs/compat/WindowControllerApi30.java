// Stands in for androidx.core's WindowInsetsControllerCompat implementation for API 30 to 34 under the name the
// callers use; hands the call on to the real WindowInsetsControllerCompat of the window's decor view.
package compat;

import android.view.Window;

public class WindowControllerApi30 extends WindowControllerLegacy {
    public WindowControllerApi30(Window window, Object keyboardController) {
        super(window, keyboardController);
    }
}
