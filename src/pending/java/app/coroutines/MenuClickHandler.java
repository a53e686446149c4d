/*
 * Menu click listener whose behavior depends on kind. Kinds 0 and 1 run the action of a
 * CommandItem or a MenuEntry with the host ConfigWrapper and its view; any other kind passes the
 * click on to a button view and mirrors the checked state on the menu item. Every branch returns
 * true, so the click counts as handled.
 */
package app.coroutines;

import android.view.MenuItem;
import android.view.View;

import com.google.android.material.overflow.OverflowLinearLayout;

import kotlin.jvm.internal.Intrinsics;

public final class MenuClickHandler implements MenuItem.OnMenuItemClickListener {
    public final int kind;
    public final Object item;
    public final Object host;

    public MenuClickHandler(int i, Object obj, Object obj2) {
        this.kind = i;
        this.item = obj;
        this.host = obj2;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem it) {
        int i = this.kind;
        Object obj = this.host;
        Object obj2 = this.item;
        switch (i) {
            case 0:
                CommandItem cmd = (CommandItem) obj2;
                ConfigWrapper host = (ConfigWrapper) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                cmd.action.invoke(host, host.view);
                return true;
            case 1:
                MenuEntry entry = (MenuEntry) obj2;
                ConfigWrapper host2 = (ConfigWrapper) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                entry.action.invoke(host2, host2.view);
                return true;
            default:
                View buttonView = (View) obj2;
                MenuItem menuItem = (MenuItem) obj;
                int i2 = OverflowLinearLayout.d;
                buttonView.performClick();
                // Checkable items flip their checked state after the button's own click has run.
                if (menuItem.isCheckable()) {
                    menuItem.setChecked(!menuItem.isChecked());
                }
                return true;
        }
    }
}
