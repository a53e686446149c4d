// Stands in for androidx.core's WindowInsetsControllerCompat.Impl35 under a renamed name; the same
// calls as InsetsControllerImpl, which hands them on to WindowInsetsControllerCompat.
package app.view;

import android.view.Window;

public class RecentMode extends InsetsControllerImpl {
    public RecentMode(Window window, Object keyboardController) {
        super(window, keyboardController);
    }
}
