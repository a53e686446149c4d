package app.ui2;

import android.view.View;

import app.ui.HttpServerFragment;

/**
 * Click on the shown IP address: looks the address up again (on SettingsFragment or on the HTTP
 * server screen, HttpServerFragment).
 */
public final class IpClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;
    public final HttpServerFragment serverFragment;

    public IpClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
        this.serverFragment = null;
    }

    public IpClickListener(HttpServerFragment serverFragment) {
        this.fragment = null;
        this.serverFragment = serverFragment;
    }

    @Override
    public final void onClick(View v) {
        if (this.serverFragment != null) {
            this.serverFragment.serverInfo = null;
            this.serverFragment.refreshAddress(this.serverFragment.getActivity());
            return;
        }
        this.fragment.ipAddress2 = null;
        this.fragment.updateIpAddress(this.fragment.getActivity());
    }
}
