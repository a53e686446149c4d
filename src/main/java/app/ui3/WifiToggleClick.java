/*
 * Helps the user turn Wi-Fi on from the transfer check screen.
 */
package app.ui3;

import android.content.Intent;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.view.View;

import cn.talbetor.common.AndroidVersion;

import com.tellevo.file.activity.TransferCheckActivity;

public final class WifiToggleClick implements View.OnClickListener {
    public final TransferCheckActivity dialog;

    public WifiToggleClick(final TransferCheckActivity dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // From Android 10, apps cannot switch Wi-Fi themselves, so the Wi-Fi settings panel is
        // shown instead.
        if (AndroidVersion.isAtLeastQ()) {
            Intent intent = new Intent("android.settings.panel.action.WIFI");
            dialog.startActivity(intent);
        } else {
            WifiManager manager = dialog.wifiManager;
            // Below Android 10, the click tries to enable Wi-Fi directly and opens the full Wi-Fi
            // settings only if that call fails; with no WifiManager, nothing happens.
            if (manager != null && !manager.setWifiEnabled(true)) {
                Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                dialog.startActivity(intent);
            }
        }
    }
}
