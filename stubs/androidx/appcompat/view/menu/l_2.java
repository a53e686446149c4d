/*
 * Stand-in for appcompat's MenuBuilder.Callback under the short name l_2: told when an item of
 * the menu is selected (f, which some implementers spell d) and when the menu's mode changes
 * (j, also spelled i). Each spelling hands on to the other unless an implementer answers it; an
 * item nobody answers for is not handled (false).
 */
package androidx.appcompat.view.menu;

import android.view.MenuItem;

public interface l_2 {

    /** An item was selected; true when it was handled. */
    default boolean f(n_2 menu, MenuItem item) {
        return d(menu, item);
    }

    /** The other spelling of f. */
    default boolean d(n_2 menu, MenuItem item) {
        return false;
    }

    /** The menu's mode (expanded or not) changed. */
    default void j(n_2 menu) {
        i(menu);
    }

    /** The other spelling of j. */
    default void i(n_2 menu) {
    }
}
