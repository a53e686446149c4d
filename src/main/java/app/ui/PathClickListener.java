/*
 * Cleaner's path label for a folder: a click opens the folder in the file browser. Nothing happens
 * once the fragment is detached. Built for the HTTP server screen, it is the click on the root
 * folder field (textInput1): the folder chooser opens at the folder shown and the folder picked
 * goes back into the field.
 */
package app.ui;

import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import app.support5.ShareUtil;
import app.ui2.FolderChooserDialog;
import app.ui2.PickerCallback;

public final class PathClickListener implements View.OnClickListener {
    public final CleanerFragment fragment;
    public final String path;
    public final HttpServerFragment serverFragment;

    public PathClickListener(CleanerFragment fragment, String path) {
        this.fragment = fragment;
        this.path = path;
        this.serverFragment = null;
    }

    public PathClickListener(HttpServerFragment serverFragment) {
        this.fragment = null;
        this.path = null;
        this.serverFragment = serverFragment;
    }

    @Override
    public void onClick(View view) {
        if (this.serverFragment != null) {
            final EditText rootField = this.serverFragment.binding != null ? this.serverFragment.binding.textInput1 : null;
            if (rootField == null || !this.serverFragment.isAdded()) {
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
            dialog.show(this.serverFragment.getChildFragmentManager(), "selectRootFolder");
            return;
        }
        FragmentActivity activity = this.fragment.getActivity();
        if (activity != null) {
            ShareUtil.openPath(activity, this.path);
        }
    }
}
