/*
 * Shows a toast from a string resource id when run. Mode 0 passes duration 0 (Toast.LENGTH_SHORT).
 * Any other mode passes 1 (Toast.LENGTH_LONG). It keeps no state beyond the three values fixed in
 * its constructor.
 */
package com.tellevo.base;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

public final class ToastResRunnable implements Runnable {

    public final int mode;
    public final FragmentActivity activity;
    public final int messageRes;

    public ToastResRunnable(FragmentActivity activity, int messageRes, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.messageRes = messageRes;
    }

    public final void run() {
        switch (this.mode) {
            case 0:
                Toast.makeText(this.activity, this.messageRes, 0).show();
                return;
            default:
                int messageRes = this.messageRes;
                Toast.makeText(this.activity, messageRes, 1).show();
        }
    }
}
