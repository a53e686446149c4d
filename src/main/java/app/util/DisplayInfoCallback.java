package app.util;

import android.os.Build;
import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

import androidx.annotation.RequiresApi;

/**
 * Telephony callback that tells a NetworkMonitor whether a mobile connection is 5G: an NR
 * override display type (non-standalone 5G) gives code 10, anything else stays code 5.
 */
@RequiresApi(Build.VERSION_CODES.S)
public final class DisplayInfoCallback extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    public final NetworkMonitor monitor;

    public DisplayInfoCallback(NetworkMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public final void onDisplayInfoChanged(TelephonyDisplayInfo displayInfo) {
        int override = displayInfo.getOverrideNetworkType();
        boolean nr = override == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA
                || override == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_ADVANCED;
        this.monitor.updateNetworkType(nr ? 10 : 5);
    }
}
