/*
 * Logs every connectivity callback under the tag "NetworkObserverFrag" and then hands it to the
 * base NetworkCallback. It checks each network argument against null first. Only a lost network
 * goes any further: onLost calls the listener with false. No callback reports a regained network,
 * so a listener that needs to learn when the connection is back cannot get it from this class.
 */
package com.tellevo.base;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.util.Log;

import checks.Intrinsics;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {

    /**
     * The one outward target of this callback; only onLost calls it.
     */
    public final NetworkStateListener fragment;

  public NetworkStateCallback(NetworkStateListener fragment) {
      super();
      this.fragment = fragment;
  }

    /**
     * Availability is only logged; the listener is not told the network came back.
     */
    public final void onAvailable(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        Log.e("NetworkObserverFrag", "N default onAvailable: ");
        super.onAvailable(network);
    }

    public final void onBlockedStatusChanged(Network network, boolean z) {
        Intrinsics.checkNotNullParameter(network, "network");
        Log.e("NetworkObserverFrag", "default onBlockedStatusChanged: ");
        super.onBlockedStatusChanged(network, z);
    }

    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        Intrinsics.checkNotNullParameter(network, "network");
        Intrinsics.checkNotNullParameter(networkCapabilities, "networkCapabilities");
        Log.e("NetworkObserverFrag", "default onCapabilitiesChanged: ");
        super.onCapabilitiesChanged(network, networkCapabilities);
    }

    public final void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
        Intrinsics.checkNotNullParameter(network, "network");
        Intrinsics.checkNotNullParameter(linkProperties, "linkProperties");
        Log.e("NetworkObserverFrag", "default onLinkPropertiesChanged: ");
        super.onLinkPropertiesChanged(network, linkProperties);
    }

    public final void onLosing(Network network, int n) {
        Intrinsics.checkNotNullParameter(network, "network");
        Log.e("NetworkObserverFrag", "default onLosing: ");
        super.onLosing(network, n);
    }

    public final void onLost(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        Log.e("NetworkObserverFrag", "default onLost: ");
        // The listener is told before the base method runs; false means the network went away.
        this.fragment.onNetworkStateChanged(false);
        super.onLost(network);
    }

    public final void onUnavailable() {
        Log.e("NetworkObserverFrag", "default onUnavailable: ");
        super.onUnavailable();
    }
}
