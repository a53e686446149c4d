/*
 * Stand-in for androidx.core's WindowInsetsControllerCompat.Impl30 under the name the callers
 * use (see WindowController20).
 */
package u0;

import android.view.Window;

public class WindowController30 extends WindowController20 {
    public WindowController30(Window window, Object keyboardController) {
        super(window, keyboardController);
    }
}
