/*
 * Click listener that runs a cut-or-copy on the dialog fragment held as the payload of its
 * FragmentTask.
 */
package app.ui2;

import android.view.View;

import app.work.FragmentTask;

public final class ActionClickListener implements View.OnClickListener {
    public final FragmentTask owner;

    public ActionClickListener(FragmentTask backgroundTask) {
        this.owner = backgroundTask;
    }

    @Override 
    public final void onClick(View view) {
        // The cast expects the payload to be a CutCopyDialogFragment; any other type fails with
        // ClassCastException on click.
        CutCopyDialogFragment.executeCutOrCopy((CutCopyDialogFragment) this.owner.payload);
    }
}
