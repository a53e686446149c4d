/*
 * Sends the user from the server settings screen to the system Wi-Fi settings.
 */
package app.ui2;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

/**
 * Click on the Wi-Fi button: opens the system's Wi-Fi settings.
 */
public final class WifiClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;

    public WifiClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Fragment.startActivity throws when the fragment is not attached, so a click after
        // detaching is ignored.
        if (this.fragment.isAdded()) {
            this.fragment.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
        }
    }
}
