package com.tellevo.file;

import android.util.Log;

import shizuku.BinderListener;
import shizuku.ShizukuState;

/**
 * When the Shizuku binder arrives, logs an error if the pre-v11 flag is set and an info line
 * otherwise; nothing else is done.
 */
public final class ShizukuBinderListener implements BinderListener, za0.g_2 {

    @Override
    public final void onBinderReceived() {
        if (ShizukuState.preV11) {
            Log.e("vFISHv_App", "Shizuku pre-v11 is not supported");
        } else {
            Log.i("vFISHv_App", "Binder received");
        }
    }

    // The Shizuku listener callback under its short name.
    @Override
    public final void a() {
        onBinderReceived();
    }
}
