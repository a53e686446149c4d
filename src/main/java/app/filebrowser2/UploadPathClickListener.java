/*
 * Opens a file chooser for picking an upload source on click. It starts at the last saved upload
 * folder with the saved hidden-file setting and gives the chooser an adapter tied to the fragment.
 */
package app.filebrowser2;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.applist.ScanResultAdapter;

import com.tellevo.file.R;

import app.core.FileUtil2;

import ui.FileChooserDialog;

public final class UploadPathClickListener implements View.OnClickListener {
    public final VFolderFragment fragment;

    public UploadPathClickListener(VFolderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        boolean firstResume = VFolderFragment.firstResume;
        // The default root path is used when there is no activity or no saved path.
        String path = FileUtil2.getDefaultRootPath();
        Fragment fragment = this.fragment;
        Context activity = fragment.getActivity();
        boolean showHidden = false;
        // Both values come from the same private preferences file; without an activity, the path
        // stays at the default and hidden files stay off.
        if (activity != null) {
            path = activity.getSharedPreferences("DolphinAndroidCommon", 0)
                    .getString("ContentChooserPathCloud_Upload_path", path);
            showHidden = activity.getSharedPreferences("DolphinAndroidCommon", 0)
                    .getBoolean("ContentChooserPathCloud_Upload_showHidden", false);
        }
        FileChooserDialog fileChooserDialog = FileChooserDialog.newInstance(fragment.getString(R.string.select),
                R.drawable.ic_baseline_cloud_upload_24, path, showHidden);
        fileChooserDialog.adapter = new ScanResultAdapter(12, fragment);
        // The chooser is shown through the fragment's child manager under the tag
        // upload2DropboxFileChooser.
        fileChooserDialog.D(fragment.getChildFragmentManager(), "upload2DropboxFileChooser");
    }
}
