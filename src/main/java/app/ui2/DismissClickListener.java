/*
 * Closes the cut/copy dialog held in a FragmentTask's payload, and also finishes its host activity
 * when that dialog has finishAfterDone set.
 */
package app.ui2;

import android.app.Activity;
import android.view.View;

import app.work.FragmentTask;

public final class DismissClickListener implements View.OnClickListener {
    public final FragmentTask holder;

    public DismissClickListener(FragmentTask holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // payload must be a CutCopyDialogFragment; anything else fails with ClassCastException.
        final CutCopyDialogFragment fragment = (CutCopyDialogFragment) holder.payload;
        fragment.close(false, false);
        if (fragment.finishAfterDone) {
            // This is read after close; a detached fragment yields null, and the finish is
            // skipped.
            Activity activity = fragment.getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
    }
}
