// Stand-in for appcompat's ActionMode.Callback under the name the callers use, with its methods under the names they
// give them: told when the support action mode's menu is created, prepared, clicked and when the mode ends.
package actionmode;

import android.view.Menu;
import android.view.MenuItem;

public interface ModeCallback {
    boolean onCreateMenu(CompatActionMode mode, Menu menu);

    boolean onPrepareMenu(CompatActionMode mode, Menu menu);

    boolean onActionItemClicked2(CompatActionMode mode, MenuItem item);

    void onDestroyMenu(CompatActionMode mode);
}
