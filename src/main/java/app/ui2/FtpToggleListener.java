package app.ui2;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.core.FileUtil2;
import app.net.PortUtils;
import app.screen.OptionsDialogBinding;
import cn.talbetor.common.AppUtils;
import cn.talbetor.common.RandomCodeGenerator;
import com.tellevo.file.ftpservice.FTPService;
import g00.Intrinsics;
import hotspot.HotspotController;

import java.security.SecureRandom;

public final class FtpToggleListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Selects the branch in onCheckedChanged: 0 runs the server start/stop logic, and every other
     * value runs the random-password handling.
     */
    public final int mode;
    /**
     * Owner of the binding and of the ssid, port, ipAddress, fileCount, passwordEnabled and
     * wifiHelper values read and written below; the listener keeps no state of its own.
     */
    public final FtpServerFragment fragment;

    public FtpToggleListener(FtpServerFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (this.mode) {

            case 0: {
                Intrinsics.f(buttonView, "buttonView");
                final FtpServerFragment ftpServerFragment = this.fragment;
                // Without an activity there is no context for the Wi-Fi check or the service
                // intent, so a detached fragment makes the whole mode-0 branch do nothing.
                final FragmentActivity act = ftpServerFragment.getActivity();
                if (act != null) {
                    Editable text;
                    final OptionsDialogBinding mBinding = ftpServerFragment.binding;
                    // The path text is stored in the fragment's ssid field; a missing binding or
                    // null Editable leaves it null, which TextUtils.isEmpty on the next check
                    // treats like an empty string.
                    ftpServerFragment.ssid = (mBinding == null || (text = mBinding.pathInput.getText()) == null) ? null : text.toString();
                    final String ssid = ftpServerFragment.ssid;
                    if (TextUtils.isEmpty(ssid)) {
                        // An empty or null path falls back to FileUtil2.getDefaultRootPath(), so
                        // an empty field still sends a root path to the service.
                        ftpServerFragment.ssid = FileUtil2.getDefaultRootPath();
                    }
                    // The spinner's selected item is parsed as the port. A null selection keeps
                    // the previous port, and a non-numeric item throws NumberFormatException
                    // before the assignment, so the previous port also survives; a selected "2121"
                    // sets port to 2121.
                    try {
                        OptionsDialogBinding mBinding2 = ftpServerFragment.binding;
                        Object selectedItem;
                        final String itemAtPosition = (mBinding2 == null || (selectedItem = mBinding2.spinner.getSelectedItem()) == null) ? null : selectedItem.toString();
                        ftpServerFragment.port = itemAtPosition != null ? Integer.parseInt(itemAtPosition) : ftpServerFragment.port;
                    } catch (NumberFormatException e2) {
                        e2.printStackTrace();
                    }
                    final OptionsDialogBinding mBinding3 = ftpServerFragment.binding;
                    // A checked checkBox2 means no password is required: it skips the credential
                    // checks below and is sent inverted as extra_has_password.
                    final boolean noPassword = mBinding3 != null && mBinding3.checkBox2.isChecked();
                    final OptionsDialogBinding mBinding4 = ftpServerFragment.binding;
                    // sizeInput supplies the username and nameInput the password; their errors go
                    // to textInputLayout2 and textInputLayout1 respectively.
                    final String username = (mBinding4 == null || (text = mBinding4.sizeInput.getText()) == null) ? null : text.toString();
                    final OptionsDialogBinding mBinding5 = ftpServerFragment.binding;
                    final String password = (mBinding5 == null || (text = mBinding5.nameInput.getText()) == null) ? null : text.toString();
                    // Checks run only when switching on with a password required, and the password
                    // is tested before the username, so with both empty only the password error
                    // appears. On failure the switch is set back to unchecked and focus moves to
                    // the field that is missing.
                    if (isChecked && !noPassword && TextUtils.isEmpty(password)) {
                        final OptionsDialogBinding mBinding6 = ftpServerFragment.binding;
                        if (mBinding6 != null) {
                            // setChecked(false) notifies any change listener on the switch with
                            // false when the state actually changes.
                            mBinding6.toggleSwitch.setChecked(false);
                        }
                        final OptionsDialogBinding mBinding7 = ftpServerFragment.binding;
                        if (mBinding7 != null) {
                            mBinding7.textInputLayout1.setError("Please input password");
                        }
                        final OptionsDialogBinding mBinding8 = ftpServerFragment.binding;
                        if (mBinding8 != null) {
                            // The field is made focusable, then focusable in touch mode, before
                            // requestFocus; a view that is not focusable in touch mode refuses
                            // focus while the user is touching the screen.
                            View focus = mBinding8.textInputLayout1.getEditText();
                            if (focus != null) {
                                focus.setFocusable(true);
                            }
                        }
                        final OptionsDialogBinding mBinding9 = ftpServerFragment.binding;
                        if (mBinding9 != null) {
                            View focus = mBinding9.textInputLayout1.getEditText();
                            if (focus != null) {
                                focus.setFocusableInTouchMode(true);
                            }
                        }
                        final OptionsDialogBinding mBinding10 = ftpServerFragment.binding;
                        if (mBinding10 != null) {
                            View requestFocus = mBinding10.textInputLayout1.getEditText();
                            if (requestFocus != null) {
                                requestFocus.requestFocus();
                            }
                        }
                    } else if (isChecked && !noPassword && TextUtils.isEmpty(username)) {
                        final OptionsDialogBinding mBinding6 = ftpServerFragment.binding;
                        if (mBinding6 != null) {
                            mBinding6.toggleSwitch.setChecked(false);
                        }
                        final OptionsDialogBinding mBinding7 = ftpServerFragment.binding;
                        if (mBinding7 != null) {
                            mBinding7.textInputLayout2.setError("Please input username");
                        }
                        final OptionsDialogBinding mBinding8 = ftpServerFragment.binding;
                        if (mBinding8 != null) {
                            View focus = mBinding8.textInputLayout2.getEditText();
                            if (focus != null) {
                                focus.setFocusable(true);
                            }
                        }
                        final OptionsDialogBinding mBinding9 = ftpServerFragment.binding;
                        if (mBinding9 != null) {
                            View focus = mBinding9.textInputLayout2.getEditText();
                            if (focus != null) {
                                focus.setFocusableInTouchMode(true);
                            }
                        }
                        final OptionsDialogBinding mBinding10 = ftpServerFragment.binding;
                        if (mBinding10 != null) {
                            View requestFocus2 = mBinding10.textInputLayout2.getEditText();
                            if (requestFocus2 != null) {
                                requestFocus2.requestFocus();
                            }
                        }
                    } else {
                        // Passing the checks, or switching off, clears both error states and sets
                        // each option control's enabled state to the opposite of isChecked, so the
                        // settings are frozen while the server runs and editable again once it
                        // stops.
                        final OptionsDialogBinding mBinding6 = ftpServerFragment.binding;
                        if (mBinding6 != null) {
                            mBinding6.textInputLayout2.setErrorEnabled(false);
                        }
                        final OptionsDialogBinding mBinding7 = ftpServerFragment.binding;
                        if (mBinding7 != null) {
                            mBinding7.textInputLayout1.setErrorEnabled(false);
                        }
                        final OptionsDialogBinding mBinding8 = ftpServerFragment.binding;
                        if (mBinding8 != null) {
                            mBinding8.pathInput.setEnabled(!isChecked);
                        }
                        final OptionsDialogBinding mBinding9 = ftpServerFragment.binding;
                        if (mBinding9 != null) {
                            mBinding9.spinner.setEnabled(!isChecked);
                        }
                        final OptionsDialogBinding mBinding10 = ftpServerFragment.binding;
                        if (mBinding10 != null) {
                            mBinding10.sizeInput.setEnabled(!isChecked);
                        }
                        final OptionsDialogBinding mBinding11 = ftpServerFragment.binding;
                        if (mBinding11 != null) {
                            mBinding11.nameInput.setEnabled(!isChecked);
                        }
                        final OptionsDialogBinding mBinding12 = ftpServerFragment.binding;
                        if (mBinding12 != null) {
                            mBinding12.checkBox2.setEnabled(!isChecked);
                        }
                        final OptionsDialogBinding mBinding13 = ftpServerFragment.binding;
                        if (mBinding13 != null) {
                            mBinding13.checkBox1.setEnabled(!isChecked);
                        }
                        final OptionsDialogBinding mBinding14 = ftpServerFragment.binding;
                        if (mBinding14 != null) {
                            mBinding14.radioGroup2.setEnabled(!isChecked);
                        }
                        final OptionsDialogBinding mBinding15 = ftpServerFragment.binding;
                        if (mBinding15 != null) {
                            mBinding15.radioButton1.setEnabled(!isChecked);
                        }
                        final OptionsDialogBinding mBinding16 = ftpServerFragment.binding;
                        if (mBinding16 != null) {
                            mBinding16.radioButton2.setEnabled(!isChecked);
                        }
                        final OptionsDialogBinding mBinding17 = ftpServerFragment.binding;
                        if (mBinding17 != null) {
                            mBinding17.radioGroup1.setEnabled(!isChecked);
                        }
                        final OptionsDialogBinding mBinding18 = ftpServerFragment.binding;
                        if (mBinding18 != null) {
                            mBinding18.radioButton3.setEnabled(!isChecked);
                        }
                        final OptionsDialogBinding mBinding19 = ftpServerFragment.binding;
                        if (mBinding19 != null) {
                            mBinding19.radioButton4.setEnabled(!isChecked);
                        }
                        if (isChecked) {
                            // The server needs either a Wi-Fi connection or an active hotspot
                            final boolean connected;
                            if (!AppUtils.isWifiConnected(act)) {
                                final HotspotController hotspot = ftpServerFragment.wifiHelper;
                                connected = hotspot != null && hotspot.isWifiApEnabled();
                            } else {
                                connected = true;
                            }
                            final OptionsDialogBinding mBinding20 = ftpServerFragment.binding;
                            // checkBox1 decides whether clients may write; the value is sent as
                            // extra_can_write and passed to FtpServerStartTask.
                            final boolean canWrite = mBinding20 != null && mBinding20.checkBox1.isChecked();
                            if (connected) {
                                // When FTPService already reports running, no intent is sent, but
                                // the QR code and FtpServerStartTask below still run with the
                                // values just read.
                                if (!FTPService.isRunning()) {
                                    // A busy port is replaced by one from PortUtils.findFreePort()
                                    // and stored back on the fragment, so the QR code shows the
                                    // port the intent carries; if finding one throws, the original
                                    // port is kept.
                                    if (!PortUtils.isPortFree(ftpServerFragment.port)) {
                                        try {
                                            ftpServerFragment.port = PortUtils.findFreePort();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    // extra_ftps is true only when fileCount equals 1, and
                                    // extra_implicit mirrors passwordEnabled.
                                    // startForegroundService requires the service to call
                                    // startForeground promptly after it starts.
                                    final Intent intent = new Intent(act, FTPService.class);
                                    intent.putExtra("extra_path", ftpServerFragment.ssid);
                                    intent.putExtra("extra_port", ftpServerFragment.port);
                                    intent.putExtra("extra_username", username);
                                    intent.putExtra("extra_password", password);
                                    intent.putExtra("extra_has_password", !noPassword);
                                    intent.putExtra("extra_can_write", canWrite);
                                    intent.putExtra("extra_ftps", ftpServerFragment.fileCount == 1);
                                    intent.putExtra("extra_implicit", ftpServerFragment.passwordEnabled);
                                    act.startForegroundService(intent);
                                }
                                final StringBuilder sb = new StringBuilder();
                                sb.append("ftp://");
                                sb.append(ftpServerFragment.ipAddress);
                                sb.append(':');
                                sb.append(ftpServerFragment.port);
                                ftpServerFragment.showQrCode(sb.toString());
                                final z00.e_2 dispatcher = s00.n0_2.a;
                                // FtpServerStartTask receives the fragment, the no-password and
                                // write flags and both credentials, and is passed to s00.d0_2.x
                                // along with s00.d0_2.a(z00.d_2.c) and the literal 3.
                                s00.d0_2.x(s00.d0_2.a(z00.d_2.c), null, null, new FtpServerStartTask(ftpServerFragment, noPassword, canWrite, username, password, null, 0), 3);
                            } else {
                                // With neither Wi-Fi nor an active hotspot the switch is unchecked
                                // again and nothing is started.
                                final OptionsDialogBinding mBinding21 = ftpServerFragment.binding;
                                if (mBinding21 != null) {
                                    mBinding21.toggleSwitch.setChecked(false);
                                }
                            }
                        } else {
                            // Switching off stops FTPService and passes an empty string to
                            // showQrCode.
                            act.stopService(new Intent(act, FTPService.class));
                            ftpServerFragment.showQrCode("");
                        }
                    }
                }
                break;
            }

            default: {
                // In any mode other than 0, checking disables the username and password inputs and
                // fills the password input with a code from RandomCodeGenerator backed by
                // SecureRandom; unchecking re-enables both inputs and leaves their text as it was.
                Intrinsics.f(buttonView, "buttonView");
                final FtpServerFragment ftpServerFragment = this.fragment;
                final OptionsDialogBinding mBinding = ftpServerFragment.binding;
                if (mBinding != null) {
                    mBinding.sizeInput.setEnabled(!isChecked);
                }
                final OptionsDialogBinding mBinding2 = ftpServerFragment.binding;
                if (mBinding2 != null) {
                    mBinding2.nameInput.setEnabled(!isChecked);
                }
                if (isChecked) {
                    final OptionsDialogBinding mBinding3 = ftpServerFragment.binding;
                    if (mBinding3 != null) {
                        final TextView passwordInput = mBinding3.nameInput;
                        final RandomCodeGenerator rn = new RandomCodeGenerator(new SecureRandom());
                        passwordInput.setText(rn.generate());
                    }
                }
                final OptionsDialogBinding mBinding3 = ftpServerFragment.binding;
                if (mBinding3 != null) {
                    // container is hidden with View.GONE (8) while checked and shown with
                    // View.VISIBLE (0) otherwise.
                    mBinding3.container.setVisibility(isChecked ? 8 : 0);
                }
                return;
            }

        }
    }
}
