/*
 * Each click starts the cleaner fragment's asynchronous storage scan with the argument 4; the
 * clicked view is not used.
 */
package app.ui2;

import android.util.SparseIntArray;
import android.view.View;

public final class ClickListener implements View.OnClickListener {
    public final CleanerFragment fragment;

    public ClickListener(CleanerFragment cleanerFragment) {
        this.fragment = cleanerFragment;
    }

    @Override
    public final void onClick(View view) {
        SparseIntArray sparseIntArray = CleanerFragment.typeNames;
        this.fragment.scanStorageAsync(4);
    }
}
