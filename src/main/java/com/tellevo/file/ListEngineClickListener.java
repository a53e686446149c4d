/*
 * On click, reads the stored key_list_engine choice, defaulting to 1, and hands it to an m8.e_2
 * built with the listEngine string and listEngines array before calling l().
 */
package com.tellevo.file;

import android.view.View;

import androidx.preference.PreferenceManager;

/** Opens the list-engine chooser. */
public final class ListEngineClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public ListEngineClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        SettingActivity activity = this.activity;
        int current = PreferenceManager.getDefaultSharedPreferences(activity).getInt("key_list_engine", 1);
        m8.e_2 builder = new m8.e_2(activity);
        builder.m(R.string.listEngine);
        builder.g(R.array.listEngines);
        builder.E = current;
        // Kind 0 of SettingsChangeListener receives the result, while z and B are cleared.
        SettingsChangeListener l = new SettingsChangeListener(activity, 0);
        builder.z = null;
        builder.A = l;
        builder.B = null;
        builder.l();
    }
}
