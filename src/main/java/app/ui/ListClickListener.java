/*
 * Cleaner card rl10: a click opens the files of category 10 (CleanerFragment.typeStringIds) through
 * CleanerFragment.runAsync.
 */
package app.ui;

import android.view.View;

public final class ListClickListener implements View.OnClickListener {
    public final CleanerFragment fragment;

    public ListClickListener(CleanerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.runAsync(10);
    }
}
