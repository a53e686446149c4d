/*
 * Opens the sort and display options dialog from the settings screen. It seeds the dialog with the
 * saved show-hidden, sort order, sort type, display type and grid column values. The dialog
 * reports back through a SwitchingCallback that holds the display switch.
 */
package com.tellevo.file;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import app.task.SwitchingCallback;
import util.ColumnUtils;
import app.ui.SortOptionsFragment;

public final class DisplayOptionsClickListener implements View.OnClickListener {
    public final SettingActivity activity;
    public final SharedPreferences prefs;
    public final SwitchCompat displaySwitch;

    public DisplayOptionsClickListener(SettingActivity settingActivity, SharedPreferences sharedPreferences, SwitchCompat switchCompat) {
        this.activity = settingActivity;
        this.prefs = sharedPreferences;
        this.displaySwitch = switchCompat;
    }

    @Override
    public final void onClick(View view) {
        String str;
        final int i;
        String[] strArr = SettingActivity.LANGUAGE_TAGS;
        final SettingActivity settingActivity = activity;
        int gridColumns = ColumnUtils.defaultColumns(settingActivity);
        SharedPreferences sharedPreferences = prefs;
        boolean z = true;
        boolean z2 = true;
        int i2 = 1;
        // Without preferences the dialog gets defaults: hidden entries shown, ascending order,
        // sort type 1, display type 0 and the column count from ColumnUtils.defaultColumns. Those
        // same defaults apply to any key missing from storage.
        if (sharedPreferences != null) {
            z = sharedPreferences.getBoolean("key_show_hidden", true);
            z2 = sharedPreferences.getBoolean("key_is_sort_ascend", true);
            gridColumns = sharedPreferences.getInt("key_grid_column", gridColumns);
            i2 = sharedPreferences.getInt("key_is_sort_type", 1);
            i = sharedPreferences.getInt("key_displayType", 0);
            str = "defaultDisplay";
        } else {
            str = "defaultDisplay";
            i = 0;
        }
        SortOptionsFragment sortOptionsFragment = new SortOptionsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("key_is_sort_type", i2);
        bundle.putBoolean("key_is_sort_ascend", z2);
        bundle.putInt("key_displayType", i);
        bundle.putBoolean("key_show_hidden", z);
        bundle.putInt("key_grid_column", gridColumns);
        // key_gridListSwitch is always true from here, unlike the other arguments, which come from
        // storage.
        bundle.putBoolean("key_gridListSwitch", true);
        sortOptionsFragment.setArguments(bundle);
        sortOptionsFragment.listener = new SwitchingCallback(17, displaySwitch);
        // The fragment is shown under the tag defaultDisplay whichever branch set it.
        sortOptionsFragment.show(settingActivity.getSupportFragmentManager(), str);
    }
}
