/*
 * Handles check changes on the SFTP server screen: type 0 drives the server switch, and any other
 * type drives the credential toggle. Turning the server on reads the path, port and credentials
 * from the fragment's ReceiveBinding and locks those inputs. It then starts SFTPService with these
 * values as intent extras, but only when Wi-Fi or the hotspot is up and no server is already
 * running. Turning the server off stops the service and clears the tip. The other type locks the
 * username and password fields, fills in a random password and hides askForPasswordLayout. Each
 * view access is guarded because views can be null.
 */
package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentActivity;

import app.core.FileUtil2;
import app.files.StorageHelper;
import app.screen.ReceiveBinding;
import cn.talbetor.common.AppUtils;
import cn.talbetor.common.RandomCodeGenerator;
import com.tellevo.file.ftpservice.SFTPService;
import com.google.android.material.textfield.TextInputEditText;
import hotspot.HotspotController;

import java.security.SecureRandom;

public final class SftpCheckedListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * 0 picks the server-switch branch; every other value picks the credential branch.
     */
    public final int type;
    public final SftpServerFragment fragment;

    public SftpCheckedListener(SftpServerFragment sftpServerFragment, int type) {
        this.type = type;
        this.fragment = sftpServerFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Stays false unless the server is being started and canWriteBox is checked.
        boolean canWrite = false;
        switch (this.type) {
            case 0:
                // Server on/off switch
                g00.k_2.f(compoundButton, "buttonView");
                SftpServerFragment sftpServerFragment = this.fragment;
                FragmentActivity activity = sftpServerFragment.getActivity();
                // With no activity attached nothing is read, started or stopped, though the switch
                // itself keeps its new state.
                if (activity != null) {
                    ReceiveBinding receiveBinding = sftpServerFragment.views;
                    // String.valueOf turns a null binding or null text into the text "null", which
                    // is not empty, so the default root path is used only when pathInput holds an
                    // empty string. Despite its name, username here holds the path that is later
                    // sent as extra_path.
                    sftpServerFragment.username = String.valueOf(receiveBinding != null ? ((TextInputEditText) receiveBinding.pathInput).getText() : null);
                    if (TextUtils.isEmpty(sftpServerFragment.username)) {
                        sftpServerFragment.username = FileUtil2.getDefaultRootPath();
                    }
                    // A selected port item "2222" sets port to 2222; a missing item or non-numeric
                    // text keeps the port the fragment already held.
                    try {
                        ReceiveBinding receiveBinding2 = sftpServerFragment.views;
                        Object selectedItem = receiveBinding2 != null ? ((AppCompatSpinner) receiveBinding2.portSpinner).getSelectedItem() : null;
                        String str = selectedItem != null ? selectedItem.toString() : null;
                        if (str != null) {
                            sftpServerFragment.port = Integer.parseInt(str);
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    ReceiveBinding receiveBinding3 = sftpServerFragment.views;
                    // Each input is disabled while the switch is on and enabled again when it is
                    // turned off.
                    if (receiveBinding3 != null) {
                        ((TextInputEditText) receiveBinding3.pathInput).setEnabled(!isChecked);
                    }
                    ReceiveBinding receiveBinding4 = sftpServerFragment.views;
                    if (receiveBinding4 != null) {
                        ((AppCompatSpinner) receiveBinding4.portSpinner).setEnabled(!isChecked);
                    }
                    ReceiveBinding receiveBinding5 = sftpServerFragment.views;
                    if (receiveBinding5 != null) {
                        ((TextInputEditText) receiveBinding5.usernameInput).setEnabled(!isChecked);
                    }
                    ReceiveBinding receiveBinding6 = sftpServerFragment.views;
                    if (receiveBinding6 != null) {
                        ((TextInputEditText) receiveBinding6.passwordInput).setEnabled(!isChecked);
                    }
                    ReceiveBinding receiveBinding7 = sftpServerFragment.views;
                    if (receiveBinding7 != null) {
                        ((AppCompatCheckBox) receiveBinding7.anonymousBox).setEnabled(!isChecked);
                    }
                    ReceiveBinding receiveBinding8 = sftpServerFragment.views;
                    if (receiveBinding8 != null) {
                        ((AppCompatCheckBox) receiveBinding8.canWriteBox).setEnabled(!isChecked);
                    }
                    ReceiveBinding receiveBinding9 = sftpServerFragment.views;
                    // A checked anonymousBox means no password, so the extra below sends the
                    // inverse.
                    boolean noPassword = receiveBinding9 != null && ((AppCompatCheckBox) receiveBinding9.anonymousBox).isChecked();
                    ReceiveBinding receiveBinding10 = sftpServerFragment.views;
                    Editable usernameEditable;
                    // Both credentials are read before branching and may be null when the binding
                    // or its text is missing; those nulls go into the intent and the saved prefs
                    // unchanged.
                    String usernameText = (receiveBinding10 == null || (usernameEditable = ((TextInputEditText) receiveBinding10.usernameInput).getText()) == null) ? null : usernameEditable.toString();
                    ReceiveBinding receiveBinding11 = sftpServerFragment.views;
                    Editable passwordEditable;
                    String passwordText = (receiveBinding11 == null || (passwordEditable = ((TextInputEditText) receiveBinding11.passwordInput).getText()) == null) ? null : passwordEditable.toString();
                    HotspotController helper;
                    if (isChecked) {
                        // Starting needs a Wi-Fi connection or an enabled hotspot from wifiHelper;
                        // a null wifiHelper counts as no hotspot.
                        if (AppUtils.isWifiConnected(activity) || ((helper = sftpServerFragment.wifiHelper) != null && helper.isWifiApEnabled())) {
                            ReceiveBinding receiveBinding12 = sftpServerFragment.views;
                            if (receiveBinding12 != null && ((AppCompatCheckBox) receiveBinding12.canWriteBox).isChecked()) {
                                canWrite = true;
                            }
                            // Only a service that is not yet running gets started; the tip text
                            // and the prefs save below run either way.
                            if (!SFTPService.isServerRunning()) {
                                // A busy port is swapped for StorageHelper.findFreePort(); if that
                                // throws, the busy port is kept and still sent.
                                if (!StorageHelper.isPortFree(sftpServerFragment.port)) {
                                    try {
                                        sftpServerFragment.port = StorageHelper.findFreePort();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                Intent intent = new Intent(activity, SFTPService.class);
                                intent.putExtra("extra_path", sftpServerFragment.username);
                                intent.putExtra("extra_port", sftpServerFragment.port);
                                intent.putExtra("extra_username", usernameText);
                                intent.putExtra("extra_password", passwordText);
                                intent.putExtra("extra_has_password", !noPassword);
                                intent.putExtra("extra_can_write", canWrite);
                                activity.startForegroundService(intent);
                            }
                            ReceiveBinding receiveBinding13 = sftpServerFragment.views;
                            if (receiveBinding13 != null) {
                                ((AppCompatTextView) receiveBinding13.tipView).setText("sftp://" + sftpServerFragment.ipAddress + ":" + sftpServerFragment.port);
                            }
                            z00.e_2 dispatchers = s00.n0_2.a;
                            // Saves the values read above in a coroutine on a new scope without
                            // waiting for it; noPassword goes in as read, not inverted as it is in
                            // the intent.
                            s00.d0_2.x(s00.d0_2.a(z00.d_2.c), null, null, new SaveConnectionPrefs(sftpServerFragment, noPassword, canWrite, usernameText, passwordText, null), 3);
                        } else {
                            // With neither network available the service is not started and the
                            // switch is turned back off; the inputs were already disabled above.
                            ReceiveBinding receiveBinding14 = sftpServerFragment.views;
                            if (receiveBinding14 != null) {
                                ((SwitchCompat) receiveBinding14.switchFtp).setChecked(false);
                            }
                        }
                    } else {
                        // Stopping uses a fresh intent for SFTPService; stopService is called only
                        // when getActivity() is still non-null.
                        Intent intent2 = new Intent(sftpServerFragment.getActivity(), SFTPService.class);
                        Context activity2 = sftpServerFragment.getActivity();
                        if (activity2 != null) {
                            activity2.stopService(intent2);
                        }
                        ReceiveBinding receiveBinding15 = sftpServerFragment.views;
                        if (receiveBinding15 != null) {
                            ((AppCompatTextView) receiveBinding15.tipView).setText("");
                        }
                    }
                }
                return;
            default:
                // Generated credentials: locks the inputs and fills a random password
                g00.k_2.f(compoundButton, "buttonView");
                SftpServerFragment sftpServerFragment2 = this.fragment;
                ReceiveBinding receiveBinding16 = sftpServerFragment2.views;
                // Checking locks both fields; unchecking unlocks them but keeps whatever password
                // was generated.
                if (receiveBinding16 != null) {
                    ((TextInputEditText) receiveBinding16.usernameInput).setEnabled(!isChecked);
                }
                ReceiveBinding receiveBinding17 = sftpServerFragment2.views;
                if (receiveBinding17 != null) {
                    ((TextInputEditText) receiveBinding17.passwordInput).setEnabled(!isChecked);
                }
                // A new password from a RandomCodeGenerator backed by a SecureRandom is written on
                // every check, replacing the previous text.
                if (isChecked) {
                    ReceiveBinding receiveBinding18 = sftpServerFragment2.views;
                    if (receiveBinding18 != null) {
                        ((TextInputEditText) receiveBinding18.passwordInput).setText(new RandomCodeGenerator(new SecureRandom()).generate());
                    }
                }
                ReceiveBinding receiveBinding19 = sftpServerFragment2.views;
                // 8 is View.GONE and 0 is View.VISIBLE: the password prompt layout is hidden while
                // checked and shown otherwise.
                if (receiveBinding19 != null) {
                    ((LinearLayout) receiveBinding19.askForPasswordLayout).setVisibility(isChecked ? 8 : 0);
                }
                return;
        }
    }
}
