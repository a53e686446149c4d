/*
 * Handles the Shizuku permission result for the settings screen: it keeps the Shizuku switch and
 * the "key_Shizuku" preference in step with whether permission was granted and the switch was on
 * when requested.
 */
package com.tellevo.file;

import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;

import app.prefs.PrefsProvider;
import shizuku.service.PairCallback;

public final class ShizukuPermissionCallback implements PairCallback {
    public final SettingActivity activity;
    /**
     * The switch state at the time of the request; permission alone cannot turn the feature on.
     */
    public final boolean switchChecked;

    public ShizukuPermissionCallback(SettingActivity settingActivity, boolean switchChecked) {
        this.activity = settingActivity;
        this.switchChecked = switchChecked;
    }

    @Override // shizuku.service.PairCallback
    public final void onPair(int requestCode, int grantResult) {
        String[] languageTags = SettingActivity.languageTags;
        SettingActivity settingActivity = this.activity;
        // Results for other request codes are ignored.
        if (1001831 == requestCode) {
            // A grant result of 0 matches PackageManager.PERMISSION_GRANTED; any other value
            // counts as denied.
            boolean granted = grantResult == 0;
            Log.i("SettingActivity", "shizuku onRequestPermissionResult: " + granted + " " + requestCode);
            SharedPreferences preferences = PrefsProvider.get(settingActivity);
            // With the switch on and permission denied, enabled is false, so the switch is
            // unchecked, false is saved and the error toast shows.
            boolean enabled = this.switchChecked && granted;
            settingActivity.binding.cbShizuku.setChecked(enabled);
            // commit writes synchronously on the calling thread, so the preference is stored
            // before the toast appears.
            preferences.edit().putBoolean("key_Shizuku", enabled).commit();
            if (!granted) {
                Toast.makeText(settingActivity, "Shizuku permission error", 1).show();
            }
        }
    }
}
