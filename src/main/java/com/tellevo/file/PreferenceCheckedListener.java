package com.tellevo.file;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

/**
 * Saves a settings switch in the user preferences: kind 0 is "show hidden files"
 * (key_show_hidden). Nothing is saved when there are no preferences.
 */
public final class PreferenceCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final SharedPreferences prefs;

    public PreferenceCheckedListener(int kind, SharedPreferences prefs) {
        this.kind = kind;
        this.prefs = prefs;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        if (this.prefs != null) {
            this.prefs.edit().putBoolean("key_show_hidden", checked).commit();
        }
    }
}
