/*
 * Reacts to the outcome of enabling biometric authentication from SettingActivity's switch. Only
 * success writes key_biometric_authentication as true; error and failure uncheck the switch and
 * leave the stored value as it was.
 */
package com.tellevo.file;

import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;

import cn.talbetor.common.DeviceUtils;

import app.support4.BiometricCallbackBase;

public final class BiometricCallback extends BiometricCallbackBase {
    public final SettingActivity activity;

    public BiometricCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAuthenticationError(int errorCode, CharSequence errString) {
        SettingActivity activity = this.activity;
        // Unchecking undoes the user's toggle, so the switch does not show a setting that was
        // never saved.
        activity.binding.cbBiometricAuthentication.setChecked(false);
        Toast.makeText(activity, "Authentication error: " + ((Object) errString), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onAuthenticationFailed() {
        SettingActivity activity = this.activity;
        activity.binding.cbBiometricAuthentication.setChecked(false);
        Toast.makeText(activity, "Authentication failed", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onAuthenticationSucceeded() {
        SettingActivity activity = this.activity;
        Toast.makeText(activity, "Authentication succeeded!", Toast.LENGTH_SHORT).show();
        DeviceUtils.saveBoolean(activity, "key_biometric_authentication", true);
    }
}
