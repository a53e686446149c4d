package app.ui3;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import app.ui2.FolderChooserDialog;
import app.ui2.PickerCallback;

import com.tellevo.file.activity.TransferSettingActivity;

/**
 * Click on the receive folder field of the transfer settings: opens the folder chooser at the
 * folder shown; the folder picked is shown in the field and saved as "receivePath".
 */
public final class PathClickListener implements View.OnClickListener {
    public final TransferSettingActivity activity;

    public PathClickListener(TransferSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        final TransferSettingActivity activity = this.activity;
        final EditText field = (EditText) v;
        FolderChooserDialog dialog = FolderChooserDialog.newInstance(null, String.valueOf(field.getText()), false);
        dialog.listener = new PickerCallback() {
            @Override
            public void onDirectoryChanged(FolderChooserDialog chooser) {
            }

            @Override
            public void onFileSelected(FolderChooserDialog chooser, Uri uri) {
            }

            @Override
            public void onPathSelected(FolderChooserDialog chooser, String path) {
                field.setText(path);
                activity.getSharedPreferences("DolphinAndroidCommon", Context.MODE_PRIVATE).edit()
                        .putString("receivePath", path).apply();
            }
        };
        dialog.show(activity.getSupportFragmentManager(), "selectReceiveFolder");
    }
}
