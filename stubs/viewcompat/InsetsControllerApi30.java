// Stands in for androidx.core's WindowInsetsControllerCompat implementation for API 30 to 34 under a renamed
// name; hands the call on to the real WindowInsetsControllerCompat of the window's decor view.
// The second argument (the app's soft-keyboard controller) is not needed for it.
package viewcompat;

import android.view.Window;

public class InsetsControllerApi30 extends InsetsControllerLegacy {
    public InsetsControllerApi30(Window window, Object keyboardController) {
        super(window, keyboardController);
    }
}
