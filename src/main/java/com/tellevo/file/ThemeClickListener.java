/*
 * Opens a theme picker dialog whose entries come from themeEntryArray. The position of the saved
 * themePref is set on the builder params, and clicks go to a ThemeChooserClickListener. The dialog
 * is styled through ByteUtil.applyStyle before it is shown.
 */
package com.tellevo.file;

import android.app.Dialog;
import android.view.View;

import alert.DialogBuilder;

import cn.talbetor.common.ByteUtil;

public final class ThemeClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public ThemeClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SettingActivity activity = (this.activity);
        // A missing preference reads as "default".
        String theme = activity.getSharedPreferences("DolphinAndroidCommon", 0).getString("themePref", "default");
        // Position of the stored theme in themeEntryArray
        int selectedItemPosition = !theme.equals("dark") ? !theme.equals("light") ? 2 : 0 : 1;
        DialogBuilder dialogBuilder = new DialogBuilder(activity, R.style.RoundShapeTheme);
        int themeEntryArray = R.array.themeEntryArray;
        ThemeChooserClickListener chooserListener = new ThemeChooserClickListener(activity);
        androidx.appcompat.app.j_2 params = dialogBuilder.params;
        params.r = params.a.getResources().getTextArray(themeEntryArray);
        params.t = chooserListener;
        params.y = selectedItemPosition;
        params.x = true;
        Dialog dialog = dialogBuilder.create();
        ByteUtil.applyStyle(dialog, 6, false);
        dialog.show();
    }
}
