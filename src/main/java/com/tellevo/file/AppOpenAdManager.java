/*
 * Gates, preloads and shows the app-open ad through one process-wide instance. preload starts
 * loadAd on a background thread once. loadAd asks the SDK to preload and records whether that
 * started. showAd polls every 100 ms until an ad is available, the 3-second budget runs out, or
 * loading has settled. The volatile flags are shared between these threads and the main handler;
 * preparedTime is only read here, so showAd waits for it to be set elsewhere. shouldShowAd is
 * separate and only reads stored timestamps.
 */
package com.tellevo.file;

import dramerex.nl_2;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import app.task.DispatchRunnable;
import app.task.DispatchRunnable2;
import app.task.SwitchingCallback;
import app.util.LockToken;
import cn.talbetor.common.AndroidVersion;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * App-open ad shown from SplashActivity.
 * An ad is only wanted when:
 *   1. the app was installed at least 5 days ago;
 *   2. the last app-open ad was shown at least 2 hours ago.
 * If no ad is ready within 3 seconds of waiting, the fallback callback runs.
 */
public final class AppOpenAdManager {
    /**
     * Set by destroy even before preloading begins, so a preload that starts later is torn down at
     * the end of loadAd.
     */
    public volatile boolean destroyRequested;
    public static volatile AppOpenAdManager instance;

    public static final LockToken lock = new LockToken(2);
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * compareAndSet on this flag makes preload start at most one thread per instance.
     */
    public final AtomicBoolean preloadStarted = new AtomicBoolean(false);
    public volatile long preparedTime;
    public volatile boolean preloading;
    /**
     * True once preloading failed to start or threw; showAd then stops retrying and falls back.
     */
    public volatile boolean loadFailed;
    public volatile boolean showing;
    /**
     * Start of the 3-second wait, set by the first showAd call that finds preparedTime set.
     */
    public volatile long waitStartTime;

    public static final AppOpenAdManager getInstance() {
        LockToken lock = AppOpenAdManager.lock;
        AppOpenAdManager instance = AppOpenAdManager.instance;
        // Double-checked locking: the volatile read skips the lock after creation, and the second
        // read inside the lock stops two threads from each creating an instance.
        if (instance == null) {
            synchronized (lock) {
                instance = AppOpenAdManager.instance;
                if (instance == null) {
                    instance = new AppOpenAdManager();
                    AppOpenAdManager.instance = instance;
                }
            }
        }
        return instance;
    }

    public static boolean shouldShowAd(Context context) {
        long now = System.currentTimeMillis();

        // Rule 1: Install time (first install) > 5 days
        long firstInstallTime = context
            .getSharedPreferences("DolphinAndroidCommon", 0)
            .getLong("key_time_install", Long.MIN_VALUE);
        // A missing or non-positive stored time falls back to the package's firstInstallTime; if
        // that read fails, now is used, so sinceInstall is about 0 and the ad is skipped.
        if (firstInstallTime == Long.MIN_VALUE || firstInstallTime <= 0L) {
            try {
                firstInstallTime = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0)
                    .firstInstallTime;
            } catch (Throwable e) {
                Log.e("AppOpenAd", "read firstInstallTime failed", e);
                firstInstallTime = System.currentTimeMillis();
            }
        }
        long sinceInstall = now - firstInstallTime;
        long fiveDaysMs = 432000000L; // 5 * 24 * 3600 * 1000
        if (sinceInstall < fiveDaysMs) {
            // Example: an install 3 days ago gives 259200000 ms, below 432000000, and logs 3d.
            Log.i("AppOpenAd", "skip: installed " + (sinceInstall / 86400000L) + "d ago, need 5d");
            return false;
        }

        // Rule 2: interval since last app open ad shown > 2 hours
        long lastShowAd = context
            .getSharedPreferences("DolphinAndroidCommon", 0)
            .getLong("key_time_last_app_open_ad", 0L);
        // A missing value (0) or a future time, such as after a clock change, skips this rule; a
        // show 45 minutes ago gives 2700000 < 7200000 and returns false.
        if (lastShowAd >= 1L && lastShowAd <= now) {
            long sinceLastApp = now - lastShowAd;
            long twoHoursMs = 7200000L; // 2 * 3600 * 1000
            if (sinceLastApp < twoHoursMs) {
                Log.i("AppOpenAd", "skip: " + (sinceLastApp / 60000L) + "min since last show, need 120min");
                return false;
            }
        }

