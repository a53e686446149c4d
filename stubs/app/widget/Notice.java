// Stands in for Material's Snackbar factory under a renamed name; hands on to Snackbar.make.
package app.widget;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public final class Notice {
    private Notice() {
    }

    public static Snackbar make(View view, CharSequence text, int duration) {
        return Snackbar.make(view, text, duration);
    }
}
