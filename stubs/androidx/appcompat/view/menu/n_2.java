/*
 * Stand-in for appcompat's MenuBuilder under the short name n_2: the menu that the app's popup and
 * panel code builds and hands around. k() is the root menu (getRootMenu), and e is the menu's
 * callback as the callers set it, which is told when an item is selected.
 */
package androidx.appcompat.view.menu;

import android.content.Context;
import android.view.MenuItem;

public class n_2 extends MenuBuilder {

    /** Told when an item of this menu is selected (MenuBuilder's callback). */
    public MenuBuilder.Callback e;

    public n_2(Context context) {
        super(context);
    }

    /** The menu this one belongs to, or this menu when it is the root. */
    public n_2 k() {
        return (n_2) getRootMenu();
    }

    @Override
    boolean dispatchMenuItemSelected(MenuBuilder menu, MenuItem item) {
        if (e != null) {
            return e.onMenuItemSelected(menu, item);
        }
        return super.dispatchMenuItemSelected(menu, item);
    }
}
