/*
 * Click listener that, on any click, starts the held CleanerFragment's asynchronous storage scan
 * with the argument 10, ignoring which view was clicked.
 */
package app.ui2;

import android.util.SparseIntArray;
import android.view.View;

public final class ActionClickListener3 implements View.OnClickListener {
    public final CleanerFragment target;

    public ActionClickListener3(CleanerFragment target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        SparseIntArray sparseArray = CleanerFragment.idMap;
        target.scanStorageAsync(10);
    }
}
