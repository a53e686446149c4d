package com.tellevo.base;

import android.content.Context;

/**
 * BiometricRunnable (final) under the name ActivityLifecycleTracker uses: mode 0, run off the UI
 * thread, decides whether the biometric prompt is due and then shows it on the UI thread.
 */
public final class AuthPromptTask implements Runnable {
    public final BaseAppCompatActivity activity;
    public final Context context;
    public final int[] attempts;
    public final int mode;

    public AuthPromptTask(BaseAppCompatActivity activity, Context context, int[] attempts, int mode) {
        this.activity = activity;
        this.context = context;
        this.attempts = attempts;
        this.mode = mode;
    }

    @Override // java.lang.Runnable
    public final void run() {
        new BiometricRunnable(this.activity, this.context, this.attempts, this.mode).run();
    }
}
