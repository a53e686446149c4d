/*
 * Listener for window insets dispatched to a view (the app's form of
 * OnApplyWindowInsetsListener): returns the insets to pass on, or WindowInsetsState.CONSUMED.
 */
package insets;

import android.view.View;

public interface InsetsListener {
    // Implementers spell it applyInsets or onApplyInsets; each implements one, and the other falls back to it.
    default WindowInsetsState applyInsets(View view, WindowInsetsState insets) {
        return onApplyInsets(view, insets);
    }

    default WindowInsetsState onApplyInsets(View view, WindowInsetsState insets) {
        return applyInsets(view, insets);
    }
}
