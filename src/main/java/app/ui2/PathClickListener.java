package app.ui2;

import android.view.View;
import android.widget.EditText;

import app.filechange.ActionDispatcher;
import app.filechange.FileAttributes;
import app.filechange.PathRenamedEvent;

/**
 * Posts the stored path to ActionDispatcher on each click. Built for the server settings instead,
 * it is the click on the server's root folder field (textInput1): opens the folder chooser at the
 * folder typed there and writes the folder picked back into the field.
 */
public final class PathClickListener implements View.OnClickListener {
    public final String path;

    public final SettingsFragment settingsFragment;

    public PathClickListener(String path) {
        this.path = path;
        this.settingsFragment = null;
    }

    public PathClickListener(SettingsFragment settingsFragment) {
        this.path = null;
        this.settingsFragment = settingsFragment;
    }

    @Override
    public final void onClick(View v) {
        if (this.settingsFragment != null) {
            final EditText rootField = this.settingsFragment.binding != null ? this.settingsFragment.binding.textInput1 : null;
            if (rootField == null || !this.settingsFragment.isAdded()) {
                return;
            }
            FolderChooserDialog dialog = FolderChooserDialog.newInstance(null, String.valueOf(rootField.getText()), false);
            dialog.listener = new FolderTextListener(rootField, 1);
            dialog.show(this.settingsFragment.getChildFragmentManager(), "selectRootFolder");
            return;
        }
        // The event goes out before the FileAttributes carrying this path; keep that order.
        ActionDispatcher.getInstance().sendResult((Object)new PathRenamedEvent(20300));
        Object obj = new FileAttributes();
        ((FileAttributes) obj).name = this.path;
        ActionDispatcher.getInstance().sendResult(obj);
    }
}
