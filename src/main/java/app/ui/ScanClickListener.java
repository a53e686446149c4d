/*
 * Cleaner card rlAppExtCache (app caches): a click opens the files of category 100 (CleanerFragment.typeStringIds) through
 * CleanerFragment.runAsync.
 */
package app.ui;

import android.view.View;

public final class ScanClickListener implements View.OnClickListener {
    public final CleanerFragment fragment;

    public ScanClickListener(CleanerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.runAsync(100);
    }
}
