/*
 * On click, starts the cleaner fragment's scanStorageAsync with argument 2, the same call
 * HideClickListener makes with 8.
 */
package app.ui2;

import android.util.SparseIntArray;
import android.view.View;

public final class ShowClickListener implements View.OnClickListener {
    public final CleanerFragment owner;

    public ShowClickListener(final CleanerFragment cleanerFragment) {
        owner = cleanerFragment;
    }

    @Override
    public final void onClick(final View view) {
        SparseIntArray typeNames = CleanerFragment.typeNames;
        final CleanerFragment owner = this.owner;
        owner.scanStorageAsync(2);
    }
}
