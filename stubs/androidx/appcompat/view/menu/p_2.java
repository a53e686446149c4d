/* Stand-in for appcompat's MenuItemImpl under the short name p_2, as the app's cascading popup copy receives it in its hover-enter call: a the menu item it stands for. */
package androidx.appcompat.view.menu;

import android.view.MenuItem;

public class p_2 {
    public final MenuItem a;

    public p_2(MenuItem item) {
        this.a = item;
    }
}
