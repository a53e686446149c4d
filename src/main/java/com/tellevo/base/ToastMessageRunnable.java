/*
 * Shows a toast with a fixed text on whatever thread runs it; callers post it with runOnUiThread.
 * The mode picks the duration.
 */
package com.tellevo.base;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

public final class ToastMessageRunnable implements Runnable {

    public final int mode;
    public final FragmentActivity activity;
    public final String message;

    public ToastMessageRunnable(FragmentActivity activity, String message, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.message = message;
    }

    public final void run() {
        switch (this.mode) {
            case 0: {
                String message = this.message;
                Toast.makeText(this.activity, message, 0).show();
                return;
            }
            case 1: {
                String message = this.message;
                // Mode 1 passes 1 (Toast.LENGTH_LONG). Mode 0 and any other mode pass 0
                // (LENGTH_SHORT), so the 2 that BaseFragment.showLongToast passes gives a short
                // toast.
                Toast.makeText(this.activity, message, 1).show();
                return;
            }
            default: {
                String message = this.message;
                Toast.makeText(this.activity, message, 0).show();
            }
        }
    }
}
