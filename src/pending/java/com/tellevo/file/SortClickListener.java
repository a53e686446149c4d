/*
 * Reads the display settings from the given preferences, falling back to fixed defaults, and
 * passes them as Bundle arguments to a new SortDialogFragment. The fragment is shown under the tag
 * "defaultDisplay". Its sortCallback is a CallbackAdapter built with 16 and the settings switch.
 */
package com.tellevo.file;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import app.dispatch.CallbackAdapter;
import app.ui2.SortDialogFragment;

import cn.talbetor.common.Constants;

/**
 * Opens the default display dialog filled with the saved display settings.
 */
public final class SortClickListener implements View.OnClickListener {
    public final SettingActivity activity;
    public final SharedPreferences prefs;
    public final SwitchCompat sortSwitch;

    public SortClickListener(SettingActivity activity, SharedPreferences prefs, SwitchCompat sortSwitch) {
        this.activity = activity;
        this.prefs = prefs;
        this.sortSwitch = sortSwitch;
    }

    @Override
    public final void onClick(View v) {
        String[] strArr = SettingActivity.languageTags;
        androidx.fragment.app.o0 o0Var = activity;
        int columnCount;
        boolean showHidden;
        boolean isAscending;
        int sortType;
        int displayType;
        SharedPreferences sharedPreferences = prefs;
        // The column count starts from Constants.getColumnCount. That value is the default for
        // key_grid_column, and it is the final value when prefs is null.
        columnCount = Constants.getColumnCount(o0Var);
        if (sharedPreferences != null) {
            showHidden = sharedPreferences.getBoolean("key_show_hidden", true);
            isAscending = sharedPreferences.getBoolean("key_is_sort_ascend", true);
            columnCount = sharedPreferences.getInt("key_grid_column", columnCount);
            sortType = sharedPreferences.getInt("key_is_sort_type", 1);
            displayType = sharedPreferences.getInt("key_displayType", 0);
        } else {
            displayType = 0;
            showHidden = true;
            isAscending = true;
            sortType = 1;
        }
        SortDialogFragment sortDialogFragment = new SortDialogFragment();
        Bundle bundle = new Bundle();
        // Argument keys reuse the preference key names. key_gridListSwitch has no stored value and
        // is always passed as true.
        bundle.putInt("key_is_sort_type", sortType);
        bundle.putBoolean("key_is_sort_ascend", isAscending);
        bundle.putInt("key_displayType", displayType);
        bundle.putBoolean("key_show_hidden", showHidden);
        bundle.putInt("key_grid_column", columnCount);
        bundle.putBoolean("key_gridListSwitch", true);
        sortDialogFragment.setArguments(bundle);
        sortDialogFragment.sortCallback = new CallbackAdapter(16, sortSwitch);
        sortDialogFragment.D(o0Var.getSupportFragmentManager(), "defaultDisplay");
    }
}
