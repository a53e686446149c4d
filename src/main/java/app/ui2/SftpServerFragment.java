/*
 * Builds the SFTP server screen and keeps its address display current. onCreate registers a
 * listener pair on the PathRenamedEvent provider and creates a HotspotController when an activity
 * is attached. onCreateView looks up every required widget, storing most of them in a
 * ReceiveBinding or throwing with the name of the first missing one, then fills in defaults and
 * attaches listeners. onViewCreated sets the default root path and launches
 * LoadSftpSettingsCoroutine. onResume calls updateAddress, which prefers the Wi-Fi IP and falls
 * back to the hotspot gateway address. Methods that touch widgets read them through views and skip
 * that step while it is null.
 */
package app.ui2;

import android.net.wifi.WifiConfiguration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentActivity;

import app.core.FileUtil2;
import app.dispatch2.LambdaDispatcher;
import app.filechange.ActionDispatcher;
import app.filechange.PathRenamedEvent;
import app.screen.ReceiveBinding;
import app.support5.ViewFinder;
import cn.talbetor.common.AppUtils2;
import cn.talbetor.common.RandomCodeGenerator;
import com.alexvasilkov.gestures.views.GestureFrameLayout;
import com.tellevo.base.TrackedFragment;
import com.tellevo.file.R;
import com.tellevo.file.ftpservice.SFTPService;
import com.tellevo.file.view.SquareImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import hotspot.HotspotController;

import java.security.SecureRandom;

public final class SftpServerFragment extends TrackedFragment implements Page {
    public int port = 2222;
    /**
     * Holds the object built in onCreate and passed to the rename-event provider; onDestroy hands
     * it to cz.a_2.a unless its b() returns true.
     */
    public fz.c_2 disposable;
    public String username;
    public String ipAddress;
    /**
     * Created in onCreate only when an activity is attached; while it is null, updateAddress skips
     * the hotspot fallback and clears the display instead.
     */
    public HotspotController wifiHelper;
    /**
     * Null until onCreateView has found every required widget, which is why each later step
     * re-checks it.
     */
    public ReceiveBinding views;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        // The listener pair is attached to the result of f(yy.b.a()) on the PathRenamedEvent
        // provider, and the first callback routes through LambdaDispatcher with this fragment.
        wy.b events = ActionDispatcher.getInstance()
                .getProvider(PathRenamedEvent.class)
                .f(yy.b.a());
        fz.c_2 sub = new fz.c_2(new MultiActionListener(2, new LambdaDispatcher(19, this)),
                new MultiActionListener(3, new DispatchFunction(2)),
                dz.c_2.b);
        events.i(sub);
        // Kept in a field so onDestroy can reach it later.
        this.disposable = sub;

