package com.tellevo.base;

import android.app.Activity;

/**
 * ToastTextTask under the name OfficeReaderActivity uses to show a message on the UI thread (kind
 * 0 a long toast, 1 a short one).
 */
public final class SdkVersions implements Runnable {
    public final int kind;
    public final Activity activity;
    public final String message;

    public SdkVersions(int kind, Activity activity, String message) {
        this.kind = kind;
        this.activity = activity;
        this.message = message;
    }

    @Override // java.lang.Runnable
    public final void run() {
        new ToastTextTask(this.kind, this.activity, this.message).run();
    }
}
