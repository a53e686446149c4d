/*
 * Stands in for Material's Snackbar under the name the app's jobs use: a short message at the
 * bottom of a view's window. Each call is handed on to com.google.android.material.snackbar.
 * Snackbar; durations are the Snackbar ones (-1 short, 0 long, -2 until dismissed).
 */
package app.notice;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public final class Notice {
    public final Snackbar snackbar;

    private Notice(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    public static Notice make(View view, CharSequence text, int duration) {
        return new Notice(Snackbar.make(view, text, duration));
    }

    public void show() {
        this.snackbar.show();
    }
}
