/*
 * What the network callbacks tell a screen: a network came (true) or went (false).
 */
package com.tellevo.base;

public interface NetworkStateListener {
    void onNetworkStateChanged(boolean connected);
}
