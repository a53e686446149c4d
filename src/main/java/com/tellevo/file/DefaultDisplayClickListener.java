package com.tellevo.file;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.CompoundButton;

/**
 * Settings row "Default display setting": puts the display preferences of this screen back to
 * their defaults — hidden files shown (key_show_hidden true) — and updates the show-hidden switch
 * to match.
 */
public final class DefaultDisplayClickListener implements View.OnClickListener {
    public final SettingActivity activity;
    public final SharedPreferences prefs;
    public final CompoundButton showHiddenSwitch;

    public DefaultDisplayClickListener(SettingActivity activity, SharedPreferences prefs, CompoundButton showHiddenSwitch) {
        this.activity = activity;
        this.prefs = prefs;
        this.showHiddenSwitch = showHiddenSwitch;
    }

    @Override
    public final void onClick(View view) {
        if (this.prefs != null) {
            this.prefs.edit().putBoolean("key_show_hidden", true).commit();
        }
        if (this.showHiddenSwitch != null) {
            this.showHiddenSwitch.setChecked(true);
        }
    }
}
