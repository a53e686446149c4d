// Stands in for appcompat's ActionMode.Callback under its short name a_2, as the copy names its members: an item was
// clicked (c), the mode is created (h) or prepared (j), the mode ends (k).
package l;

import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.view.ActionMode;

public interface a_2 {
    boolean c(ActionMode mode, MenuItem item);

    boolean h(ActionMode mode, Menu menu);

    boolean j(ActionMode mode, Menu menu);

    void k(ActionMode mode);
}
