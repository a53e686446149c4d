/*
 * Starts an asynchronous storage scan in CleanerFragment, with argument 6, when the view is
 * clicked.
 */
package app.ui2;

import android.util.SparseIntArray;
import android.view.View;

public final class ModeClick implements View.OnClickListener {
    public final CleanerFragment fragment;

    public ModeClick(CleanerFragment cleanerFragment) {
        this.fragment = cleanerFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SparseIntArray typeNames = CleanerFragment.typeNames;
        this.fragment.scanStorageAsync(6);
    }
}
