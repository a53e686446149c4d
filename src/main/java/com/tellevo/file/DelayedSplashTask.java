/*
 * Runnable that, when run on the ad manager's handler, asks AppOpenAdManager to show its ad over
 * the splash activity with the given callback.
 */
package com.tellevo.file;

import app.task.SwitchingCallback;

public final class DelayedSplashTask implements Runnable {
    /**
     * Every value of index, including 0, leads to the same showAd call, so index does not change
     * what run does.
     */
    public final int index;
    public final AppOpenAdManager controller;
    public final SplashActivity activity;
    public final SwitchingCallback callback;

            public DelayedSplashTask(AppOpenAdManager appOpenAdManager,
                                   SplashActivity splashActivity,
                                   SwitchingCallback switchingCallback, int index) {
                this.index = index;
                this.controller = appOpenAdManager;
                this.activity = splashActivity;
                this.callback = switchingCallback;
            }

            /**
             * The references are final and captured at construction, so showAd receives the
             * activity that posted the task, even if that activity has finished since.
             */
            @Override
            public void run() {
                switch (this.index) {
                    case 0: {
                        AppOpenAdManager manager = this.controller;
                        SplashActivity splash = this.activity;
                        SwitchingCallback switching = this.callback;
                        manager.showAd(splash, switching);
                        break;
                    } default: {
                        AppOpenAdManager manager = this.controller;
                        SplashActivity splash = this.activity;
                        SwitchingCallback switching = this.callback;
                        manager.showAd(splash, switching);
                        break;
                    }
                }
            }
}
