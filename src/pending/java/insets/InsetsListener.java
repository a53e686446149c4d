/*
 * Listener for window insets dispatched to a view (the app's form of
 * OnApplyWindowInsetsListener): returns the insets to pass on, or WindowInsetsState.CONSUMED.
 */
package insets;

import android.view.View;

public interface InsetsListener {
    WindowInsetsState applyInsets(View view, WindowInsetsState insets);
}
