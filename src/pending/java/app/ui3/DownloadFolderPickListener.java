/*
 * Opens a folder picker for choosing where downloads go, starting at the activity's
 * downloadFolder. Nothing happens unless ByteWiper reports write-external-storage permission. The
 * chosen folder is delivered to a TaggedWrapper that holds the activity and the name field.
 */
package app.ui3;

import com.tellevo.file.R;

import android.view.View;
import android.widget.EditText;

import com.tellevo.file.activity.DownloadSelectActivity;

import app.callbacks.TaggedWrapper;
import app.ui.FolderSelectDialog;
import compat.ByteWiper;

import java.io.File;

public final class DownloadFolderPickListener implements View.OnClickListener {
    public final DownloadSelectActivity activity;
    public final EditText nameInput;

    public DownloadFolderPickListener(DownloadSelectActivity activity, EditText nameInput) {
        this.activity = activity;
        this.nameInput = nameInput;
    }

    @Override
    public final void onClick(View view) {
        DownloadSelectActivity activity = this.activity;
        boolean granted = ByteWiper.hasPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE");
        // Without the permission the click returns silently, and nothing is requested or shown
        // here.
        if (!granted) {
            return;
        }
        String title = activity.getString(R.string.select);
        File rootFolder = activity.downloadFolder;
        FolderSelectDialog dialog = FolderSelectDialog.newInstance(title, rootFolder, false);
        TaggedWrapper tagged = new TaggedWrapper(activity, this.nameInput);
        dialog.onFolderSelected = tagged;
        // The tag selectDownloadFolder names this dialog in the activity's support fragment
        // manager.
        dialog.show(activity.getSupportFragmentManager(), "selectDownloadFolder");
    }
}
