package app.ui2;

import android.view.View;

import app.tasks.BackgroundTask;

/**
 * Runs the pending cut or copy when its action view is clicked.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final BackgroundTask owner;

    public ActionClickListener(BackgroundTask backgroundTask) {
        this.owner = backgroundTask;
    }

    @Override 
    public final void onClick(View view) {
        // The owner's payload must be a CutCopyDialogFragment, or this cast throws.
        CutCopyDialogFragment.executeCutOrCopy((CutCopyDialogFragment) this.owner.payload);
    }
}
