package com.tellevo.file;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import cn.talbetor.common.ByteUtil;

/**
 * Applies the fullscreen switch to the settings activity at once and saves the choice under
 * "key_fullscreen".
 */
public final class FullscreenToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingActivity activity;
    public final SharedPreferences prefs;

    public FullscreenToggleListener(SettingActivity settingActivity, SharedPreferences sharedPreferences) {
        this.activity = settingActivity;
        this.prefs = sharedPreferences;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        ByteUtil.setFullscreen(this.activity, z);
        SharedPreferences sharedPreferences = this.prefs;
        // With no preferences object, the change still takes effect but is not saved.
        if (sharedPreferences != null) {
            SharedPreferences.Editor editorEdit = sharedPreferences.edit();
            editorEdit.putBoolean("key_fullscreen", z);
            // commit writes synchronously on the calling thread, unlike apply.
            editorEdit.commit();
        }
    }
}
