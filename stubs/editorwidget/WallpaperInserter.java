/*
 * Stands in for the code editor library's search action mode (sora-editor, not served) under the
 * name the text editor uses: the mode opens for the editor view; finding and replacing is the
 * library's work and does nothing here.
 */
package editorwidget;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

public class WallpaperInserter implements ActionMode.Callback {
    public final int kind;
    public final View editor;

    public WallpaperInserter(int kind, View editor) {
        this.kind = kind;
        this.editor = editor;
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
