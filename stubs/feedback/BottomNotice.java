/*
 * Stand-in for material's Snackbar under the name the callers use: make builds the real Snackbar
 * on the view, and setAction and show hand on to it.
 */
package feedback;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public final class BottomNotice {
    public final Snackbar snackbar;

    private BottomNotice(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    public static BottomNotice make(View view, CharSequence text, int duration) {
        return new BottomNotice(Snackbar.make(view, text, duration));
    }

    public BottomNotice setAction(int resId, View.OnClickListener listener) {
        snackbar.setAction(resId, listener);
        return this;
    }

    public void show() {
        snackbar.show();
    }
}
