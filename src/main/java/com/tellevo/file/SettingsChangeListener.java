/*
 * Receives choices from settings dialogs and persists them. As a choice listener, kind 0 stores
 * the list-engine index and any other kind updates the size text and stores the size index. As an
 * item-select listener it stores the language position, applies it, calls resetPrettyTime on the
 * app instance and, on older releases, starts Whale.
 */
package com.tellevo.file;

import android.content.Intent;

import androidx.appcompat.widget.AppCompatTextView;

import app.common.ActivityLauncher;

import cn.talbetor.common.AndroidVersion;

import prefs.AppPreferences;

public final class SettingsChangeListener implements dialogs.ChoiceListener, dialogs.ItemSelectListener {
    public final int kind;
    public final SettingActivity activity;

    public SettingsChangeListener(SettingActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onChoice(int which, CharSequence value) {
        switch (kind) {
            case 0: // List engine setting
                // commit() writes synchronously, so the value is stored before this method
                // returns.
                AppPreferences.get(activity).edit().putInt("key_list_engine", which).commit();
                return;
            default: // Size setting
                SettingActivity ctx = activity;
                ctx.binding.sizeSetting.setText(value);
                // Written to the DolphinAndroidCommon file rather than through AppPreferences, so
                // readers of this key must open the same file.
                ctx.getSharedPreferences("DolphinAndroidCommon", 0)
                        .edit()
                        .putInt("key_size_setting", which)
                        .commit();
                return;
        }
    }

    @Override
    public void onItemSelected(dialogs.Dialog2 dialog, int position) {
        AppPreferences.get(activity).edit().putInt("language", position).commit();
        SettingActivity.applyLanguageIndex(position);
        vFISHv.getInstance().resetPrettyTime();
        // On newer releases no activity is started here.
        if (!AndroidVersion.isNewerRelease()) {
            ActivityLauncher.launch(activity, new Intent(activity, Whale.class));
        }
    }
}
