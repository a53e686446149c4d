/*
 * Handles a click that lets the user pick a download folder. It stops unless write-storage
 * permission is held. Otherwise it opens a folder chooser that starts at the activity's current
 * download directory and routes the choice to a holder bound to the activity and the text field.
 */
package app.callbacks;

import android.Manifest;
import android.view.View;
import android.widget.EditText;

import com.tellevo.file.R;
import com.tellevo.file.activity.DownloadSelectActivity;

import app.core.FileUtil2;
import app.holder.TypedHolder;
import app.ui2.FolderChooserDialog;

public final class DownloadFolderPicker implements View.OnClickListener {
    public final DownloadSelectActivity activity;
    public final EditText editText;

    public DownloadFolderPicker(DownloadSelectActivity activity, EditText editText) {
        this.activity = activity;
        this.editText = editText;
    }

    @Override
    public final void onClick(View v) {
        // When the permission check fails, this handler opens nothing.
        if (!FileUtil2.hasStoragePermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            return;
        }
        final FolderChooserDialog chooserDialog = FolderChooserDialog.newInstance(
                activity.getString(R.string.select), activity.downloadDir, false);
        // The listener is attached before the dialog is shown, so the holder already has the
        // activity and edit text when a folder is picked.
        chooserDialog.listener = new TypedHolder(18, activity, editText, false);
        chooserDialog.showDialog(activity.getSupportFragmentManager(), "selectDownloadFolder");
    }
}
