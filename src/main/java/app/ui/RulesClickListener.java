/*
 * Cleaner card rl2: a click opens the files of category 2 (CleanerFragment.typeStringIds) through
 * CleanerFragment.runAsync.
 */
package app.ui;

import android.view.View;

public final class RulesClickListener implements View.OnClickListener {
    public final CleanerFragment fragment;

    public RulesClickListener(CleanerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.runAsync(2);
    }
}
