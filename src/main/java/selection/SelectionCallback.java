/*
 * Callback of a list's selection mode: onSelectionEnd when the mode ends, showOptionalIcons when
 * its menu is prepared, onSelectedItemAction when one of its menu items is chosen. All are optional,
 * so an implementer overrides what it handles.
 */
package selection;

import android.view.Menu;
import android.view.MenuItem;

public interface SelectionCallback {
    default void onSelectionEnd(SelectionState state) {
    }

    default void showOptionalIcons(SelectionState state, Menu menu) {
    }

    default void onSelectedItemAction(MenuItem item) {
    }
}
