/*
 * Opens a file chooser for an upload. The chooser starts at the path and hidden-file setting
 * stored in the "DolphinAndroidCommon" preferences.
 */
package app.filebrowser2;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.applist.ScanResultAdapter;
import app.core.FileUtil2;
import app.ui2.FileChooserDialog;
import com.tellevo.file.R;

public final class UploadClickListener implements View.OnClickListener {
    public final VFolderFragment fragment;

    public UploadClickListener(VFolderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        String defaultPath = FileUtil2.getDefaultRootPath();
        Fragment fragment = this.fragment;
        Context context = fragment.getActivity();
        boolean showHidden = false;
        // Without an activity, the chooser uses FileUtil2's default root with hidden files off.
        // When attached, a missing stored path also falls back to that root, and a missing flag to
        // false.
        if (context != null) {
            // Mode 0 is Context.MODE_PRIVATE; both values come from the same preferences file.
            defaultPath = context.getSharedPreferences("DolphinAndroidCommon", 0)
                    .getString("ContentChooserPathCloud_Upload_path", defaultPath);
            showHidden = context.getSharedPreferences("DolphinAndroidCommon", 0)
                    .getBoolean("ContentChooserPathCloud_Upload_showHidden", false);
        }
        FileChooserDialog dialog = FileChooserDialog.newInstance(fragment.getString(R.string.select),
                R.drawable.ic_baseline_cloud_upload_24, defaultPath, showHidden);
        // The listener must be set before the dialog is shown; the chosen file goes to
        // the upload chooser callback (ScanResultAdapter kind 12).
        dialog.adapter = new ScanResultAdapter(12, fragment);
        dialog.D(fragment.getChildFragmentManager(), "upload2GDriveFileChooser");
    }
}
