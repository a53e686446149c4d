package handlers;

import android.app.Activity;
import android.view.View;
import android.view.WindowInsets;

/**
 * The window insets listener of the list activity's fragment container (set from Android 11 on):
 * the container takes the insets its own way (View.onApplyWindowInsets), and they go on to the
 * fragment's views unchanged.
 */
public final class FragmentInsetsListener implements View.OnApplyWindowInsetsListener {
    private final Activity activity;
    private final View view;

    public FragmentInsetsListener(Activity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        return v.onApplyWindowInsets(insets);
    }
}
