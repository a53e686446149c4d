package app.ui2;

import android.view.View;

/**
 * Click on the server switch's label: flips the switch, as a tap on the switch would.
 */
public final class ServerLabelClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;

    public ServerLabelClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        this.fragment.binding.switchButton.toggle();
    }
}
