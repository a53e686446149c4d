/* Plain stand-in for appcompat's PopupMenu menu callback under the short name o_2 (kind 2: the one the app's popup menu copy in MultiHandler sets on its menu): that copy keeps no item-click listener to tell, so a selected item is left unhandled. */
package androidx.appcompat.widget;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

public class o_2 implements MenuBuilder.Callback {
    public final int a;
    public final Object b;

    public o_2(int kind, Object owner) {
        this.a = kind;
        this.b = owner;
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        return false;
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
    }
}
