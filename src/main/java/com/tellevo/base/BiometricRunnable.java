/*
 * Decides whether to show a biometric prompt and then shows it, in two modes set by the
 * constructor. Mode 0 reads the key_biometric_authentication setting and, when it is on and either
 * TimeMarks.startTime equals -1 or the last success is more than 300000 ms old, posts a mode-1
 * copy of itself to the activity's UI thread. Any other mode builds the prompt with a
 * BiometricAuthCallback and the title, app name and exit label strings, and authenticates unless a
 * prompt was started within the last 200 ms. The attempts array passes through to the callback
 * unchanged.
 */
package com.tellevo.base;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import cn.talbetor.common.DeviceUtils;

import com.tellevo.file.R;

import java.util.concurrent.Executor;

import app.support2.ClientHolder;
import compat.ColorStateListLoader;
import app.core3.ResourceHolder;
import app.compat2.CompatAdapter;
import app.util3.TimeMarks;

public final class BiometricRunnable implements Runnable {

    public final int mode;
    public final BaseAppCompatActivity activity;
    public final Context context;
    public final int[] attempts;

    public BiometricRunnable(BaseAppCompatActivity activity, Context context, int[] attempts, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.context = context;
        this.attempts = attempts;
    }

    public final void run() {
        switch (this.mode) {
            case 0: {
                BaseAppCompatActivity baseAppCompatActivity = this.activity;
                boolean enabled = DeviceUtils.getBooleanSetting(baseAppCompatActivity, "key_biometric_authentication", false);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                long startTime = TimeMarks.startTime;

                // Example: startTime 1000 and now 200000 give 199000, not over 300000, so no
                // prompt; at now 302000 the gap is 301000 and the prompt is posted.
                if (enabled && (startTime == -1 || elapsedRealtime - startTime > 300000L)) {
                    // Shows the prompt on the UI thread
                    Runnable uiRunnable = new BiometricRunnable(baseAppCompatActivity, this.context, this.attempts, 1);
                    baseAppCompatActivity.runOnUiThread(uiRunnable);
                }
                break;
            }
            default: {
                // This is the UI thread logic
                BaseAppCompatActivity activity = this.activity;
                Executor executor = ColorStateListLoader.getExecutor(activity);
                BiometricAuthCallback callback = new BiometricAuthCallback(activity, this.context, this.attempts);
                CompatAdapter biometricPrompt = new CompatAdapter(activity, executor, callback);

                ClientHolder promptInfoBuilder = new ClientHolder(23);
                promptInfoBuilder.title = activity.getResources().getString(R.string.setting_biometric_authentication);
                promptInfoBuilder.appName = activity.getResources().getString(R.string.app_name);
                promptInfoBuilder.exitLabel = activity.getResources().getString(R.string.exit);

                ResourceHolder promptInfo = promptInfoBuilder.build();

                // Prevent multiple prompts from showing
                if (SystemClock.elapsedRealtime() - TimeMarks.endTime > 200L) {
                    biometricPrompt.authenticate(promptInfo);
                    TimeMarks.endTime = SystemClock.elapsedRealtime();
                } else {
                    Log.e("BiometricUtil", "repeat ...");
                }
                break;
            }
        }
    }
}
