/*
 * Handles choices from the settings screen's dialogs. As an item listener, kind 0 stores the
 * chosen list engine index, and other kinds show the chosen text size and store its index in a
 * separate named preferences file. As a choice listener, it stores and applies the language index,
 * resets the time formatting state in vFISHv, and restarts the app at Whale unless a restart is to
 * be skipped.
 */
package com.tellevo.file;

import android.content.Intent;
import android.content.SharedPreferences;

import androidx.appcompat.widget.AppCompatTextView;

import cn.talbetor.common.DeviceUtils;

import dialogs.ChoiceListener;
import dialogs.InputDialog;
import dialogs.ItemSelectedListener;
import prefs.PrefsProvider;
import app.archive.ProcessRestarter;

public final class SettingsListener implements ItemSelectedListener, ChoiceListener {
    public final int kind;
    public final SettingActivity activity;

    public SettingsListener(SettingActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int which, CharSequence text) {
        switch (kind) {
            case 0:
                // The stored value is the index of the chosen item, not its text.
                PrefsProvider.getPreferences(this.activity).edit().putInt("key_list_engine", which).commit();
                return;
            default:
                SettingActivity activity = this.activity;
                ((AppCompatTextView) activity.binding.textSizeSetting).setText(text);
                // Mode 0 is MODE_PRIVATE; this named file is separate from the preferences
                // returned by PrefsProvider.
                SharedPreferences.Editor editor = activity.getSharedPreferences("DolphinAndroidCommon", 0).edit();
                editor.putInt("key_size_setting", which);
                editor.commit();
        }
    }

    @Override
    public void onChoice(InputDialog dialog, int which) {
        SettingActivity activity = this.activity;
        // commit writes synchronously, so the new language index is stored before the process
        // restart below.
        PrefsProvider.getPreferences(activity).edit().putInt("language", which).commit();
        SettingActivity.setLanguageByIndex(which);
        vFISHv.getInstance().resetPrettyTime();
        if (!DeviceUtils.shouldSkipRestart()) {
            ProcessRestarter.restartApp(activity, new Intent(activity, Whale.class));
        }
    }
}
