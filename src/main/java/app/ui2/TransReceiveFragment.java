/*
 * The receive screen of a nearby transfer as its helpers see it (HotspotStateHandler, the sharing
 * switch, the stop-service prompt): app.ui2.BluetoothFragment is the screen; this is the part the
 * Java callers read (port, the share code, the sharing switch) moved up from it; the views, mode
 * and adapter are in app.ui.HotspotFragment above.
 */
package app.ui2;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.net.InetSocketAddress;

import com.tellevo.file.HotspotService;

public abstract class TransReceiveFragment extends app.ui.NetworkFragment {
    // The key the screen's callbacks are registered under on the file server (port 0, any address).
    public static final InetSocketAddress WILDCARD_ADDRESS = DEFAULT_ADDRESS;

    // hotspotMode as the stop-service prompt reads it; taken over when the screen starts.
    public boolean useHotspot = true;
    // Port of the bound server that the share code carries; 3108 is the default chat port.
    public int port = 3108;

    public abstract void bindServer();

    public abstract void showLanChatAddress();

    @Override
    public void onStart() {
        this.useHotspot = this.hotspotMode;
        super.onStart();
    }

    /** The server was handed in or has changed: bind to it again. */
    public void refreshServer() {
        if (Build.VERSION.SDK_INT >= 26) {
            bindServer();
        }
    }

    @Override
    public void startServer() {
        refreshSharing();
    }

    /** The sharing switch was turned on: start the hotspot service, or show the LAN address. */
    public void refreshSharing() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        if (this.hotspotMode) {
            if (HotspotService.instance == null && Build.VERSION.SDK_INT >= 26) {
                if (this.binding != null && this.binding.connectInfo != null) {
                    this.binding.connectInfo.setVisibility(View.VISIBLE);
                }
                activity.startForegroundService(new Intent(activity, HotspotService.class));
            }
        } else {
            refreshServer();
            showLanChatAddress();
        }
    }

    public void onHotspotEnabled() {
        if (this.binding != null && this.binding.progressBar != null) {
            this.binding.progressBar.setVisibility(View.GONE);
        }
    }

    public void onHotspotDisabled() {
        if (this.binding == null) {
            return;
        }
        if (this.binding.progressBar != null) {
            this.binding.progressBar.setVisibility(View.VISIBLE);
        }
        if (this.binding.connectInfo != null) {
            this.binding.connectInfo.setVisibility(View.GONE);
        }
    }

    /** Shows the code the sender types to join this phone's hotspot. */
    public void showShareCode(String code) {
        if (this.binding == null) {
            return;
        }
        if (this.binding.connectInfo != null) {
            this.binding.connectInfo.setVisibility(View.VISIBLE);
        }
        if (this.binding.infoText != null) {
            this.binding.infoText.setText(code);
        }
    }
}
