package com.tellevo.base;

import android.net.ConnectivityManager;
import android.net.Network;

import java.util.function.Consumer;

/**
 * The default-network callback of the image loader's connectivity monitor: tells listener true
 * when a network becomes available and false when it is lost.
 */
public class NetworkCallbackAdapter extends ConnectivityManager.NetworkCallback {
    public final Consumer<Boolean> listener;

    public NetworkCallbackAdapter(Consumer<Boolean> listener) {
        this.listener = listener;
    }

    @Override
    public void onAvailable(Network network) {
        this.listener.accept(Boolean.TRUE);
    }

    @Override
    public void onLost(Network network) {
        this.listener.accept(Boolean.FALSE);
    }
}
