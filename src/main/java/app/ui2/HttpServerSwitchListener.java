/*
 * Reacts to toggles on the HTTP server settings screen, one instance per control, with kind
 * choosing the effect and all state kept on the shared SettingsFragment. Several kinds only
 * refresh the select-all box; others toggle a window flag, copy one box to all, show a layout or
 * clear another box, store canUpload, or save the boot-start preference. The default kind is the
 * server switch: turning it on checks local-network permission on newer SDKs, gathers every
 * setting from the binding into Intent extras, starts HttpService and the fragment's server, then
 * shows the address and its QR code. Turning it off clears that display, stops the service and
 * cleans up.
 */
package app.ui2;

import com.tellevo.file.R;

import android.content.Intent;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import app.coroutines.BackgroundTask;
import app.format.NetworkTypeFormatter;
import app.filechange.ActionDispatcher;
import app.folder.SuspendTask;
import app.net.PortUtils;
import app.screen.SettingsBinding;
import cn.talbetor.common.AppUtils2;
import cn.talbetor.common.Constants;
import com.tellevo.file.HttpService;
import java.io.IOException;

/**
 * Instances with different kinds share one fragment, so values written by one branch, such as
 * canUpload, are later read by the server-start branch.
 */
public final class HttpServerSwitchListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * kind picks the branch in onCheckedChanged; fragment supplies the binding, fields and
     * activity every branch uses.
     */
    public HttpServerSwitchListener(final SettingsFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton compoundButton, final boolean isChecked) {
        // Kinds 0 to 5 and 10 only refresh the select-all box; 6 to 9, 12 and the default have their
        // own effects.
        switch (kind) {
            case 0:
                g00.k_2.f(compoundButton, "buttonView");
                this.fragment.updateSelectAllCheckBox();
                return;
            case 1:
                g00.k_2.f(compoundButton, "buttonView");
                this.fragment.updateSelectAllCheckBox();
                return;
            case 2:
                g00.k_2.f(compoundButton, "buttonView");
                this.fragment.updateSelectAllCheckBox();
                return;
            case 3:
                g00.k_2.f(compoundButton, "buttonView");
                this.fragment.updateSelectAllCheckBox();
                return;
            case 4:
                g00.k_2.f(compoundButton, "buttonView");
                this.fragment.updateSelectAllCheckBox();
                return;
            case 5:
                g00.k_2.f(compoundButton, "buttonView");
                this.fragment.updateSelectAllCheckBox();
                return;
            case 6:
                g00.k_2.f(compoundButton, "buttonView");
                final SettingsFragment fragment2 = this.fragment;
                // The window is only touched while the fragment is added; with no activity window
                // stays null and nothing changes.
                if (fragment2.isAdded()) {
                    final androidx.fragment.app.o0 activity = (androidx.fragment.app.o0) fragment2.getActivity();
                    Window window;
                    if (activity != null) {
                        window = activity.getWindow();
                    }
                    else {
                        window = null;
                    }
                    // Window flag 128 follows the box: set while checked, cleared when unchecked.
                    if (isChecked) {
                        if (window != null) {
                            window.addFlags(128);
                        }
                    }
                    else if (window != null) {
                        window.clearFlags(128);
                    }
                }
                return;
            case 7:
                g00.k_2.f(compoundButton, "buttonView");
                // Kind 7 acts as the select-all box: its new state is copied to every non-null
                // entry of the fragment's checkboxes array, and null slots are skipped.
                final CheckBox[] array = this.fragment.checkboxes;
                g00.k_2.c(array);
                for (int length = array.length, n = 0; n < length; ++n) {
                    final CheckBox element = array[n];
                    if (element != null) {
                        element.setChecked(isChecked);
                    }
                }
                return;
            case 8:
                g00.k_2.f(compoundButton, "buttonView");
                final SettingsFragment fragment3 = this.fragment;
                fragment3.getClass();
                // Kind 8 depends on Constants.isFromPlayStoreDefault(). When it is false, checking
                // this box unchecks checkBox10, so no password is sent at start, and unchecking
                // leaves everything as is.
                if (!Constants.isFromPlayStoreDefault()) {
                    if (isChecked) {
                        final SettingsBinding binding = fragment3.binding;
                        if (binding != null) {
                            binding.checkBox10.setChecked(false);
                            return;
                        }
                        // A null binding goes to g00.k_2.n with the field name, and the following
                        // throw null raises a NullPointerException if that call returns; the same
                        // pair recurs after every binding read below.
                        g00.k_2.n("mBinding");
                        throw null;
                    }
                    return;
                }
                else {
                    // When isFromPlayStoreDefault() is true, the box instead shows layout1 when
                    // checked and hides it when unchecked.
                    final SettingsBinding binding2 = fragment3.binding;
                    if (binding2 != null) {
                        // Breaking out of the labelled block skips the hide branch, so checked
                        // lands on visibility 0 (View.VISIBLE) and unchecked on 8 (View.GONE).
                        Label_0428: {
                            if (isChecked) {
                                break Label_0428;
                            }
                            final int n2 = 8;
                            binding2.layout1.setVisibility(n2);
                            return;
                        }
                        final int n2 = 0;
                        binding2.layout1.setVisibility(n2);
                        return;
                    }
                    g00.k_2.n("mBinding");
                    throw null;
                }
            case 9:
                g00.k_2.f(compoundButton, "buttonView");
                // Kind 9 stores the upload permission on the fragment; the server-start branch
                // re-reads checkBox9 and overwrites this value when the server is switched on.
                this.fragment.canUpload = isChecked;
                if (isChecked) {
                    this.fragment.isAdded();
                }
                this.fragment.updateSelectAllCheckBox();
                return;
            case 10:
                g00.k_2.f(compoundButton, "buttonView");
                this.fragment.updateSelectAllCheckBox();
                return;
            case 12:
                g00.k_2.f(compoundButton, "buttonView");
                // "Start http on boot": BootBroadcastReceiver reads the saved value on BOOT_COMPLETED.
                final androidx.fragment.app.o0 activity3 = (androidx.fragment.app.o0) this.fragment.getActivity();
                // Without an activity nothing is saved; apply() queues the write instead of
                // blocking the caller.
                if (activity3 != null) {
                    activity3.getSharedPreferences("preferences_user", 0).edit().putBoolean("key_http_boot_start", isChecked).apply();
                }
                return;
            default:
                g00.k_2.f(compoundButton, "compoundButton");
                // The default kind is the server switch itself, and its whole effect is skipped
                // while the fragment has no activity.
                final SettingsFragment fragment4 = this.fragment;
                final androidx.fragment.app.o0 activity2 = (androidx.fragment.app.o0) fragment4.getActivity();
                if (activity2 != null) {
                    if (isChecked) {
                        // On SDK 37 and above, switching on first needs ACCESS_LOCAL_NETWORK.
                        // Without it, the binding's switchButton is unchecked, a warning is logged
                        // and a rationale request with code 1001 and the platform OK and Cancel
                        // labels is issued, and the method returns before the service or controls
                        // are touched.
                        final int sdkInt = Build.VERSION.SDK_INT;
                        if (sdkInt >= 37) {
                            AppUtils2.getTargetSdkVersion(activity2);
                            AppUtils2.getTargetSdkVersion(activity2);
                            final int rationale_local_network = R.string.rationale_local_network;
                            if (!app.crypto.misc.PermissionRequester.a(activity2, "android.permission.ACCESS_LOCAL_NETWORK")) {
                                Log.w("HttpServerFragment", "no permission ACCESS_LOCAL_NETWORK");
                                final SettingsBinding binding3 = fragment4.binding;
                                if (binding3 != null) {
                                    binding3.switchButton.setChecked(false);
                                    final String string = fragment4.getString(rationale_local_network);
                                    g00.k_2.e(string, "getString(...)");
                                    final permission.PermissionHelper c = permission.PermissionHelper.c(activity2);
                                    app.crypto.misc.PermissionRequester.d(new ua0.c_2(c, new String[] { "android.permission.ACCESS_LOCAL_NETWORK" }, 1001, string, c.b().getString(android.R.string.ok), c.b().getString(android.R.string.cancel)));
                                    return;
                                }
                                g00.k_2.n("mBinding");
                                throw null;
                            }
                        }
                    }
                    // Controls are passed the inverse of the switch, so they are disabled while
                    // starting and enabled again while stopping.
                    fragment4.setControlsEnabled(!isChecked);
                    // One explicit Intent for HttpService serves both paths: it carries the extras
                    // to startForegroundService, or is handed bare to stopService.
                    final Intent intent = new Intent(activity2, HttpService.class);
                    if (isChecked) {
                        // Port parsing is guarded: text that passes isDigitsOnly can still fail in
                        // parseInt, for example empty text or a number too large for int. The
                        // exception is printed, lastPort keeps its previous value and the
                        // name_port extra is skipped.
                        try {
                            final SettingsBinding binding4 = fragment4.binding;
                            if (binding4 != null) {
                                final Editable editable = binding4.dropdown2.getText();
                                g00.k_2.e(editable, "getText(...)");
                                if (TextUtils.isDigitsOnly(editable)) {
                                    final SettingsBinding binding5 = fragment4.binding;
                                    if (binding5 != null) {
                                        // For example, "8080" sets lastPort to 8080, while "443"
                                        // falls back to HttpService.defaultPort. Text with
                                        // non-digits leaves lastPort as it was.
                                        final int port = Integer.parseInt(binding5.dropdown2.getText().toString());
                                        fragment4.lastPort = port >= 1024 ? port : HttpService.defaultPort;
                                    }
                                    else {
                                        g00.k_2.n("mBinding");
                                        throw null;
                                    }
                                }
                                // A port below 1024 is replaced by the service's default port, so
                                // the address shown is the one served. For example, 80 becomes 8000.
                                if (fragment4.lastPort >= 1024) {
                                    // The name_port extra is only added when lastPort is at least
                                    // 1024; otherwise the service receives no port at all.
                                    g00.k_2.c(intent.putExtra("name_port", fragment4.lastPort));
                                }
                            }
                            else {
                                g00.k_2.n("mBinding");
                                throw null;
                            }
                        }
                        catch (final Exception ex) {
                            ex.printStackTrace();
                        }
                        // The upload port is separate from lastPort: if defaultPort is busy,
                        // PortUtils.findFreePort replaces it, and if that throws, the busy value
                        // is kept and still sent as name_port_upload.
                        if (!PortUtils.isPortFree(fragment4.defaultPort)) {
                            try {
                                fragment4.defaultPort = PortUtils.findFreePort();
                            }
                            catch (final Exception ex2) {
                                ex2.printStackTrace();
                            }
                        }
                        final String string2 = activity2.getResources().getString(R.string.https);
                        final SettingsBinding binding6 = fragment4.binding;
                        if (binding6 == null) {
                            g00.k_2.n("mBinding");
                            throw null;
                        }
                        // HTTPS is chosen when dropdown1's text equals the https string resource;
                        // the result drives the extra, startServer and the scheme of the shown
                        // address.
                        fragment4.useHttps = g00.k_2.a(string2, binding6.dropdown1.getText().toString());
                        intent.putExtra("name_port_upload", fragment4.defaultPort);
                        final SettingsBinding binding7 = fragment4.binding;
                        if (binding7 == null) {
                            g00.k_2.n("mBinding");
                            throw null;
                        }
                        // Each setting is read fresh from the binding at the moment the switch
                        // turns on, so later box changes do not reach a running service.
                        final boolean checked = binding7.checkBox8.isChecked();
                        final SettingsBinding binding8 = fragment4.binding;
                        if (binding8 == null) {
                            g00.k_2.n("mBinding");
                            throw null;
                        }
                        // canUpload is overwritten here from checkBox9, replacing whatever kind 9
                        // stored earlier.
                        fragment4.canUpload = binding8.checkBox9.isChecked();
                        if (fragment4.canUpload) {
                            fragment4.isAdded();
                        }
                        final SettingsBinding binding9 = fragment4.binding;
                        if (binding9 == null) {
                            g00.k_2.n("mBinding");
                            throw null;
                        }
                        final boolean checked2 = binding9.checkBox6.isChecked();
                        final SettingsBinding binding10 = fragment4.binding;
                        if (binding10 == null) {
                            g00.k_2.n("mBinding");
                            throw null;
                        }
                        final boolean checked3 = binding10.checkBox5.isChecked();
                        final SettingsBinding binding11 = fragment4.binding;
                        if (binding11 == null) {
                            g00.k_2.n("mBinding");
                            throw null;
                        }
                        final boolean checked4 = binding11.checkBox7.isChecked();
                        final SettingsBinding binding12 = fragment4.binding;
                        if (binding12 == null) {
                            g00.k_2.n("mBinding");
                            throw null;
                        }
                        final boolean checked5 = binding12.checkBox4.isChecked();
                        final SettingsBinding binding13 = fragment4.binding;
                        if (binding13 == null) {
                            g00.k_2.n("mBinding");
                            throw null;
                        }
                        final boolean checked6 = binding13.checkBox2.isChecked();
                        final SettingsBinding binding14 = fragment4.binding;
                        if (binding14 == null) {
                            g00.k_2.n("mBinding");
                            throw null;
                        }
                        final boolean checked7 = binding14.checkBox3.isChecked();
                        final SettingsBinding binding15 = fragment4.binding;
                        if (binding15 == null) {
                            g00.k_2.n("mBinding");
                            throw null;
                        }
                        final boolean checked8 = binding15.checkBox11.isChecked();
                        final SettingsBinding binding16 = fragment4.binding;
                        if (binding16 == null) {
                            g00.k_2.n("mBinding");
                            throw null;
                        }
                        final boolean checked9 = binding16.checkBox12.isChecked();
                        final SettingsBinding binding17 = fragment4.binding;
                        if (binding17 == null) {
                            g00.k_2.n("mBinding");
                            throw null;
                        }
                        final boolean checked10 = binding17.checkBox13.isChecked();
                        final SettingsBinding binding18 = fragment4.binding;
                        if (binding18 == null) {
                            g00.k_2.n("mBinding");
                            throw null;
                        }
                        // textInput1 gives the served path and textInput2 the password;
                        // String.valueOf turns a null getText into the four letters null.
                        final String value = String.valueOf(binding18.textInput1.getText());
                        intent.putExtra("name_WithoutAuthentication", checked8);
                        final SettingsBinding binding19 = fragment4.binding;
                        if (binding19 == null) {
                            g00.k_2.n("mBinding");
                            throw null;
                        }
                        final String value2 = String.valueOf(binding19.textInput2.getText());
                        final SettingsBinding binding20 = fragment4.binding;
                        if (binding20 == null) {
                            g00.k_2.n("mBinding");
                            throw null;
                        }
                        // The password is only sent when checkBox10 is checked, while the
                        // no-authentication flag comes from checkBox11 regardless.
                        if (binding20.checkBox10.isChecked()) {
                            intent.putExtra("name_passwordAuth", value2);
                        }
                        // Key mapping: checkBox8 to delete, checkBox6 to mkfile, checkBox5 to
                        // mkdir, checkBox7 to rename, checkBox4 to edit, checkBox2 to copy,
                        // checkBox3 to cut, checkBox12 to app, checkBox13 to clipboard.
                        intent.putExtra("name_can_delete", checked);
                        intent.putExtra("name_path", value);
                        intent.putExtra("name_can_upload", fragment4.canUpload);
                        intent.putExtra("name_can_mkfile", checked2);
                        intent.putExtra("name_can_mkdir", checked3);
                        intent.putExtra("name_can_rename", checked4);
                        intent.putExtra("name_can_edit", checked5);
                        intent.putExtra("name_can_copy", checked6);
                        intent.putExtra("name_can_cut", checked7);
                        intent.putExtra("name_app", checked9);
                        intent.putExtra("name_clipboard", checked10);
                        intent.putExtra("name_https", fragment4.useHttps);
                        // This extra is always false on this path.
                        intent.putExtra("upload_AsyncServer", false);
                        // The path and password go to a BackgroundTask handed to s00.d0_2.x before
                        // the service is started.
                        s00.d0_2.x(s00.d0_2.a(z00.d_2.c), null, null, new BackgroundTask(fragment4, value, value2, null, 2), 3);
                        // On Android, a service started this way must call startForeground soon
                        // after starting, or the system ends it.
                        activity2.startForegroundService(intent);
                        NetworkTypeFormatter.post(10005, ActionDispatcher.create());
                        // Order: background task, service start, event 10005 posted, then the
                        // fragment's own server with the chosen scheme.
                        fragment4.startServer(fragment4.useHttps);
                        if (!TextUtils.isEmpty(fragment4.ipAddress)) {
                            final StringBuilder sb = new StringBuilder();
                            String s;
                            if (fragment4.useHttps) {
                                s = "https://";
                            }
                            else {
                                s = "http://";
                            }
                            sb.append(s);
                            sb.append(fragment4.ipAddress);
                            sb.append(":");
                            // The shown port is lastPort, the one sent as name_port, not the
                            // upload port.
                            sb.append(fragment4.lastPort);
                            final String string3 = sb.toString();
                            final SettingsBinding binding21 = fragment4.binding;
                            if (binding21 != null) {
                                binding21.summaryText.setText(string3);
                                fragment4.loadQrCode(string3 + "?fromfolderv=y");
                            }
                            else {
                                g00.k_2.n("mBinding");
                                throw null;
                            }
                        }
                        // A second address display is refreshed only when ipAddress2 is set.
                        if (fragment4.ipAddress2 != null) {
                            fragment4.updateAddressDisplay(isChecked);
                        }
                        return;
                    }
                    else {
                        // Stopping clears the summary, hides iconImage with 8 (View.GONE), stops
                        // the service with the same Intent, launches a SuspendTask for the
                        // fragment and calls HttpService.cleanUp.
                        final SettingsBinding settingsBinding3 = fragment4.binding;
                        if (settingsBinding3 != null) {
                            settingsBinding3.summaryText.setText("");
                            final SettingsBinding binding22 = fragment4.binding;
                            if (binding22 != null) {
                                binding22.iconImage.setVisibility(8);
                                activity2.stopService(intent);
                                s00.d0_2.x(s00.d0_2.a(z00.d_2.c), null, null, new SuspendTask(fragment4, null, 6), 3);
                                HttpService.cleanUp(activity2);
                                return;
                            }
                            g00.k_2.n("mBinding");
                            throw null;
                        }
                        g00.k_2.n("mBinding");
                        throw null;
                    }
                }
                return;
        }
    }

    public final int kind;
    public final SettingsFragment fragment;
}
