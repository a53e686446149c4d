/*
 * Fragment base that follows the device's network: while the fragment exists it listens to the
 * default network (NetworkStateCallback) and to networks with internet access
 * (MultiNetworkCallback), and each change reaches onNetworkChanged on the main thread.
 */
package com.tellevo.base;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public abstract class NetworkAwareFragment extends TrackedFragment implements NetworkStateListener {
    public ConnectivityManager connectivityManager;
    public ConnectivityManager.NetworkCallback defaultNetworkCallback;
    public ConnectivityManager.NetworkCallback networkCallback;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        if (context == null) {
            return;
        }
        this.connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (this.connectivityManager == null) {
            return;
        }
        // Registration can fail (too many callbacks, no permission); the screen works without it.
        try {
            this.defaultNetworkCallback = new NetworkStateCallback(this);
            this.connectivityManager.registerDefaultNetworkCallback(this.defaultNetworkCallback);
            NetworkRequest request = new NetworkRequest.Builder()
                    .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    .build();
            this.networkCallback = new MultiNetworkCallback(MultiNetworkCallback.UNSET, this);
            this.connectivityManager.registerNetworkCallback(request, this.networkCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroy() {
        unregister(this.defaultNetworkCallback);
        unregister(this.networkCallback);
        this.defaultNetworkCallback = null;
        this.networkCallback = null;
        super.onDestroy();
    }

    private void unregister(ConnectivityManager.NetworkCallback callback) {
        if (callback != null && this.connectivityManager != null) {
            try {
                this.connectivityManager.unregisterNetworkCallback(callback);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /** Called by the network callbacks (on their thread); hands the change to the main thread. */
    public final void onNetworkStateChanged(final boolean connected) {
        this.mainHandler.post(() -> {
            if (isAdded()) {
                onNetworkChanged(connected);
            }
        });
    }

    /** A network came (true) or went (false). */
    public void onNetworkChanged(boolean connected) {
    }
}
