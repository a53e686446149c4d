/*
 * Cleaner card rl5: a click opens the files of category 5 (CleanerFragment.typeStringIds) through
 * CleanerFragment.runAsync.
 */
package app.ui;

import android.view.View;

public final class SettingsClickListener implements View.OnClickListener {
    public final CleanerFragment fragment;

    public SettingsClickListener(CleanerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.runAsync(5);
    }
}
