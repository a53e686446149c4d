/*
 * Opens a folder chooser for the extract-all dialog. It starts from whatever path is typed in the
 * dialog's text field and gives the chooser a DelegatingHolder around that same field. The chooser
 * appears only while the dialog is attached to an activity and the write-storage permission check
 * passes; otherwise the click does nothing.
 */
package app.ui2;

import com.tellevo.file.R;

import android.view.View;
import android.widget.EditText;

import app.core.FileUtil2;
import app.wrapper.DelegatingHolder;

public final class ExtractFolderClickListener implements View.OnClickListener {
    public final ExtractAllDialog fragment;
    public final EditText input;

    public ExtractFolderClickListener(ExtractAllDialog fragment, EditText input) {
        this.fragment = fragment;
        this.input = input;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        EditText finalInput = this.input;
        String currentPath = finalInput.getText().toString();
        androidx.fragment.app.Fragment dialog = this.fragment;
        androidx.fragment.app.FragmentActivity activity = dialog.getActivity();
        if (activity != null) {
            if (FileUtil2.hasStoragePermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                FolderChooserDialog chooserDialog = FolderChooserDialog.newInstance(dialog.getString(R.string.extract_to), currentPath, false);
                chooserDialog.listener = new DelegatingHolder(finalInput);
                // The chooser goes through the dialog's child fragment manager, so it belongs to
                // the dialog rather than directly to the activity.
                chooserDialog.D(dialog.getChildFragmentManager(), "selectSearchFolder");
            }
        }
    }
}
