/*
 * Stands in for media3's telephony display-info callback under the name the player code uses: on
 * API 31 and later tells 5G non-standalone (code 10) from plain 4G (code 5) for the tracker.
 */
package app.playerutil;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

public final class DisplayInfoCallback extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    private final NetworkTypeTracker tracker;

    public DisplayInfoCallback(NetworkTypeTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onDisplayInfoChanged(TelephonyDisplayInfo displayInfo) {
        int override = displayInfo.getOverrideNetworkType();
        // LTE advanced pro (2), NR non-standalone (3) and NR advanced (5) count as 5G NSA.
        boolean is5gNsa = override == 2 || override == 3 || override == 5;
        tracker.updateNetworkType(is5gNsa ? 10 : 5);
    }
}
