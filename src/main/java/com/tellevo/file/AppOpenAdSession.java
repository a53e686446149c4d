/*
 * Pairs the manager with the timeout runnable that showAd creates for a shown ad and passes into
 * ad.c.setValue.
 */
package com.tellevo.file;

import app.task.DispatchRunnable;

/**
 * Set on a shown app-open ad; pairs the manager with the runnable that ends the session.
 */
public final class AppOpenAdSession {
    public final AppOpenAdManager manager;
    public final DispatchRunnable timeout;
    public AppOpenAdSession(AppOpenAdManager manager, DispatchRunnable timeout) {
        this.manager = manager;
        this.timeout = timeout;
    }
}
