/*
 * Handles the outcome of a biometric prompt started from the settings screen. On error or failure
 * it turns the biometric switch back off and shows a toast; on success it shows a toast and stores
 * key_biometric_authentication as true, so that preference is only ever written after a successful
 * authentication.
 */
package com.tellevo.file;

import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;

import biometric.AuthCallback;

import cn.talbetor.common.AndroidVersion;

public final class BiometricAuthCallback extends AuthCallback {
    public final SettingActivity activity;

    public BiometricAuthCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAuthError(int errorCode, CharSequence errString) {
        ((SwitchCompat) activity.binding.biometricSwitch).setChecked(false);
        Toast.makeText(activity, "Authentication error: " + errString, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAuthFailed() {
        ((SwitchCompat) activity.binding.biometricSwitch).setChecked(false);
        Toast.makeText(activity, "Authentication failed", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAuthSucceeded() {
        Toast.makeText(activity, "Authentication succeeded!", Toast.LENGTH_SHORT).show();
        AndroidVersion.putBoolean(activity, "key_biometric_authentication", true);
    }
}
