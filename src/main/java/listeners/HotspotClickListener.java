/*
 * On click, opens the system's tethering settings for the TransferCheckActivity through its hotspot
 * launcher, so the user can turn the Wi-Fi hotspot off; the screen checks again when it returns.
 */
package listeners;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import com.tellevo.file.activity.TransferCheckActivity;

public final class HotspotClickListener implements View.OnClickListener {
    public final TransferCheckActivity activity;

    public HotspotClickListener(TransferCheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.android.settings", "com.android.settings.Settings$TetherSettingsActivity"));
        activity.hotspotLauncher.launch(intent);
    }
}
