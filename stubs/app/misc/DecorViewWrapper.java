/*
 * Stands in for androidx.core's SoftwareKeyboardControllerCompat under the name the window
 * controllers take: it shows and hides the soft keyboard of a window's decor view, handing each
 * call on to the library class.
 */
package app.misc;

import android.view.View;

import androidx.core.view.SoftwareKeyboardControllerCompat;

public final class DecorViewWrapper {
    public final SoftwareKeyboardControllerCompat controller;

    public DecorViewWrapper(View decorView) {
        this.controller = new SoftwareKeyboardControllerCompat(decorView);
    }

    public void show() {
        this.controller.show();
    }

    public void hide() {
        this.controller.hide();
    }
}
