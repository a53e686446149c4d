/*
 * Views of the Wi-Fi Direct screen (layout activity_wifi_direct), as
 * com.tellevo.file.activity.WifiDirectActivity reads them: the action buttons, the QR image and
 * the service, peer and buddy lists.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tellevo.file.R;

public final class ActivityWifiDirectBinding {
    public final View root;
    public final Button hotspotButton;
    public final Button discoverButton;
    public final Button serviceDiscoveryButton;
    public final Button createGroupButton;
    public final Button groupInfoButton;
    public final ImageView qrImage;
    public final TextView qrText;
    public final RecyclerView serviceList;
    public final RecyclerView peerList;
    public final RecyclerView buddyList;

    private ActivityWifiDirectBinding(View root) {
        this.root = root;
        hotspotButton = root.findViewById(R.id.hotspotButton);
        discoverButton = root.findViewById(R.id.discoverButton);
        serviceDiscoveryButton = root.findViewById(R.id.serviceDiscoveryButton);
        createGroupButton = root.findViewById(R.id.createGroupButton);
        groupInfoButton = root.findViewById(R.id.groupInfoButton);
        qrImage = root.findViewById(R.id.qrImage);
        qrText = root.findViewById(R.id.qrText);
        serviceList = root.findViewById(R.id.serviceList);
        peerList = root.findViewById(R.id.peerList);
        buddyList = root.findViewById(R.id.buddyList);
    }

    public static ActivityWifiDirectBinding inflate(LayoutInflater inflater) {
        return new ActivityWifiDirectBinding(inflater.inflate(R.layout.activity_wifi_direct, null, false));
    }

    public View getRoot() {
        return root;
    }
}