        return true;
    }

    public final void destroy() {
        destroyRequested = true;
        // Without an active preload there is nothing to tear down; the flag alone makes a later
        // loadAd do it.
        if (!preloading) {
            return;
        }
        preloading = false;
        try {
            oj.b.a_2.a();
            Log.i("AppOpenAd", "preloader destroyed");
        } catch (Throwable e) {
            Log.e("AppOpenAd", "destroy preloader failed", e);
        }
    }

    /**
     * Starts the preload on a background thread; only the first call has an effect.
     */
    public final void preload(Context context) {
        if (!preloadStarted.compareAndSet(false, true)) {
            return;
        }
        Context appCtx = context.getApplicationContext();
        new Thread(new DispatchRunnable2(21, this, appCtx)).start();
    }

    /** Starts the SDK preload of the app-open ad. */
    public final void loadAd() {
        try {
            LinkedHashSet linkedSet = new LinkedHashSet<>();
            LinkedHashMap linkedMap = new LinkedHashMap<>();
            Bundle extras = new Bundle();
            HashSet hashSet = new HashSet<>();
            HashSet hashSet2 = new HashSet<>();
            LinkedHashMap linkedMap2 = new LinkedHashMap<>();
            qj.f_2 request = new qj.f_2("ca-app-pub-0000000000000000/0000000000", linkedSet, null, linkedMap,
                    extras, hashSet, hashSet2, linkedMap2, null);
            boolean started = oj.b.a_2.d(new qj.t_2(request), new ContentChooserCallbacks(this));
            // Whatever the SDK call returns becomes preloading, which showAd checks before
            // polling.
            this.preloading = started;
            if (!started) {
                // Preload not started: treat as settled.
                this.loadFailed = true;
            }
            Log.d("AppOpenAd", "preload started=" + started);
            // destroy may have run while the SDK call was in progress and found nothing to stop,
            // so it is repeated here.
            if (started && destroyRequested) {
                destroy();
            }
        } catch (Throwable e) {
            loadFailed = true;
            Log.e("AppOpenAd", "preload failed", e);
        }
    }

    public final void showAd(final SplashActivity activity, final SwitchingCallback callback) {
        final SwitchCallback fallback = new SwitchCallback(0, this, callback);
        if (!activity.isFinishing() && !activity.isDestroyed() && !showing) {
            // Nothing is waited for until preparedTime is non-zero; the fallback fires at once.
            if (preparedTime == 0L) {
                fallback.invoke("not prepared");
                return;
            }
            if (waitStartTime == 0L) {
                waitStartTime = SystemClock.elapsedRealtime();
            }
            // Computed once per call; each retry recomputes it against the same waitStartTime.
            final boolean insideBudget =
                SystemClock.elapsedRealtime() - waitStartTime < 3000L;

            DelayedSplashTask retry = new DelayedSplashTask(this, activity, callback, 1);
            if (!preloading) {
                // Preload not running: retry within the 3 second budget unless loading has settled.
                if (!loadFailed && insideBudget) {
                    mainHandler.postDelayed(retry, 100L);
                } else {
                    fallback.invoke(
                        "preload not started (settled=" + loadFailed
                            + " budget=" + insideBudget + ")");
                }
                return;
            }
            nl_2 ad = null;
            try {
                if (oj.b.a_2.b()) {
                    ad = oj.a.c();
                }
            } catch (Throwable e) {
                Log.e("AppOpenAd", "poll failed", e);
            }
            if (ad != null) {
                showing = true;
                AtomicBoolean fired = new AtomicBoolean(false);
                DispatchRunnable timeout = new DispatchRunnable(12, fired, this, callback);
                ad.c.setValue(
                    ad,
                    nl_2.e[0],
                    new AppOpenAdSession(this, timeout));
                try {
                    ad.b.a(activity);
                    AndroidVersion.putLong(activity.getApplicationContext(), "key_time_last_app_open_ad",
                        System.currentTimeMillis());
                    Log.i("AppOpenAd", "app open ad shown");
                } catch (Throwable e) {
                    Log.e("AppOpenAd", "show failed", e);
                    // A failed show runs the timeout at once instead of after 30 seconds.
                    mainHandler.post(timeout);
                    return;
                }
                // The same timeout runnable attached to the session is also posted for 30000 ms
                // after the show.
                mainHandler.postDelayed(timeout, 30000L);
            } else {
                // Not prepared yet: keep waiting within the 3 second budget unless loading has settled.
                if (insideBudget && !loadFailed) {
                    mainHandler.postDelayed(retry, 100L);
                } else {
                    fallback.invoke(
                        "no ad (settled=" + loadFailed + " budget=" + insideBudget + ")");
                }
            }
        } else {
            fallback.invoke("activity gone / already shown");
        }
    }
}
