/*
 * Listener for window insets dispatched to a view (the app's form of
 * OnApplyWindowInsetsListener over ClearSizeListener insets): returns the insets to pass on, or
 * ClearSizeListener.CONSUMED.
 */
package insets;

import android.view.View;

public interface AppSettings {
    ClearSizeListener applyWindowInsets(View view, ClearSizeListener insets);
}