        // getActivity() is null when the fragment is not attached, and wifiHelper then stays null.
        FragmentActivity act = getActivity();
        if (act != null) {
            wifiHelper = new HotspotController(act);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        View view = inflater.inflate(R.layout.fragment_sftp, container, false);
        // id always holds the resource of the last lookup, so when a lookup returns null the code
        // after the nested checks can name that view in the exception.
        int id;
        id = R.id.askForPassword;
        // Each lookup runs only if the previous one succeeded; the first null skips every later
        // lookup and falls through to the throw with id still pointing at the missing view.
        LinearLayout layout = (LinearLayout) ViewFinder.find(view, id);
        if (layout != null) {
            id = R.id.checkbox_can_write;
            AppCompatCheckBox canWrite = (AppCompatCheckBox) ViewFinder.find(view, id);
            if (canWrite != null) {
                id = R.id.checkbox_ftp_anonymous;
                AppCompatCheckBox anonymous = (AppCompatCheckBox) ViewFinder.find(view, id);
                if (anonymous != null) {
                    id = R.id.checkbox_ftp_secure;
                    AppCompatCheckBox secure = (AppCompatCheckBox) ViewFinder.find(view, id);
                    if (secure != null) {
                        id = R.id.edit_text_dialog_ftp_password;
                        TextInputEditText password = (TextInputEditText) ViewFinder.find(view, id);
                        if (password != null) {
                            id = R.id.edit_text_dialog_ftp_path;
                            TextInputEditText path = (TextInputEditText) ViewFinder.find(view, id);
                            if (path != null) {
                                id = R.id.edit_text_dialog_ftp_username;
                                TextInputEditText username = (TextInputEditText) ViewFinder.find(view, id);
                                if (username != null) {
                                    id = R.id.ftpIp;
                                    AppCompatTextView ipView = (AppCompatTextView) ViewFinder.find(view, id);
                                    if (ipView != null) {
                                        id = R.id.ftpPortSpinner;
                                        AppCompatSpinner portSpinner = (AppCompatSpinner) ViewFinder.find(view, id);
                                        if (portSpinner != null) {
                                            id = R.id.ftpTip;
                                            AppCompatTextView tipView = (AppCompatTextView) ViewFinder.find(view, id);
                                            if (tipView != null) {
                                                id = R.id.qrFrame;
                                                GestureFrameLayout frame = (GestureFrameLayout) ViewFinder.find(view, id);
                                                if (frame != null) {
                                                    id = R.id.sftpQrIv;
                                                    SquareImageView qrIv = (SquareImageView) ViewFinder.find(view, id);
                                                    if (qrIv != null) {
                                                        id = R.id.switchFtp;
                                                        SwitchCompat switchFtp = (SwitchCompat) ViewFinder.find(view, id);
                                                        if (switchFtp != null) {
                                                            id = R.id.text_input_dialog_ftp_password;
                                                            TextInputLayout passwordHint = (TextInputLayout) ViewFinder.find(view, id);
                                                            if (passwordHint != null) {
                                                                id = R.id.text_input_dialog_ftp_path;
                                                                TextInputLayout pathHint = (TextInputLayout) ViewFinder.find(view, id);
                                                                if (pathHint != null) {
                                                                    id = R.id.text_input_dialog_ftp_username;
                                                                    TextInputLayout usernameHint = (TextInputLayout) ViewFinder.find(view, id);
                                                                    if (usernameHint != null) {
                                                                        // The layout root must be a ScrollView, or this cast
                                                                        // throws ClassCastException.
                                                                        ScrollView root = (ScrollView) view;
                                                                        // frame and qrIv are required to exist, but they are
                                                                        // not stored in the binding.
                                                                        ReceiveBinding receiveBinding = new ReceiveBinding(0);
                                                                        receiveBinding.root = root;
                                                                        receiveBinding.askForPasswordLayout = layout;
                                                                        receiveBinding.canWriteBox = canWrite;
                                                                        receiveBinding.anonymousBox = anonymous;
                                                                        receiveBinding.secureBox = secure;
                                                                        receiveBinding.passwordInput = password;
                                                                        receiveBinding.pathInput = path;
                                                                        receiveBinding.usernameInput = username;
                                                                        receiveBinding.ipView = ipView;
                                                                        receiveBinding.portSpinner = portSpinner;
                                                                        receiveBinding.tipView = tipView;
                                                                        receiveBinding.switchFtp = switchFtp;
                                                                        this.views = receiveBinding;
                                                                        path.setOnClickListener(new SftpFolderPickListener(this));
                                                                        // The server state is read once here and drives both
                                                                        // the switch state and the enabled state of the
                                                                        // settings inputs.
                                                                        boolean isServerRunning = SFTPService.isServerRunning();
                                                                        ReceiveBinding binding2 = this.views;
                                                                        // views was just assigned, so this check and the
                                                                        // similar checks below always pass inside this
                                                                        // method.
                                                                        if (binding2 != null) {
                                                                            ((SwitchCompat) binding2.switchFtp).setChecked(isServerRunning);
                                                                        }
                                                                        // Default username; savePreferenceWorker can replace
                                                                        // it with the saved one.
                                                                        ReceiveBinding binding3 = this.views;
                                                                        if (binding3 != null) {
                                                                            ((TextInputEditText) binding3.usernameInput).setText("user");
                                                                        }
                                                                        // A fresh password comes from RandomCodeGenerator
                                                                        // backed by a new SecureRandom each time the view is
                                                                        // created, unless savePreferenceWorker later
                                                                        // replaces it.
                                                                        ReceiveBinding binding4 = this.views;
                                                                        if (binding4 != null) {
                                                                            TextInputEditText txt = (TextInputEditText) binding4.passwordInput;
                                                                            SecureRandom sc = new SecureRandom();
                                                                            String digit = new RandomCodeGenerator(sc).generate();
                                                                            txt.setText(digit);
                                                                        }
                                                                        // Settings can't be changed while the server runs
                                                                        ReceiveBinding binding5 = this.views;
                                                                        if (binding5 != null) {
                                                                            ((TextInputEditText) binding5.pathInput).setEnabled(!isServerRunning);
                                                                        }
                                                                        ReceiveBinding binding6 = this.views;
                                                                        if (binding6 != null) {
                                                                            ((AppCompatSpinner) binding6.portSpinner).setEnabled(!isServerRunning);
                                                                        }
                                                                        ReceiveBinding binding7 = this.views;
                                                                        if (binding7 != null) {
                                                                            ((TextInputEditText) binding7.usernameInput).setEnabled(!isServerRunning);
                                                                        }
                                                                        ReceiveBinding binding8 = this.views;
                                                                        if (binding8 != null) {
                                                                            ((TextInputEditText) binding8.passwordInput).setEnabled(!isServerRunning);
                                                                        }
                                                                        ReceiveBinding binding9 = this.views;
                                                                        if (binding9 != null) {
                                                                            ((AppCompatCheckBox) binding9.anonymousBox).setEnabled(!isServerRunning);
                                                                        }
                                                                        ReceiveBinding binding10 = this.views;
                                                                        if (binding10 != null) {
                                                                            ((AppCompatCheckBox) binding10.canWriteBox).setEnabled(!isServerRunning);
                                                                        }
                                                                        // The switch and the anonymous box get their
                                                                        // listeners only after their initial values are set,
                                                                        // so the setChecked call above does not trigger
                                                                        // SftpCheckedListener; 0 selects the switch case and
                                                                        // 1 the anonymous-box case.
                                                                        ReceiveBinding binding11 = this.views;
                                                                        if (binding11 != null) {
                                                                            ((SwitchCompat) binding11.switchFtp).setOnCheckedChangeListener(new SftpCheckedListener(this, 0));
                                                                        }
                                                                        ReceiveBinding binding12 = this.views;
                                                                        if (binding12 != null) {
                                                                            ((AppCompatCheckBox) binding12.anonymousBox).setOnCheckedChangeListener(new SftpCheckedListener(this, 1));
                                                                        }
                                                                        // The secure checkbox is hidden (GONE) rather than
                                                                        // disabled, so it never appears on this screen.
                                                                        ReceiveBinding binding13 = this.views;
                                                                        if (binding13 != null) {
                                                                            ((AppCompatCheckBox) binding13.secureBox).setVisibility(8);
                                                                        }
                                                                        ReceiveBinding binding14 = this.views;
                                                                        if (binding14 != null) {
                                                                            ((AppCompatTextView) binding14.ipView).setOnClickListener(new LaunchClickListener(this));
                                                                        }
                                                                        // The same inflated view, returned through the
                                                                        // binding.
                                                                        ReceiveBinding binding15 = this.views;
                                                                        if (binding15 != null) {
                                                                            return (ScrollView) binding15.root;
                                                                        }
                                                                        return null;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; getResourceName turns the failing id into a readable
        // name for the exception message.
        String res = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(res));
    }

    @Override
    public final void onDestroy() {
        fz.c_2 sub = this.disposable;
        // Hands the stored object to cz.a_2.a only when it exists and its b() returns false.
        if (sub != null && !sub.b()) {
            if (sub != null) {
                cz.a_2.a(sub);
            }
        }
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Returns early when the views are not bound, the fragment is not added, or there is no
        // activity, because updateAddress needs an activity to query the network.
        ReceiveBinding binding = this.views;
        AppCompatTextView view = binding != null ? (AppCompatTextView) binding.ipView : null;
        if (view == null)
            return;
        if (!this.isAdded())
            return;
        FragmentActivity act = this.getActivity();
        if (act == null)
            return;

        AppUtils2.isNetworkAvailable(act);
        updateAddress(act);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The path field starts at the default root path before the settings coroutine is
        // launched.
        ReceiveBinding binding = this.views;
        if (binding != null) {
            ((TextInputEditText) binding.pathInput).setText(FileUtil2.getDefaultRootPath());
        }

        z00.e_2 dispatcher = s00.n0_2.a;
        // Starts LoadSftpSettingsCoroutine (case 1) for this fragment on a scope built from
        // z00.d_2.c.
        s00.d0_2.x(s00.d0_2.a(z00.d_2.c), null, null, new LoadSftpSettingsCoroutine(this, null, 1), 3);
        FragmentActivity activity = this.getActivity();
        ReceiveBinding binding2 = this.views;

        // Passes null for the field when views is not bound.
        AppUtils2.hideKeyboard(activity, binding2 != null ? (TextInputEditText) binding2.pathInput : null);
    }

    public final void updateAddress(FragmentActivity context) {
        if (context == null)
            return;
        ipAddress = AppUtils2.getWifiIp(context);
        ReceiveBinding binding;
        String msg;
        // The do-while(false) block lets each break jump to the clearing code at the end, while a
        // successful display returns before reaching it.
        do {
            // If the Wi-Fi IP is present but ipView is missing, control falls through to the
            // hotspot branch.
            if (!TextUtils.isEmpty(ipAddress)) {
                binding = this.views;
                if ((binding != null ? binding.ipView : null) != null) {
                    if (binding != null) {
                        ((AppCompatTextView) binding.ipView).setVisibility(0);
                    }
                    ReceiveBinding textBinding = this.views;
                    if (textBinding != null) {
                        ((AppCompatTextView) textBinding.ipView).setText("IP:" + ipAddress);
                    }

                    binding = this.views;
                    if (binding != null) {
                        // The tip is only written while the switch is checked; when it is off, the
                        // existing tip text is left as it is.
                        if (((SwitchCompat) binding.switchFtp).isChecked()) {
                            ReceiveBinding view1 = this.views;
                            if (view1 != null) {
                                String txt1 = "sftp://" + ipAddress + ":" + this.port;
                                ((AppCompatTextView) view1.tipView).setText(txt1);
                            }
                        }
                    }
                    return;
                }
            }
            // No Wi-Fi address: fall back to the hotspot gateway address
            String modifier = "";
            // When there is no helper or the hotspot is off, neither address exists, so control
            // breaks out to the clearing code.
            if (wifiHelper == null || !wifiHelper.isWifiApEnabled()) {
                break;
            }
            // A null configuration is only logged; the address is still shown, just without the
            // SSID prefix.
            WifiConfiguration wifiConfiguration = wifiHelper != null ? wifiHelper.getWifiApConfiguration() : null;
            String ssid;
            ssid = null;
            if (wifiConfiguration == null) {
                Log.e("SftpServerFragment", "wifiConfiguration is null");
            } else {
                ssid = wifiConfiguration.SSID;
            }
            ReceiveBinding view2 = this.views;
            // Without an address view, control breaks out to the clearing code.
            if ((view2 != null ? view2.ipView : null) == null) {
                break;
            }
            if (view2 != null) {
                ((AppCompatTextView) view2.ipView).setVisibility(0);
            }

            // ipAddress is overwritten with the fixed gateway address so that the tip URI below
            // uses it.
            this.ipAddress = "192.168.43.1";
            // The SSID prefix is added only when the configuration supplied one; otherwise
            // modifier keeps its initial value.
            if (ssid != null) {
                modifier = dramerex.g_2.y("Hotspot:", ssid, "  ");
            }
            msg = dramerex.g_2.m(modifier, "IP:", this.ipAddress);
            ReceiveBinding binding2 = this.views;
            if (binding2 != null) {
                ((AppCompatTextView) binding2.ipView).setText(msg);
            }
            binding = this.views;
            if (binding == null)
                return;
            if (binding != null) {
                if (((SwitchCompat) binding.switchFtp).isChecked()) {
                    ReceiveBinding view3 = this.views;
                    if (view3 != null) {
                        msg = "sftp://" + ipAddress + ":" + port;
                        ((AppCompatTextView) view3.tipView).setText(msg);
                    }
                }
            }
            return;
        } while (false);

        binding = this.views;
        if (binding != null) {
            ((AppCompatTextView) binding.ipView).setVisibility(8);
        }

        binding = this.views;
        if (binding != null) {
            ((AppCompatTextView) binding.ipView).setText("");
        }
        binding = this.views;
        if (binding != null) {
            ((AppCompatTextView) binding.tipView).setText("");
        }
    }

    /** Shows the saved settings (loadSftpSettings hands them over on the main thread). */
    public final void savePreferenceWorker(boolean anonymous, String name, String password) {
        // Does nothing when views is not bound; otherwise it overwrites the defaults set in
        // onCreateView.
        ReceiveBinding binding = this.views;
        if (binding != null) {
            ((AppCompatCheckBox) binding.anonymousBox).setChecked(anonymous);
            ((TextInputEditText) binding.usernameInput).setText(name);
            ((TextInputEditText) binding.passwordInput).setText(password);
        }
    }

    /** Shows every address of the device in the address view (loadSftpNames hands them over). */
    public final void updateNamesUI(CharSequence names) {
        // Replaces the address text that updateAddress wrote; the next onResume writes it again.
        ReceiveBinding binding = this.views;
        if (binding != null) {
            ((AppCompatTextView) binding.ipView).setText(names);
        }
    }
}
