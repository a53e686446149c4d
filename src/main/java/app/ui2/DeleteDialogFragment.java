package app.ui2;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;


/**
 * Delete dialog for one file: DeleteFileDialogFragment with a list of just that path.
 */
public final class DeleteDialogFragment extends DeleteFileDialogFragment {
    public static DeleteDialogFragment newInstance(String path) {
        Bundle args = DeleteFileDialogFragment.newInstanceForFile(path).getArguments();
        DeleteDialogFragment fragment = new DeleteDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /** Shows the dialog under tag. */
    public final void D(FragmentManager manager, String tag) {
        show(manager, tag);
    }
}
