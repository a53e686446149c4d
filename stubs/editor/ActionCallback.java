/*
 * Stands in for the code editor library's text action mode callback (sora-editor, not served)
 * under the name the editor screens use: the mode opens and closes, and has no items of its own.
 */
package editor;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

public class ActionCallback implements ActionMode.Callback {
    public final int kind;
    public final Object owner;

    public ActionCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
    }
}
