// Stand-in for the material-cab contextual action bar (not served) as FileItemListener names it: a toolbar that
// stands in for the action mode; the caller reads only its menu. The same library class is named
// cab.ActionModeController and r8.c_2 by other callers.
package actionmode;

import android.view.Menu;

import androidx.appcompat.widget.Toolbar;

public class ActionModeController {
    /** The toolbar shown while the contextual bar is active, or null before it is inflated. */
    public Toolbar toolbar;

    /** The toolbar's menu, or null while there is no toolbar. */
    public Menu getMenu() {
        Toolbar toolbar = this.toolbar;
        return toolbar != null ? toolbar.getMenu() : null;
    }
}
