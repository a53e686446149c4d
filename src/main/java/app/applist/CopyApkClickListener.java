/*
 * Opens a folder chooser so the user can pick where an APK copy goes, starting from the last saved
 * APK folder.
 */
package app.applist;

import android.view.View;
import android.widget.EditText;

import app.core.FileActions;
import app.task2.TaggedHolder;
import app.ui2.FolderChooserDialog;

import com.tellevo.file.R;

public final class CopyApkClickListener implements View.OnClickListener {
    public final AppPropertyDialogFragment fragment;
    public final EditText pathEdit;

    public CopyApkClickListener(AppPropertyDialogFragment fragment, EditText pathEdit) {
        this.fragment = fragment;
        this.pathEdit = pathEdit;
    }

    @Override
    public final void onClick(View view) {
        // Starts at key_apk_path in preferences_user, or at the default root when that key is
        // unset.
        String defaultRootPath = view.getContext().getSharedPreferences("preferences_user", 0).getString("key_apk_path", FileActions.getDefaultRootPath());
        FolderChooserDialog newInstance = FolderChooserDialog.newInstance(fragment.getString(R.string.copy_to), defaultRootPath, false);
        // The chooser's listener is a TaggedHolder carrying the fragment and the path field, so a
        // chosen folder can reach that field.
        newInstance.listener = new TaggedHolder(12, fragment, pathEdit);
        // The chooser is shown under the fragment's child fragment manager with the tag
        // "copyApkChooseFolder".
        newInstance.show(fragment.getChildFragmentManager(), "copyApkChooseFolder");
    }
}
