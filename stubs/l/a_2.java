// Stands in for appcompat's ActionMode.Callback under its short name a_2, as the copy names its members: an item was
// clicked (c), the mode is created (h) or prepared (j), the mode ends (k).
package l;

import android.view.Menu;
import android.view.MenuItem;

public interface a_2 {
    boolean c(b mode, MenuItem item);

    boolean h(b mode, Menu menu);

    boolean j(b mode, Menu menu);

    void k(b mode);
}
