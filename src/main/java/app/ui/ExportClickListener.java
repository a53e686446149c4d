/*
 * Cleaner card rl3: a click opens the files of category 3 (CleanerFragment.typeStringIds) through
 * CleanerFragment.runAsync.
 */
package app.ui;

import android.view.View;

public final class ExportClickListener implements View.OnClickListener {
    public final CleanerFragment fragment;

    public ExportClickListener(CleanerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.runAsync(3);
    }
}
