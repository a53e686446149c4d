/*
 * Handles the outcome of a biometric prompt for one activity. Each error and each failed attempt
 * finishes the activity, and every such case except the exit-button error also shows a toast and
 * adds one to the shared counter in attempts[0]; success records the time in TimeMarks.startTime,
 * resets the counter and starts a new thread.
 */
package com.tellevo.base;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.t_2;

import app.support4.BiometricCallbackBase;

import app.util3.TimeMarks;

public final class BiometricAuthCallback extends BiometricCallbackBase {

    public final BaseAppCompatActivity activity;
    public final Context context;
    /**
     * One-element array passed in from BiometricRunnable, so each callback built from the same
     * array updates the same count.
     */
    public final int[] attempts;

    public BiometricAuthCallback(final BaseAppCompatActivity activity, Context context, int[] attempts) {
        this.activity = activity;
        this.context = context;
        this.attempts = attempts;
    }

    @Override
    public final void onAuthenticationError(int errorCode, CharSequence errorString) {
        Log.e("BiometricUtil", "onAuthenticationError: " + errorCode + " " + ((Object) errorString));

        Activity activity = this.activity;

        // 13: the user pressed the negative (exit) button
        if (13 == errorCode) {
            activity.finish();
        } else {
            String message = "Authentication error: " + ((Object) errorString);
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            int[] fatal = attempts;
            fatal[0]++;

            activity.finish();
        }
    }

    @Override
    public final void onAuthenticationFailed() {
        Log.e("BiometricUtil", "onAuthenticationFailed");
        Toast.makeText(context, "Authentication failed", Toast.LENGTH_SHORT).show();
        int[] fatal = attempts;
        fatal[0]++;
        activity.finish();
    }

    @Override
    public final void onAuthenticationSucceeded() {
        // BiometricRunnable reads this mark and shows no prompt again until more than 300000 ms,
        // five minutes, have passed.
        TimeMarks.startTime = SystemClock.elapsedRealtime();
        attempts[0] = 0;
        new Thread(new t_2(context, 2)).start();
    }
}
