package app.ui2;

import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import app.filechange.ActionDispatcher;
import app.filechange.FileAttributes;
import app.filechange.PathRenamedEvent;

/**
 * Posts the stored path to ActionDispatcher on each click. Built for the search dialog instead,
 * it is the click on its path field: opens the folder chooser at the folder typed there and writes
 * the folder picked back into the field. Built for the server settings, it does the same for the
 * server's root folder field (textInput1).
 */
public final class PathClickListener implements View.OnClickListener {
    public final String path;

    public final SearchDialogFragment fragment;
    public final SettingsFragment settingsFragment;

    public PathClickListener(String path) {
        this.path = path;
        this.fragment = null;
        this.settingsFragment = null;
    }

    public PathClickListener(SearchDialogFragment fragment) {
        this.path = null;
        this.fragment = fragment;
        this.settingsFragment = null;
    }

    public PathClickListener(SettingsFragment settingsFragment) {
        this.path = null;
        this.fragment = null;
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
            dialog.listener = new PickerCallback() {
                @Override
                public void onDirectoryChanged(FolderChooserDialog chooser) {
                }

                @Override
                public void onFileSelected(FolderChooserDialog chooser, Uri uri) {
                }

                @Override
                public void onPathSelected(FolderChooserDialog chooser, String path) {
                    rootField.setText(path);
                }
            };
            dialog.show(this.settingsFragment.getChildFragmentManager(), "selectRootFolder");
            return;
        }
        if (this.fragment != null) {
            final EditText pathField = this.fragment.binding != null ? this.fragment.binding.etPath : null;
            if (pathField == null || !this.fragment.isAdded()) {
                return;
            }
            FolderChooserDialog dialog = FolderChooserDialog.newInstance(null, String.valueOf(pathField.getText()), false);
            dialog.listener = new PickerCallback() {
                @Override
                public void onDirectoryChanged(FolderChooserDialog chooser) {
                }

                @Override
                public void onFileSelected(FolderChooserDialog chooser, Uri uri) {
                }

                @Override
                public void onPathSelected(FolderChooserDialog chooser, String path) {
                    pathField.setText(path);
                }
            };
            dialog.show(this.fragment.getChildFragmentManager(), "selectSearchFolder");
            return;
        }
        // The event goes out before the FileAttributes carrying this path; keep that order.
        ActionDispatcher.getInstance().sendResult((Object)new PathRenamedEvent(20300));
        Object obj = new FileAttributes();
        ((FileAttributes) obj).name = this.path;
        ActionDispatcher.getInstance().sendResult(obj);
    }
}
