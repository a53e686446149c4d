package app.ui2;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Click on the Wi-Fi button of a server screen (SettingsFragment, HttpServerFragment): opens the
 * system's Wi-Fi settings.
 */
public final class WifiClickListener implements View.OnClickListener {
    public final Fragment fragment;

    public WifiClickListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (this.fragment.isAdded()) {
            this.fragment.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
        }
    }
}
