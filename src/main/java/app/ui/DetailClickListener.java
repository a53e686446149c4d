/*
 * Cleaner card rl9: a click opens the files of category 9 (CleanerFragment.typeStringIds) through
 * CleanerFragment.runAsync.
 */
package app.ui;

import android.view.View;

public final class DetailClickListener implements View.OnClickListener {
    public final CleanerFragment fragment;

    public DetailClickListener(CleanerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.runAsync(9);
    }
}
