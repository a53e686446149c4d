/*
 * Callback of a list's selection mode: onSelectionEnd when the mode ends, showOptionalIcons when
 * its menu is prepared. Both are optional, so an implementer overrides what it handles.
 */
package selection;

import android.view.Menu;

public interface SelectionCallback {
    default void onSelectionEnd(SelectionState state) {
    }

    default void showOptionalIcons(SelectionState state, Menu menu) {
    }
}
