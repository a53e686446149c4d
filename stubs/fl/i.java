/*
 * Stand-in for material's Snackbar under the short name i: f makes the real Snackbar on the view
 * (Snackbar.make), h shows it.
 */
package fl;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public final class i {
    public final Snackbar snackbar;

    private i(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    public static i f(View view, CharSequence text, int duration) {
        return new i(Snackbar.make(view, text, duration));
    }

    public void h() {
        snackbar.show();
    }
}
