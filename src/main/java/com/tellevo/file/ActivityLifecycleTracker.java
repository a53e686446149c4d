/*
 * Application-wide lifecycle callbacks that maintain the app object's activity list, its front
 * activity and a resume counter. On creation the first activity may trigger the splash screen;
 * every activity is then recorded weakly, and base activities other than the splash start a
 * background task. Destruction removes the matching weak reference. Resume increments the counter,
 * marks the front activity, starts a task and, outside the splash screen, starts a biometric
 * prompt when the device can authenticate. Pause clears the front activity, decrements the counter
 * without going below zero, and schedules a RecentFilesTask with the pause time.
 */
package com.tellevo.file;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import app.task.ActionRunnable;
import app.task.DispatchRunnable2;

import com.tellevo.base.BaseActivity;
import com.tellevo.file.activity.Baleine;
import com.tellevo.file.activity.IntentChooser;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    public final vFISHv app;
    /**
     * Changed only in onActivityResumed and onActivityPaused; onActivityStarted leaves it alone.
     */
    public int startedCount;

    public ActivityLifecycleTracker(vFISHv app) {
        this.app = app;
        // startedCount is 0 by default in Java
        this.startedCount = 0;
    }

    @Override
    public void onActivityCreated(Activity obj, Bundle bundle) {
        if (!vFISHv.isSplashShown()) {
            // Marked before the type check, so only the first created activity can start the
            // splash, even if that activity is itself one of the excluded screens.
            vFISHv.markSplashShown();
            if (!(obj instanceof SplashActivity)
                    && !(obj instanceof IntentChooser)
                    && !(obj instanceof Baleine)) {
                Handler mainHandler = SplashActivity.mainHandler;
                Activity activity = obj;
                if (!(obj instanceof SplashActivity) && obj != null) {
                    Intent intent = new Intent(activity, SplashActivity.class);
                    intent.putExtra("isGoWhale", false);
                    activity.startActivity(intent);
                }
            }
        }

        // The list serves as both the lock and the data, so every access to it holds its monitor.
        synchronized (vFISHv.getActivityList(app)) {
            WeakReference<Activity> reference = new WeakReference<>(obj);
            vFISHv.getActivityList(app).add(reference);
        }
        if (obj instanceof BaseActivity) {
            if (obj instanceof SplashActivity) {
                return;
            }

            final ActionRunnable runnable = new ActionRunnable(15, this);
            Thread thread = new Thread(runnable);
            thread.start();
        }
    }

    @Override
    public void onActivityDestroyed(final Activity obj) {
        synchronized (vFISHv.getActivityList(app)) {
            // Walks from the end, so a removal does not shift the indexes still to be visited.
            for (int i = vFISHv.getActivityList(app).size() - 1; i >= 0; --i) {
                Reference reference = (WeakReference) vFISHv.getActivityList(app).get(i);
                if (reference != null) {
                    Activity current = (Activity) reference.get();
                    if (obj != null && obj == current) {
                        vFISHv.getActivityList(app).remove(reference);
                    }
                }
            }
        }
    }

    @Override
    public void onActivityPaused(final Activity obj) {
        vFISHv.setFrontActivity(app, null);
        // Predecrement then clamp: a count of 0 becomes -1 and is clamped back to 0.
        startedCount = Math.max(--startedCount, 0);
        final long millis = System.currentTimeMillis();
        // The pause time captured above is passed to the task along with 1.
        this.app.executeSimple(new RecentFilesTask(this, millis, 1));
    }

    @Override
    public void onActivityResumed(Activity resumed) {
        int x = this.startedCount + 1;
        this.startedCount = x;
        vFISHv.setFrontActivity(this.app, resumed);

        if (resumed instanceof BaseActivity) {
            final BaseActivity activity = (BaseActivity) resumed;
            final DispatchRunnable2 task = new DispatchRunnable2(24, this, activity);
            Thread thread = new Thread(task);
            thread.start();

            if (resumed instanceof SplashActivity) {
                return;
            }

            Log.e("BiometricUtil", "showBiometricAuthentication: false");
            final int[] status = new int[1];
            auth.BiometricChecker biometricManager = new auth.BiometricChecker(new hardware.HostContext(activity));

            // Status 0 lets the prompt start; 1 and 12 get their own log line, and any nonzero
            // status returns after the generic log.
            int statusCode = biometricManager.canAuthenticate(32783);
            if (statusCode != 0) {
                if (statusCode == 1) {

                    Log.e("BiometricUtil", "Biometric features are currently unavailable.");
                } else if (statusCode == 12) {

                    Log.e("BiometricUtil", "No biometric features available on this device.");
                }
                Log.e("BiometricUtil", "showBiometricAuth: false");
                return;
            } else {
                Log.d("BiometricUtil", "App can authenticate using biometrics.");
                Thread authThread = new Thread(new com.tellevo.base.AuthPromptTask(activity, activity, status, 0));
                authThread.start();
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        // No-op
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // No-op
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // No-op
    }
}
