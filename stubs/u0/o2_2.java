/*
 * Stand-in for androidx.core's WindowInsetsControllerCompat.Impl35 under its short name: the
 * system bar controller from API 35 (see n2_2).
 */
package u0;

import android.view.Window;

public class o2_2 extends n2_2 {
    public o2_2(Window window, Object keyboardController) {
        super(window, keyboardController);
    }
}
