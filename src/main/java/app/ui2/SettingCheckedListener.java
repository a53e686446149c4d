package app.ui2;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.fragment.app.FragmentActivity;

import com.tellevo.file.HttpService;
import com.tellevo.file.R;

/**
 * Check changes on the HTTP server settings screen, one listener a control, told apart by mode:
 * 0 to 5 and 10 are permission boxes (they refresh the select-all box), 6 keeps the screen on, 7 is
 * the select-all box, 8 shows or hides the password field, 9 is the upload box, and any other mode
 * is the server switch, which starts HttpService with the screen's settings or stops it.
 */
public final class SettingCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsFragment fragment;
    public final int mode;

    public SettingCheckedListener(SettingsFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SettingsFragment fragment = this.fragment;
        switch (this.mode) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 10:
                fragment.updateSelectAllCheckBox();
                return;
            case 6: {
                FragmentActivity activity = fragment.getActivity();
                if (fragment.isAdded() && activity != null) {
                    Window window = activity.getWindow();
                    // 128 is FLAG_KEEP_SCREEN_ON.
                    if (isChecked) {
                        window.addFlags(128);
                    } else {
                        window.clearFlags(128);
                    }
                }
                return;
            }
            case 7: {
                CheckBox[] checkBoxes = fragment.checkboxes;
                if (checkBoxes != null) {
                    for (CheckBox checkBox : checkBoxes) {
                        if (checkBox != null) {
                            checkBox.setChecked(isChecked);
                        }
                    }
                }
                return;
            }
            case 8:
                // 0 is VISIBLE, 8 is GONE.
                fragment.binding.layout1.setVisibility(isChecked ? 0 : 8);
                return;
            case 9:
                fragment.canUpload = isChecked;
                fragment.updateSelectAllCheckBox();
                return;
            default:
                toggleServer(fragment, isChecked);
        }
    }

    private static void toggleServer(SettingsFragment fragment, boolean isChecked) {
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        fragment.setControlsEnabled(!isChecked);
        Intent intent = new Intent(activity, HttpService.class);
        if (!isChecked) {
            fragment.binding.summaryText.setText("");
            fragment.binding.iconImage.setVisibility(8);
            activity.stopService(intent);
            return;
        }
        Editable portText = fragment.binding.dropdown2.getText();
        if (portText != null && portText.length() > 0 && TextUtils.isDigitsOnly(portText)) {
            try {
                fragment.lastPort = Integer.parseInt(portText.toString());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        // Ports below 1024 need root, so the service keeps its own port then.
        if (fragment.lastPort >= 1024) {
            intent.putExtra("name_port", fragment.lastPort);
        }
        fragment.useHttps = TextUtils.equals(activity.getString(R.string.https),
                String.valueOf(fragment.binding.dropdown1.getText()));
        fragment.canUpload = fragment.binding.checkBox9.isChecked();
        intent.putExtra("name_WithoutAuthentication", fragment.binding.checkBox11.isChecked());
        if (fragment.binding.checkBox10.isChecked()) {
            intent.putExtra("name_passwordAuth", String.valueOf(fragment.binding.textInput2.getText()));
        }
        intent.putExtra("name_can_delete", fragment.binding.checkBox8.isChecked());
        intent.putExtra("name_path", String.valueOf(fragment.binding.textInput1.getText()));
        intent.putExtra("name_can_upload", fragment.canUpload);
        intent.putExtra("name_can_mkfile", fragment.binding.checkBox6.isChecked());
        intent.putExtra("name_can_mkdir", fragment.binding.checkBox5.isChecked());
        intent.putExtra("name_can_rename", fragment.binding.checkBox7.isChecked());
        intent.putExtra("name_can_edit", fragment.binding.checkBox4.isChecked());
        intent.putExtra("name_can_copy", fragment.binding.checkBox2.isChecked());
        intent.putExtra("name_can_cut", fragment.binding.checkBox3.isChecked());
        intent.putExtra("name_app", fragment.binding.checkBox12.isChecked());
        intent.putExtra("name_clipboard", fragment.binding.checkBox13.isChecked());
        intent.putExtra("name_https", fragment.useHttps);
        intent.putExtra("upload_AsyncServer", false);
        activity.startForegroundService(intent);
        fragment.startServer(fragment.useHttps);
        if (fragment.ipAddress2 != null) {
            fragment.updateAddressDisplay(Boolean.TRUE);
        }
    }
}
