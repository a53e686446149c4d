package com.tellevo.base;

import androidx.fragment.app.FragmentActivity;

/**
 * ToastResRunnable under the name DialogClickListener uses: shows a string resource as a toast
 * (mode 0 short, any other long).
 */
public final class ToastRunnable implements Runnable {
    public final FragmentActivity activity;
    public final int messageRes;
    public final int mode;

    public ToastRunnable(FragmentActivity activity, int messageRes, int mode) {
        this.activity = activity;
        this.messageRes = messageRes;
        this.mode = mode;
    }

    @Override // java.lang.Runnable
    public final void run() {
        new ToastResRunnable(this.activity, this.messageRes, this.mode).run();
    }
}
