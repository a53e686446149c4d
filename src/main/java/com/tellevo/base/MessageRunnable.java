package com.tellevo.base;

import android.app.Activity;

/**
 * Shows a message as a toast when run on the UI thread; ToastTextTask under the name BaseFragment
 * uses (kind 0 a long toast, 1 a short one).
 */
public final class MessageRunnable implements Runnable {
    public final int kind;
    public final Activity activity;
    public final String message;

    public MessageRunnable(int kind, Activity activity, String message) {
        this.kind = kind;
        this.activity = activity;
        this.message = message;
    }

    @Override // java.lang.Runnable
    public final void run() {
        new ToastTextTask(this.kind, this.activity, this.message).run();
    }
}
