/*
 * Views of the transfer check screen (layout activity_transfer_check), as
 * com.tellevo.file.activity.TransferCheckActivity resolves them: the rows of each check with their
 * buttons, the header icon and texts, and the next and use-hotspot buttons.
 */
package databinding;

import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public final class TransferCheckBinding {
    public final RelativeLayout root;
    public final AppCompatButton bluetoothBtn;
    public final RelativeLayout bluetoothRl;
    public final AppCompatButton btnGps;
    public final AppCompatButton btnHotspot;
    public final AppCompatButton btnLocalNetwork;
    public final AppCompatButton btnLocation;
    public final AppCompatButton btnNearby;
    public final AppCompatButton btnNext;
    public final AppCompatButton btnUseHotspot;
    public final RelativeLayout gpsRl;
    public final RelativeLayout hotspotRl;
    public final AppCompatImageView icon;
    public final RelativeLayout localNetworkRl;
    public final RelativeLayout locationPermissionRl;
    public final RelativeLayout nearbyRl;
    public final AppCompatTextView preparations;
    public final AppCompatTextView sendTip;
    public final AppCompatButton wifiBtn;
    public final RelativeLayout wifiRl;

    public TransferCheckBinding(RelativeLayout root, AppCompatButton bluetoothBtn, RelativeLayout bluetoothRl,
            AppCompatButton btnGps, AppCompatButton btnHotspot, AppCompatButton btnLocalNetwork,
            AppCompatButton btnLocation, AppCompatButton btnNearby, AppCompatButton btnNext,
            AppCompatButton btnUseHotspot, RelativeLayout gpsRl, RelativeLayout hotspotRl, AppCompatImageView icon,
            RelativeLayout localNetworkRl, RelativeLayout locationPermissionRl, RelativeLayout nearbyRl,
            AppCompatTextView preparations, AppCompatTextView sendTip, AppCompatButton wifiBtn,
            RelativeLayout wifiRl) {
        this.root = root;
        this.bluetoothBtn = bluetoothBtn;
        this.bluetoothRl = bluetoothRl;
        this.btnGps = btnGps;
        this.btnHotspot = btnHotspot;
        this.btnLocalNetwork = btnLocalNetwork;
        this.btnLocation = btnLocation;
        this.btnNearby = btnNearby;
        this.btnNext = btnNext;
        this.btnUseHotspot = btnUseHotspot;
        this.gpsRl = gpsRl;
        this.hotspotRl = hotspotRl;
        this.icon = icon;
        this.localNetworkRl = localNetworkRl;
        this.locationPermissionRl = locationPermissionRl;
        this.nearbyRl = nearbyRl;
        this.preparations = preparations;
        this.sendTip = sendTip;
        this.wifiBtn = wifiBtn;
        this.wifiRl = wifiRl;
    }
}
