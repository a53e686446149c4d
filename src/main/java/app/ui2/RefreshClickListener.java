/*
 * Click handler that calls refreshState on the SettingsFragment it was built with, whichever view
 * it is attached to.
 */
package app.ui2;

import android.view.View;

public final class RefreshClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;

    public RefreshClickListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.refreshState();
    }
}
