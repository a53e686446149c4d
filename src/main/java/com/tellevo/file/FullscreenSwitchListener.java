/*
 * Applies the fullscreen switch to the activity at once and, when preferences were supplied,
 * stores the choice under key_fullscreen.
 */
package com.tellevo.file;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import cn.talbetor.common.AppUtils2;

public final class FullscreenSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingActivity activity;
    public final SharedPreferences prefs;

    public FullscreenSwitchListener(SettingActivity activity, SharedPreferences prefs) {
        this.activity = activity;
        this.prefs = prefs;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        AppUtils2.setFullScreen(activity, checked);
        SharedPreferences sp = this.prefs;
        // With null prefs the fullscreen change still applies but is not persisted; commit writes
        // synchronously on the calling thread, and its result is not checked.
        if (sp != null) {
            SharedPreferences.Editor editor = sp.edit();
            editor.putBoolean("key_fullscreen", checked);
            editor.commit();
        }
    }
}
