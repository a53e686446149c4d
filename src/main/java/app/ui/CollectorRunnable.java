/*
 * Cleaner card rl6: a click opens the files of category 6 (CleanerFragment.typeStringIds) through
 * CleanerFragment.runAsync.
 */
package app.ui;

import android.view.View;

public final class CollectorRunnable implements View.OnClickListener {
    public final CleanerFragment fragment;

    public CollectorRunnable(CleanerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.runAsync(6);
    }
}
