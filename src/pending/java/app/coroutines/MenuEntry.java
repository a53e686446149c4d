/*
 * Menu entry with a title, subtitle, icon and ActionHandler; every entry passes the same
 * ConflictResolveTask.MENU_ENTRY value to ValueHolder as its base value.
 */
package app.coroutines;

import android.graphics.drawable.Drawable;

public final class MenuEntry extends ValueHolder {
    public final String title;
    public final String subtitle;
    public final Drawable icon;
    public final ActionHandler action;
    public MenuEntry(String str, String str2, Drawable drawable, ActionHandler actionHandler) {
        super(ConflictResolveTask.MENU_ENTRY);
        this.title = str;
        this.subtitle = str2;
        this.icon = drawable;
        this.action = actionHandler;
    }
}
