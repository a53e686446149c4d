package app.webdav;

import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import app.ui2.FolderChooserDialog;
import app.ui2.PickerCallback;

/**
 * Click on the shared-folder field of the WebDAV server screen: opens the folder chooser at the
 * folder typed there; the folder picked is written back into the field.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final WebDavServerFragment fragment;

    public ActionClickListener(WebDavServerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        final EditText pathField = this.fragment.binding != null ? this.fragment.binding.editTextDialogWebdavPath : null;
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
        dialog.show(this.fragment.getChildFragmentManager(), "selectWebdavFolder");
    }
}
