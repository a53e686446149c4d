// Stands in for androidx.core's WindowInsetsControllerCompat.Impl30 under a renamed name; the same
// calls as InsetsControllerImpl, which hands them on to WindowInsetsControllerCompat.
package app.view;

import android.view.Window;

public class FolderSourceMode extends InsetsControllerImpl {
    public FolderSourceMode(Window window, Object keyboardController) {
        super(window, keyboardController);
    }
}
