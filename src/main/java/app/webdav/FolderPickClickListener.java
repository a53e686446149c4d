/*
 * Opens a folder chooser seeded with the path currently typed into the form's path field. Nothing
 * happens when the fragment has no activity or when FileUtil2.hasStoragePermission reports that
 * WRITE_EXTERNAL_STORAGE is not granted.
 */
package app.webdav;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentActivity;

import app.core.FileUtil2;
import app.dispatch5.Dispatcher;
import app.screen.WebDavServerBinding;
import app.ui2.FolderChooserDialog;

import g00.k_2;

public final class FolderPickClickListener implements View.OnClickListener {
    public final WebDavServerFragment fragment;

    public FolderPickClickListener(WebDavServerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        WebDavServerFragment fragment = this.fragment;
        WebDavServerBinding binding = fragment.binding;
        if (binding == null) {
            k_2.n("binding");
            throw null;
        }
        AppCompatEditText textEdit = binding.pathEdit;
        if (binding == null) {
            k_2.n("binding");
            throw null;
        }
        String webdavPath = String.valueOf(textEdit.getText());
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            if (FileUtil2.hasStoragePermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                FolderChooserDialog dialog = FolderChooserDialog.newInstance(null, webdavPath, false);
                // The dialog's listener is a Dispatcher built with 28 and pathEdit itself. The
                // dialog is shown in the child fragment manager under the tag
                // "selectWebdavFolder".
                dialog.listener = new Dispatcher(28, textEdit);
                dialog.showDialog(fragment.getChildFragmentManager(), "selectWebdavFolder");
            }
        }
    }
}
