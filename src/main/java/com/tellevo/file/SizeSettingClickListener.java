/*
 * On click, reads key_size_setting from DolphinAndroidCommon, defaulting to 0, and hands it with
 * the sizeSettings array to an m8.e_2 whose result goes to SettingsChangeListener kind 1.
 */
package com.tellevo.file;

import android.view.View;

public final class SizeSettingClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public SizeSettingClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        SettingActivity activity = this.activity;
        int current = activity.getSharedPreferences("DolphinAndroidCommon", 0).getInt("key_size_setting", 0);
        m8.e_2 builder = new m8.e_2(activity);
        // Unlike the list-engine listener, no m call precedes the array.
        builder.g(R.array.sizeSettings);
        builder.E = current;
        SettingsChangeListener l = new SettingsChangeListener(activity, 1);
        builder.z = null;
        builder.A = l;
        builder.B = null;
        builder.l();
    }
}
