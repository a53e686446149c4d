package app.ui2;

import android.view.View;

import app.screen.SettingsBinding;
import app.ui.HttpServerFragment;

/**
 * Click on the server switch's label: flips the switch, as a tap on the switch would. The HTTP
 * server screen (HttpServerFragment) uses it too.
 */
public final class ServerLabelClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;
    public final HttpServerFragment serverFragment;

    public ServerLabelClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
        this.serverFragment = null;
    }

    public ServerLabelClickListener(HttpServerFragment serverFragment) {
        this.fragment = null;
        this.serverFragment = serverFragment;
    }

    @Override
    public final void onClick(View v) {
        SettingsBinding binding = this.fragment != null ? this.fragment.binding : this.serverFragment.binding;
        binding.switchButton.toggle();
    }
}
