/*
 * Click handler that ignores the view and, on each click, asks its CleanerFragment to run
 * scanStorageAsync with the argument 5.
 */
package app.ui2;

import android.util.SparseIntArray;
import android.view.View;

public final class SortClickListener implements View.OnClickListener {
    public final CleanerFragment owner;

    public SortClickListener(CleanerFragment cleanerFragment) {
        this.owner = cleanerFragment;
    }

    @Override
    public final void onClick(View view) {
        SparseIntArray idMap = CleanerFragment.idMap;
        this.owner.scanStorageAsync(5);
    }
}
