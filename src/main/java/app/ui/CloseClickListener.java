/*
 * Cleaner card rl4: a click opens the files of category 4 (CleanerFragment.typeStringIds) through
 * CleanerFragment.runAsync.
 */
package app.ui;

import android.view.View;

public final class CloseClickListener implements View.OnClickListener {
    public final CleanerFragment fragment;

    public CloseClickListener(CleanerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.runAsync(4);
    }
}
