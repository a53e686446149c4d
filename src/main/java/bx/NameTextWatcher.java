/*
 * Name field of the transfer settings (kind 12): while random naming is off, what the user types
 * is stored as the LAN chat custom name; while it is on, the field only shows the random name
 * (it is disabled, and the text set on it is not stored).
 */
package bx;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextWatcher;

import com.tellevo.file.activity.TransferSettingActivity;

public final class NameTextWatcher implements TextWatcher {
    public final int kind;
    public final TransferSettingActivity activity;

    public NameTextWatcher(int kind, TransferSettingActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        SharedPreferences preferences = this.activity.getSharedPreferences("DolphinAndroidCommon", Context.MODE_PRIVATE);
        if (!preferences.getBoolean("LanChatRandomNameOn", true)) {
            preferences.edit().putString("LanChatCustomName", s.toString()).apply();
        }
    }
}
