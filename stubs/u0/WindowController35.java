/*
 * Stand-in for androidx.core's WindowInsetsControllerCompat.Impl35 under the name the callers
 * use (see WindowController20).
 */
package u0;

import android.view.Window;

public class WindowController35 extends WindowController30 {
    public WindowController35(Window window, Object keyboardController) {
        super(window, keyboardController);
    }
}
