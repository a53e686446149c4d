// Stands in for androidx.core's WindowInsetsControllerCompat implementation for API 35 and up under a renamed
// name; hands the call on to the real WindowInsetsControllerCompat of the window's decor view.
// The second argument (the app's soft-keyboard controller) is not needed for it.
package viewcompat;

import android.view.Window;

public class InsetsControllerImpl35 extends InsetsControllerImpl30 {
    public InsetsControllerImpl35(Window window, Object keyboardController) {
        super(window, keyboardController);
    }
}
