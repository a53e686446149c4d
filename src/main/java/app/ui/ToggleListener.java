/*
 * Random-name switch of the transfer settings: stores whether the LAN chat name is random, and
 * shows the random name (not editable) while it is on or the custom name (editable) while it is off.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.google.android.material.textfield.TextInputEditText;
import com.tellevo.file.activity.TransferSettingActivity;

public final class ToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final TransferSettingActivity activity;
    public final String customName;

    public ToggleListener(int kind, TransferSettingActivity activity, String customName) {
        this.kind = kind;
        this.activity = activity;
        this.customName = customName;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        SharedPreferences preferences = this.activity.getSharedPreferences("DolphinAndroidCommon", Context.MODE_PRIVATE);
        preferences.edit().putBoolean("LanChatRandomNameOn", checked).apply();
        TextInputEditText nameInput = (TextInputEditText) this.activity.binding.e;
        nameInput.setEnabled(!checked);
        if (checked) {
            nameInput.setText(preferences.getString("LanChatRandomName", ""));
        } else {
            nameInput.setText(preferences.getString("LanChatCustomName", this.customName));
        }
    }
}
