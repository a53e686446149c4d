/*
 * Opens a folder chooser for the extract destination of a ZipExtractDialogFragment, starting from
 * the path typed in editText.
 */
package app.ui2;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import app.filechange.ActionDispatcher;
import app.core.FileUtil2;

import com.tellevo.file.R;

public final class SelectFolderClickListener2 implements View.OnClickListener {
    public final ZipExtractDialogFragment fragment;
    public final EditText editText;

    public SelectFolderClickListener2(ZipExtractDialogFragment zipExtractDialogFragment, EditText editText) {
        this.fragment = zipExtractDialogFragment;
        this.editText = editText;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EditText input = this.editText;
        String currentPath = input.getText().toString();
        ZipExtractDialogFragment zipExtractDialogFragment = this.fragment;
        FragmentActivity activity = zipExtractDialogFragment.getActivity();
        // Without an attached activity or the write storage permission, the click does nothing.
        if (activity != null && FileUtil2.hasStoragePermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            FolderChooserDialog newInstance = FolderChooserDialog.newInstance(zipExtractDialogFragment.getString(R.string.extract_to), currentPath, false);
            // The chooser's listener is given the same EditText the start path was read from.
            newInstance.listener = new ActionDispatcher(22, input);
            newInstance.D(zipExtractDialogFragment.getChildFragmentManager(), "selectSearchFolder");
        }
    }
}
