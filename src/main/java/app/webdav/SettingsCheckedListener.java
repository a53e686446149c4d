/*
 * Handles checked-state changes for the WebDAV server form in one of two ways, chosen by mode. In
 * mode 0, checking starts the server: path, port and credentials are read into the fragment's
 * serverPath and port fields, a password (or the no-password option) and Wi-Fi or a hotspot are
 * required, then WebdavService is started in the foreground, the URL is shown and the values go to
 * SaveConnectionPrefs. Unchecking stops the service and clears the URL. Other modes swap between a
 * generated password and user-entered credentials. The fragment's binding is read again before
 * each widget access.
 */
package app.webdav;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.core.FileUtil2;
import app.files.StorageHelper;
import app.screen.WebDavServerBinding;
import app.support5.ServiceUtils;
import app.ui2.SaveConnectionPrefs;

import cn.talbetor.common.AppUtils;
import cn.talbetor.common.AppUtils2;
import cn.talbetor.common.RandomCodeGenerator;

import com.tellevo.file.WebdavService;
import com.tellevo.file.vFISHv;
import com.google.android.material.textfield.TextInputLayout;

import g00.k_2;

import hotspot.HotspotController;

import java.security.SecureRandom;

import s00.d0_2;
import s00.n0_2;

public final class SettingsCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final WebDavServerFragment fragment;

    public SettingsCheckedListener(WebDavServerFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    // mode 0 starts or stops the server; other modes update the credential fields
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int mode = this.mode;
        // Starts at 1 and drops to 0 only when there is neither Wi-Fi nor an enabled hotspot. It
        // is read only when isChecked is true.
        int networkReady = 1;
        switch (mode) {
            case 0:
                k_2.f(buttonView, "buttonView");
                WebDavServerFragment fragment = this.fragment;
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    // Returns before any form read or service call when AppUtils2.isSupportedAbi()
                    // is false.
                    if (!AppUtils2.isSupportedAbi()) {
                        return;
                    }

                    WebDavServerBinding binding = fragment.binding;
                    if (binding == null) {
                        k_2.n("binding");
                        throw null;
                    }

                    String path = String.valueOf(binding.pathEdit.getText());
                    fragment.serverPath = path;
                    // An empty path field is replaced in serverPath by
                    // FileUtil2.getDefaultRootPath(). The text field itself stays empty.
                    if (TextUtils.isEmpty(path)) {
                        fragment.serverPath = FileUtil2.getDefaultRootPath();
                    }

                    try {
                        binding = fragment.binding;
                        if (binding == null) {
                            k_2.n("binding");
                            throw null;
                        }
                        // The spinner's selected item is parsed as the port. For example, "8080"
                        // sets port to 8080. A non-numeric item throws NumberFormatException,
                        // which is printed and leaves the previous port in place.
                        fragment.port = Integer.parseInt(binding.portSpinner.getSelectedItem().toString());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }

                    binding = fragment.binding;
                    if (binding == null) {
                        k_2.n("binding");
                        throw null;
                    }
                    String host = String.valueOf(binding.usernameEdit.getText());
                    binding = fragment.binding;
                    if (binding == null) {
                        k_2.n("binding");
                        throw null;
                    }
                    String password = String.valueOf(binding.passwordEdit.getText());
                    binding = fragment.binding;
                    if (binding == null) {
                        k_2.n("binding");
                        throw null;
                    }
                    // Despite the name, enabled is the no-password box's state. It is sent
                    // inverted as extra_has_password further down.
                    boolean enabled = binding.noPasswordCheckBox.isChecked();
                    // The gate passes when the switch is being turned off, when the no-password
                    // box is checked, or when a password was typed. Only turning on with an empty
                    // required password falls through to the error branch after this block.
                    if (!isChecked ||
                        enabled ||
                        !TextUtils.isEmpty(password)) {
                        binding = fragment.binding;
                        if (binding == null) {
                            k_2.n("binding");
                            throw null;
                        }

                        // Clears any earlier "Please input password" error once the gate passes.
                        binding.passwordLayout.setErrorEnabled(false);
                        binding = fragment.binding;
                        if (binding == null) {
                            k_2.n("binding");
                            throw null;
                        }

                        // Each settings widget is disabled while the server is on and enabled
                        // again when it is turned off. This keeps the values the service was
                        // started with from being edited while it runs.
                        boolean editable = !isChecked;
                        binding.pathEdit.setEnabled(editable);
                        binding = fragment.binding;
                        if (binding == null) {
                            k_2.n("binding");
                            throw null;
                        }

                        binding.portSpinner.setEnabled(editable);
                        binding = fragment.binding;
                        if (binding == null) {
                            k_2.n("binding");
                            throw null;
                        }

                        binding.usernameEdit.setEnabled(editable);
                        binding = fragment.binding;
                        if (binding == null) {
                            k_2.n("binding");
                            throw null;
                        }

                        binding.passwordEdit.setEnabled(editable);
                        binding = fragment.binding;
                        if (binding == null) {
                            k_2.n("binding");
                            throw null;
                        }

                        binding.noPasswordCheckBox.setEnabled(editable);
                        binding = fragment.binding;
                        if (binding == null) {
                            k_2.n("binding");
                            throw null;
                        }

                        binding.canWriteCheckBox.setEnabled(editable);
                        binding = fragment.binding;
                        if (binding == null) {
                            k_2.n("binding");
                            throw null;
                        }

                        binding.protocolGroup.setEnabled(editable);
                        binding = fragment.binding;
                        if (binding == null) {
                            k_2.n("binding");
                            throw null;
                        }

                        binding.httpRadioButton.setEnabled(editable);
                        binding = fragment.binding;
                        if (binding == null) {
                            k_2.n("binding");
                            throw null;
                        }

                        binding.httpsRadioButton.setEnabled(editable);
                        if (isChecked) {
                            // The network counts as ready if Wi-Fi is connected or, failing that,
                            // if wifiHelper exists and reports the access point enabled. A null
                            // wifiHelper with no Wi-Fi means not ready.
                            if (!AppUtils.isWifiConnected(activity)) {
                                HotspotController wifiHelper = fragment.wifiHelper;
                                if (wifiHelper == null || !wifiHelper.isWifiApEnabled()) {
                                    networkReady = 0;
                                }
                            }

                            binding = fragment.binding;
                            if (binding == null) {
                                k_2.n("binding");
                                throw null;
                            }

                            boolean canWrite = binding.canWriteCheckBox.isChecked();
                            if (networkReady == 0) {
                                binding = fragment.binding;
                                if (binding == null) {
                                    k_2.n("binding");
                                    throw null;
                                }

                                // Without a network, the switch is set back to off and nothing is
                                // started. setChecked fires the switch's checked-change listener
                                // when the state changes, so if this is that switch's listener,
                                // the handler runs again with isChecked false.
                                binding.serverSwitch.setChecked(false);
                                return;
                            }

                            vFISHv instance = vFISHv.getInstance();
                            k_2.e(instance, "getInstance(...)");
                            // The service is started only when ServiceUtils does not find it
                            // running under its class name. If it is already running, no new start
                            // is made, but the URL display and SaveConnectionPrefs still run.
                            if (!ServiceUtils.isServiceRunning(instance, "com.tellevo.file.WebdavService")) {
                                // If the chosen port is busy, StorageHelper.findFreePort()
                                // replaces it. An exception there is printed and the busy port is
                                // kept.
                                if (!StorageHelper.isPortFree(fragment.port)) {
                                    try {
                                        fragment.port = StorageHelper.findFreePort();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                // All settings reach WebdavService as intent extras. extra_https
                                // is true only when useHttps equals 1, which
                                // ApplySettingsCoroutine sets when both of its HTTPS flags are on.
                                Intent launch = new Intent(activity, WebdavService.class);
                                String intentPath = fragment.serverPath;

                                launch.putExtra("extra_path", intentPath);
                                int intentPort = fragment.port;

                                launch.putExtra("extra_port", intentPort);
                                Intent intent = launch.putExtra("extra_username", host);
                                Intent extra1 = intent.putExtra("extra_password", password);
                                Intent extra6 = extra1.putExtra("extra_has_password", !enabled);
                                Intent extra2 = extra6.putExtra("extra_can_write", canWrite);
                                Intent extra3 = extra2.putExtra("extra_https", fragment.useHttps == 1);

                                // Because the service is started with startForegroundService,
                                // Android requires the service to call startForeground soon after
                                // it starts.
                                activity.startForegroundService(extra3);
                            }

                            String protocol = 1 == fragment.useHttps ? "https://" : "http://";
                            String ipAddress = fragment.ipAddress;
                            int serverPort = fragment.port;

                            fragment.showServerUrl(protocol + ipAddress + ":" + serverPort);
                            z00.e_2 dispatcher = n0_2.a;
                            // The no-password flag, username, password and write flag go to
                            // SaveConnectionPrefs, launched through d0_2.x without waiting.
                            // serverPath, port and protocol are not passed to it.
                            d0_2.x(d0_2.a(z00.d_2.c), null, null, new SaveConnectionPrefs(fragment, enabled, host, password, canWrite, null), 3);
                        } else {
                            // Turning the switch off stops WebdavService and passes null to
                            // showServerUrl, whether or not the service was running.
                            activity.stopService(new Intent(activity, WebdavService.class));
                            fragment.showServerUrl(null);
                        }

                        return;
                    }

                    // Error branch, reached when turning on with the no-password box clear and an
                    // empty password. The switch is reset to off and the password layout shows an
                    // error.
                    binding = fragment.binding;
                    if (binding == null) {
                        k_2.n("binding");
                        throw null;
                    }

                    binding.serverSwitch.setChecked(false);
                    binding = fragment.binding;
                    if (binding == null) {
                        k_2.n("binding");
                        throw null;
                    }

                    binding.passwordLayout.setError("Please input password");
                    binding = fragment.binding;
                    if (binding == null) {
                        k_2.n("binding");
                        throw null;
                    }

                    TextInputLayout inpPassword = binding.passwordLayout;
                    // The password edit inside the layout is made focusable, then focusable in
                    // touch mode, then given focus, so the cursor lands on the missing value. Each
                    // step is skipped if the layout has no edit text.
                    EditText focusEditing = inpPassword.getEditText();
                    if (focusEditing != null) {
                        focusEditing.setFocusable(true);
                    }

                    binding = fragment.binding;
                    if (binding == null) {
                        k_2.n("binding");
                        throw null;
                    }

                    inpPassword = binding.passwordLayout;
                    focusEditing = inpPassword.getEditText();
                    if (focusEditing != null) {
                        focusEditing.setFocusableInTouchMode(true);
                    }

                    binding = fragment.binding;
                    if (binding == null) {
                        k_2.n("binding");
                        throw null;
                    }

                    inpPassword = binding.passwordLayout;
                    focusEditing = inpPassword.getEditText();
                    if (focusEditing != null) {
                        focusEditing.requestFocus();
                    }
                }

                return;
            default:
                k_2.f(buttonView, "buttonView");
                fragment = this.fragment;
                WebDavServerBinding binding = fragment.binding;
                if (binding == null) {
                    k_2.n("binding");
                    throw null;
                }

                // A checked state disables both credential edits, and an unchecked state enables
                // them again.
                boolean enabled = isChecked;
                binding.usernameEdit.setEnabled(!enabled);
                binding = fragment.binding;
                if (binding == null) {
                    k_2.n("binding");
                    throw null;
                }

                binding.passwordEdit.setEnabled(!enabled);
                // Only a checked state writes a new password: RandomCodeGenerator, given a fresh
                // SecureRandom, produces it and it replaces the password text. Unchecking leaves
                // the generated text in place.
                if (enabled) {
                    binding = fragment.binding;
                    if (binding == null) {
                        k_2.n("binding");
                        throw null;
                    }

                    TextView textView = binding.passwordEdit;
                    SecureRandom random = new SecureRandom();
                    String generatedPass = new RandomCodeGenerator(random).generate();
                    textView.setText(generatedPass);
                }

                binding = fragment.binding;
                if (binding == null) {
                    k_2.n("binding");
                    throw null;
                }

                View credentialsView = binding.credentialsView;
                // Visibility 0 is View.VISIBLE and 8 is View.GONE. Checking therefore hides
                // credentialsView and frees its layout space, and unchecking shows it again.
                int visibility = 0;
                if (enabled) {
                    visibility = 8;
                }

                credentialsView.setVisibility(visibility);
        }
    }
}
