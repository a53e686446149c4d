/*
 * Listener for window insets dispatched to a view (the app's form of
 * OnApplyWindowInsetsListener over ClearSizeListener insets): returns the insets to pass on, or
 * ClearSizeListener.CONSUMED. Implementers name the method applyWindowInsets or onApplyInsets,
 * and each name hands on to the other.
 */
package insets;

import android.view.View;

public interface AppSettings {
    default ClearSizeListener applyWindowInsets(View view, ClearSizeListener insets) {
        return onApplyInsets(view, insets);
    }

    default ClearSizeListener onApplyInsets(View view, ClearSizeListener insets) {
        return applyWindowInsets(view, insets);
    }
}
