package com.tellevo.file;

import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * A result callback of the settings screen (SettingActivity makes one of kind 1 while it is
 * constructed): it only logs the result code, as onActivityResult does for its request.
 */
public final class SettingAction implements ActivityResultCallback<ActivityResult> {
    public final SettingActivity activity;
    public final int kind;

    public SettingAction(SettingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        Log.e("SettingActivity", "resultCode:" + result.getResultCode());
    }
}
