/*
 * Whether Shizuku can be used on this device now: its binder has been handed to the app.
 */
package compat;

import android.content.Context;

import shizuku.service.ShizukuApi;

public abstract class ShizukuCompat {

    public static boolean isSupported(Context context) {
        try {
            return ShizukuApi.isBinderAlive();
        } catch (Throwable e) {
            return false;
        }
    }
}
