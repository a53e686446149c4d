package app.ui3;

import android.app.Activity;
import android.view.View;
import android.view.WindowInsets;

/**
 * Window insets of the server screen's main view (kind 0): the view is padded by the system bars
 * at the sides and the bottom, so its content stays clear of them when drawn edge to edge.
 */
public final class InsetsListener implements View.OnApplyWindowInsetsListener {
    public final Activity activity;
    public final int kind;

    public InsetsListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        view.setPadding(insets.getSystemWindowInsetLeft(), view.getPaddingTop(),
                insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
        return insets;
    }
}
