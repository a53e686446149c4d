// Stands in for androidx.core's SoftwareKeyboardControllerCompat under a renamed name: the soft
// keyboard controller of a view, handed to the insets controllers. Hands on to the real one.
package keyboard;

import android.view.View;

import androidx.core.view.SoftwareKeyboardControllerCompat;

public final class KeyboardController {
    public final SoftwareKeyboardControllerCompat controller;

    public KeyboardController(View view) {
        this.controller = new SoftwareKeyboardControllerCompat(view);
    }
}
