/*
 * Any click, whichever view it came from, calls scanStorageAsync with mode 3 on the owning
 * CleanerFragment.
 */
package app.ui2;

import android.util.SparseIntArray;
import android.view.View;

public final class SwitchModeClickListener implements View.OnClickListener {
    public final CleanerFragment owner;

    public SwitchModeClickListener(CleanerFragment cleanerFragment) {
        this.owner = cleanerFragment;
    }

    @Override
    public final void onClick(View view) {
        SparseIntArray sparseIntArray = CleanerFragment.typeNames;
        owner.scanStorageAsync(3);
    }
}
