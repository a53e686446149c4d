/*
 * The access point of the hotspot the Wi-Fi direct screen shares: getAp() gives its current state,
 * as the HotspotController of the given context reads it.
 */
package hotspot;

import android.content.Context;

public final class ApInfo {
    public final Context context;

    public ApInfo(Context context) {
        this.context = context;
    }

    public Object getAp() {
        return new HotspotController(context).getWifiApState();
    }
}
