/*
 * Base callback whose onShow and onHide hooks do nothing unless a subclass overrides them.
 */
package app.support4;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FabCallback {
    public void onShow(FloatingActionButton fab) {
        // Do nothing
    }

    public void onHide() {
        // Do nothing
    }
}
