/* Stand-in for appcompat's MenuItemHoverListener under the short name w1_2, with the menu as the short-named MenuBuilder stub n_2: n is told when the pointer leaves an item of a menu, d when it enters one (the item as appcompat's MenuItemImpl under the short name p_2). */
package androidx.appcompat.widget;

import android.view.MenuItem;

import androidx.appcompat.view.menu.n_2;
import androidx.appcompat.view.menu.p_2;

public interface w1_2 {
    void n(n_2 menu, MenuItem item);

    void d(n_2 menu, p_2 item);
}
