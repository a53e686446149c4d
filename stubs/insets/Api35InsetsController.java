// Stands in for androidx.core's WindowInsetsControllerCompat implementation for API 35 and up under a renamed
// name; hands the call on to the real WindowInsetsControllerCompat of the window's decor view.
// The second argument (the app's soft-keyboard controller) is not needed for it.
package insets;

import android.view.Window;

public class Api35InsetsController extends Api30InsetsController {
    public Api35InsetsController(Window window, Object keyboardController) {
        super(window, keyboardController);
    }
}
