/*
 * Opens a folder chooser from the search dialog, starting at the dialog's path value with no
 * title. It attaches a FolderTextListener built on the dialog's folder edit text with code 0. The
 * chooser appears only while the dialog is attached to an activity and the write-storage
 * permission check passes; otherwise the click does nothing.
 */
package app.ui2;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.core.FileUtil2;
import app.screen.FragmentBinding;
import g00.k_2;

public final class SearchFolderClickListener implements View.OnClickListener {
    public final SearchDialogFragment fragment;

    public SearchFolderClickListener(SearchDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        SearchDialogFragment searchDialogFragment = this.fragment;
        FragmentBinding fragmentBinding = searchDialogFragment.binding;
        k_2.c(fragmentBinding);
        AppCompatEditText editText = fragmentBinding.folderEditText;
        androidx.fragment.app.FragmentActivity activity = searchDialogFragment.getActivity();
        if (activity != null && FileUtil2.hasStoragePermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            FolderChooserDialog folderChooserDialog = FolderChooserDialog.newInstance(null, searchDialogFragment.path, false);
            folderChooserDialog.listener = new FolderTextListener(editText, 0);
            folderChooserDialog.D(searchDialogFragment.getChildFragmentManager(), "selectSearchFolder");
        }
    }
}
