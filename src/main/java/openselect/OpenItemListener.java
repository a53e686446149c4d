/*
 * The row pick of the open-select dialog's list (the adapter's tag, a one-argument function): a
 * row (folders.FolderEntry) with a tree intent opens that document tree from the dialog's screen,
 * for the result the main screen keeps the granted folder by (request 208), and closes the
 * dialog; a row without an intent does nothing.
 */
package openselect;

import android.content.Intent;

import com.tellevo.file.fragment.open.OpenSelectDialogFragment;

import folders.FolderEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OpenItemListener implements Function1<Object, Unit> {
    public final OpenSelectDialogFragment fragment;

    public OpenItemListener(OpenSelectDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Object row) {
        Intent intent = row instanceof FolderEntry ? ((FolderEntry) row).intent : null;
        if (intent != null && fragment.getActivity() != null) {
            fragment.getActivity().startActivityForResult(intent, 208);
            fragment.dismiss();
        }
        return Unit.INSTANCE;
    }
}
