package app.ui2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.g0_2;

import cn.talbetor.common.IpAddress;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * View model of the HTTP server settings screen: loginStateLiveData carries whether the server
 * answers (a Boolean), httpServerLiveData the address the server is reached at (an IpAddress).
 */
public final class ImageViewHolder extends titles.SelectionHolder {
    public final g0_2 loginStateLiveData = new g0_2();
    public final g0_2 httpServerLiveData = new g0_2();

    /**
     * Looks up the device's address on a background thread: an IPv4 address of a Wi-Fi or hotspot
     * interface first, else the first IPv6 one. Nothing is posted when there is none.
     */
    public final void requestIpAddress() {
        new Thread(() -> {
            IpAddress found = null;
            try {
                for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                    if (!nif.isUp() || nif.isLoopback()) {
                        continue;
                    }
                    for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                        if (address.isLoopbackAddress() || address.isLinkLocalAddress()) {
                            continue;
                        }
                        if (address instanceof Inet4Address) {
                            found = new IpAddress(address.getHostAddress(), false);
                            break;
                        }
                        if (found == null && address instanceof Inet6Address) {
                            found = new IpAddress(address.getHostAddress(), true);
                        }
                    }
                    if (found != null && !found.isV6) {
                        break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (found != null) {
                this.httpServerLiveData.j(found);
            }
        }).start();
    }
}
