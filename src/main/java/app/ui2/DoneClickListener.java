/*
 * Handles the done button of the grid-size page: it raises the column width to at least the
 * default, starts a task with the view and the page, then finishes the hosting activity if there
 * is one.
 */
package app.ui2;

import android.app.Activity;
import android.view.View;

public final class DoneClickListener implements View.OnClickListener {
    public final GridSizeFragment host;

    @Override
    public void onClick(View view) {
        GridSizeFragment gridSizeFragment = this.host;
        // Clamps from below: with a default of 120 and a width of 90 the width becomes 120, while
        // a width of 150 stays 150.
        gridSizeFragment.columnWidthDp = Math.max(gridSizeFragment.defaultColumnWidth, gridSizeFragment.columnWidthDp);
        s00.d0_2.x(s00.d0_2.a(z00.d_2.c), null, null, new androidx.lifecycle.q_2(view, gridSizeFragment, null, 13), 3);
        Activity activity = gridSizeFragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    public DoneClickListener(GridSizeFragment gridSizeFragment) {
        this.host = gridSizeFragment;
    }
}
