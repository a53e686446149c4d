/*
 * Forwards the ads SDK's status callback to the shared manager's loadAd, ignoring the status
 * value.
 */
package com.tellevo.file;

import dramerex.kf_2;

/**
 * Starts the app-open preload once the ads SDK reports its status.
 */
public final class AppOpenLoadCallback implements rj.b {
    public final AppOpenAdManager manager;
    public AppOpenLoadCallback(AppOpenAdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void a(kf_2 status) {
        // Every callback runs loadAd again.
        manager.loadAd();
    }
}
