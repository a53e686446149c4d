// Stands in for androidx.core's WindowInsetsControllerCompat implementation for API 35 and up under the name the
// callers use; hands the call on to the real WindowInsetsControllerCompat of the window's decor view.
package compat;

import android.view.Window;

public class WindowControllerApi35 extends WindowControllerApi30 {
    public WindowControllerApi35(Window window, Object keyboardController) {
        super(window, keyboardController);
    }
}
