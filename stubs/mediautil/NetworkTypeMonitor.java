/*
 * Stand-in for media3's NetworkTypeObserver under the name the callers use: getInstance hands
 * out the real observer, whose getNetworkType the callers read.
 */
package mediautil;

import android.content.Context;

import androidx.media3.common.util.NetworkTypeObserver;

public final class NetworkTypeMonitor {
    private NetworkTypeMonitor() {
    }

    public static NetworkTypeObserver getInstance(Context context) {
        return NetworkTypeObserver.getInstance(context);
    }
}
