/*
 * Cleaner card rl8: a click opens the files of category 8 (CleanerFragment.typeStringIds) through
 * CleanerFragment.runAsync.
 */
package app.ui;

import android.view.View;

public final class RootClickListener implements View.OnClickListener {
    public final CleanerFragment fragment;

    public RootClickListener(CleanerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.runAsync(8);
    }
}
