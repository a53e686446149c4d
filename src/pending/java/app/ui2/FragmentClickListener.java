/*
 * Forwards every click, whatever view it came from, to the settings fragment's checkCertificate.
 */
package app.ui2;

import android.view.View;

public final class FragmentClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;

    public FragmentClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.checkCertificate();
    }
}
