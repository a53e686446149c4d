/*
 * On click, takes the text typed into nameInput as a starting path and checks that the dialog has
 * an activity and write-storage permission. It then opens a FolderSelectDialog titled with
 * R.string.extract_to, whose DispatchHandler callback holds the same EditText.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.core2.DispatchHandler;
import com.tellevo.file.R;
import compat.ByteWiper;

public final class CreateFolderClickListener implements View.OnClickListener {
    public final EditText nameInput;
    public final OptionsFragment dialog;

    public CreateFolderClickListener(OptionsFragment dialog, EditText nameInput) {
        this.dialog = dialog;
        this.nameInput = nameInput;
    }

    @Override
    public final void onClick(View view) {
        EditText nameInput = this.nameInput;
        String path = nameInput.getText().toString();
        Fragment dialog = this.dialog;
        FragmentActivity activity = dialog.getActivity();
        // Nothing happens when the fragment is detached or ensurePermission returns false.
        if (activity == null || !ByteWiper.ensurePermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            return;
        }
        FolderSelectDialog folderDialog = FolderSelectDialog.newInstance(dialog.getString(R.string.extract_to), path, false);
        folderDialog.callback = new DispatchHandler(22, nameInput);
        // The dialog is shown through the child fragment manager, so it is tied to this fragment.
        folderDialog.show(dialog.getChildFragmentManager(), "selectSearchFolder");
    }
}
