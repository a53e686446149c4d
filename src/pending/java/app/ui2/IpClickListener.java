package app.ui2;

import android.view.View;

/**
 * Click on the shown IP address: looks the address up again.
 */
public final class IpClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;

    public IpClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        this.fragment.ipAddress2 = null;
        this.fragment.updateIpAddress(this.fragment.getActivity());
    }
}
