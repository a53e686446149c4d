package app.ui2;

import androidx.fragment.app.FragmentManager;

/**
 * The file list's sort and display dialog as the list opens it (FragmentLongClickHandler): the
 * first commit's ContainerFragment (dialog_fragment_sort, sortState, sortCallback), shown with D.
 */
public class SortDialogFragment extends ContainerFragment {
    /** Shows the dialog (DialogFragment.show under the callers' name). */
    public final void D(FragmentManager manager, String tag) {
        show(manager, tag);
    }
}
