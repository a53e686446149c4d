/*
 * Click listener that sends action 9 to its CleanerFragment owner for any click, whatever view was
 * clicked.
 */
package app.ui2;

import android.util.SparseIntArray;
import android.view.View;

public final class ItemClickListener2 implements View.OnClickListener {
    public final CleanerFragment owner;

    public ItemClickListener2(CleanerFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        SparseIntArray types = CleanerFragment.VIEW_TYPES;
        owner.handleAction(9);
    }
}
