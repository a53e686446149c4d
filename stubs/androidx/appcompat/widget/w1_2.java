/* Stand-in for appcompat's MenuItemHoverListener under the short name w1_2, with the menu as the short-named MenuBuilder stub n_2: n is told when the pointer leaves an item of a menu. (Its enter call, which app/core/ObjectWrapper spells d(n_2, p_2), takes appcompat's MenuItemImpl under the short name p_2, which exists nowhere; it is left out until p_2 does.) */
package androidx.appcompat.widget;

import android.view.MenuItem;

import androidx.appcompat.view.menu.n_2;

public interface w1_2 {
    void n(n_2 menu, MenuItem item);
}
