/*
 * Handles a three-choice theme dialog. The chosen option is saved under the preference key
 * themePref and applied right away through FtpServiceStarter.applyTheme, and the dialog is
 * dismissed afterwards.
 */
package com.tellevo.file;

import android.content.DialogInterface;

import app.util3.FtpServiceStarter;

import cn.talbetor.common.DeviceUtils;

public final class ThemeDialogListener implements DialogInterface.OnClickListener {
    public final SettingActivity activity;

    public ThemeDialogListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SettingActivity settingActivity = activity;
        // Index 0 picks light, 1 picks dark and 2 picks default; any other index saves nothing,
        // but the dialog is still dismissed.
        if (which != 0) {
            if (which != 1) {
                if (which == 2) {
                    DeviceUtils.putPreference(settingActivity, "themePref", "default");
                    FtpServiceStarter.applyTheme("default");
                }
            } else {
                DeviceUtils.putPreference(settingActivity, "themePref", "dark");
                FtpServiceStarter.applyTheme("dark");
            }
        } else {
            DeviceUtils.putPreference(settingActivity, "themePref", "light");
            FtpServiceStarter.applyTheme("light");
        }
        dialog.dismiss();
    }
}
