// Stands in for androidx.core's WindowInsetsControllerCompat implementation for API 35 and up under a renamed
// name; hands the call on to the real WindowInsetsControllerCompat of the window's decor view.
// The second argument (the app's soft-keyboard controller) is not needed for it.
package insets;

import android.view.Window;

public class WindowInsetsControllerApi35 extends WindowInsetsControllerApi30 {
    public WindowInsetsControllerApi35(Window window, Object keyboardController) {
        super(window, keyboardController);
    }
}
