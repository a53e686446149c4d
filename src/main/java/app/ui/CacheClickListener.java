/*
 * Cleaner card rl7: a click opens the files of category 7 (CleanerFragment.typeStringIds) through
 * CleanerFragment.runAsync.
 */
package app.ui;

import android.view.View;

public final class CacheClickListener implements View.OnClickListener {
    public final CleanerFragment fragment;

    public CacheClickListener(CleanerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.runAsync(7);
    }
}
