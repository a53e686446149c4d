/*
 * Dialog click handler that saves the chosen theme: positions 0, 1 and 2 store light, dark or
 * default under themePref and record the same value with MeasurementEvent. Any other position
 * stores nothing, and the dialog is dismissed in every case.
 */
package com.tellevo.file;

import android.content.DialogInterface;

import app.common.MeasurementEvent;

import cn.talbetor.common.AndroidVersion;

public final class ThemeChooserClickListener implements DialogInterface.OnClickListener {
    public final SettingActivity activity;

    public ThemeChooserClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String theme;
        SettingActivity ctxVar = activity;
        switch (which) {
            case 0:
                AndroidVersion.putString(ctxVar, "themePref", theme = "light");
                MeasurementEvent.record(theme);

                break;
            case 1:
                AndroidVersion.putString(ctxVar, "themePref", "dark");
                MeasurementEvent.record("dark");
                break;
            case 2:
                AndroidVersion.putString(ctxVar, "themePref", "default");
                MeasurementEvent.record("default");
                break;
        }
        dialog.dismiss();
    }
}
