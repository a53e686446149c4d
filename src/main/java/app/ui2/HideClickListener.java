/*
 * On click, starts the cleaner fragment's scanStorageAsync with argument 8; ShowClickListener does
 * the same with 2.
 */
package app.ui2;

import android.util.SparseIntArray;
import android.view.View;

public final class HideClickListener implements View.OnClickListener {
    public final CleanerFragment owner;

    public HideClickListener(final CleanerFragment cleanerFragment) {
        this.owner = cleanerFragment;
    }

    @Override
    public final void onClick(final View view) {
        SparseIntArray typeNames = CleanerFragment.typeNames;
        this.owner.scanStorageAsync(8);
    }
}
