/*
 * Screen that configures and toggles the FTP server and shows how to reach it. onCreateView
 * requires every view in fragment_ftp, builds the binding, and wires the protocol groups, the path
 * field, the server switch, the anonymous box and the address label. It also locks the settings
 * inputs while FTPService reports running. onViewCreated shows the saved path and starts loading
 * the saved settings on the IO pool; these return through savePreferenceWorker and
 * initFolderTreeWorker. Each resume calls updateAddress, which shows the Wi-Fi or hotspot address
 * and, when the switch is on, a QR code of the ftp URL. A PathRenamedEvent subscription opened in
 * onCreate is disposed in onDestroy.
 */
package app.ui2;

import com.tellevo.file.R;

import android.net.wifi.WifiConfiguration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentActivity;

import com.alexvasilkov.gestures.views.GestureFrameLayout;
import com.tellevo.base.TrackedFragment;
import com.tellevo.file.ftpservice.FTPService;
import com.tellevo.file.view.SquareImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.security.SecureRandom;

import app.dispatch2.LambdaDispatcher;
import app.filechange.ActionDispatcher;
import app.filechange.PathRenamedEvent;
import app.screen.OptionsDialogBinding;
import app.support4.QrCodeUtil;
import app.support5.ViewFinder;
import cn.talbetor.common.AppUtils2;
import cn.talbetor.common.RandomCodeGenerator;
import coroutine.DispatcherHolder;
import coroutine.Scopes;
import disposal.Disposals;
import hotspot.HotspotController;
import observers.CaptureSession;
import reactive.Source;
import runtime.RuntimeChecks;
import settings.Prefs;
import uithread.UiSchedulers;
import util.Preconditions;
import workpool.DefaultPool;
import workpool.IoPool;

public final class FtpServerFragment extends TrackedFragment {

    /**
     * Null until onCreateView builds it, so every method reads it into a local and null-checks it
     * before touching a view.
     */
    public OptionsDialogBinding binding;
    /**
     * Written by updateAddress, either with the Wi-Fi address or with the fixed hotspot address,
     * and then used in the label and the QR URL.
     */
    public String ipAddress;
    public String ssid;
    /**
     * Kept so that onDestroy can dispose the event subscription made in onCreate.
     */
    public CaptureSession subscription;
    public int fileCount;
    /**
     * Created in onCreate only when the fragment has an activity; if it stays null, updateAddress
     * never takes the hotspot branch.
     */
    public HotspotController wifiHelper;
    public int port = 2211;
    public boolean passwordEnabled;

    /**
     * An empty or null argument clears the tip text and hides the QR image (8 is View.GONE). Any
     * other text is shown as the tip and rendered as a 360 by 360 QR bitmap that is then made
     * visible (0 is View.VISIBLE).
     */
    public final void showQrCode(String str) {
        // TextUtils.isEmpty is true for both null and "", so updateAddress's showQrCode("") takes
        // this branch.
        if (TextUtils.isEmpty(str)) {
            OptionsDialogBinding tipBinding = binding;
            if (tipBinding != null) {
                tipBinding.titleText.setText("");
            }
            OptionsDialogBinding qrBinding = binding;
            if (qrBinding != null) {
                qrBinding.iconImage.setVisibility(8);
                return;
            }
            return;
        }
        if (str == null) {
            return;
        }
        OptionsDialogBinding tipBinding = binding;
        if (tipBinding != null) {
            tipBinding.titleText.setText(str);
        }
        // If building the bitmap throws, the trace is printed, and the image keeps its previous
        // bitmap and visibility because the visibility change comes after the bitmap is set.
        try {
            OptionsDialogBinding imageBinding = binding;
            if (imageBinding != null) {
                imageBinding.iconImage.setImageBitmap(QrCodeUtil.createBitmap(str, 360, 360, 1));
            }
            OptionsDialogBinding qrBinding = binding;
            if (qrBinding != null) {
                qrBinding.iconImage.setVisibility(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Rename events are delivered on the main scheduler, so the handlers may touch views.
        Source events = ActionDispatcher.getInstance().getProvider(PathRenamedEvent.class).observeOn(UiSchedulers.main());
        // The first callback wraps this fragment for normal events; the second takes the error
        // path. Both run through Preconditions.decoderPool.
        CaptureSession captureSession = new CaptureSession(new DelegatingCallback(8, new LambdaDispatcher(17, this)), new DelegatingCallback(9, new CallbackFunction(22)), Preconditions.decoderPool);
        events.subscribe(captureSession);
        // The session is stored only after subscribe returns, so onDestroy can find it.
        subscription = captureSession;
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // The controller needs the activity; a fragment without one keeps a null wifiHelper.
            wifiHelper = new HotspotController(activity);
        }
        super.onCreate(bundle);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Fails fast when the inflater is null.
        RuntimeChecks.checkParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_ftp, viewGroup, false);
        // i always holds the ID being looked up, so when a lookup returns null the exception after
        // the nested checks names the exact missing view.
        int i = R.id.askForPassword;
        // Each required view is looked up in turn, and any missing one skips straight to the
        // throw. The qrFrame, rbSftp and path input layout views are only checked for presence;
        // they are not passed into the binding.
        LinearLayout linearLayout = (LinearLayout) ViewFinder.find(inflate, i);
        if (linearLayout != null) {
            i = R.id.checkbox_can_write;
            AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) ViewFinder.find(inflate, i);
            if (appCompatCheckBox != null) {
                i = R.id.checkbox_ftp_anonymous;
                AppCompatCheckBox appCompatCheckBox2 = (AppCompatCheckBox) ViewFinder.find(inflate, i);
                if (appCompatCheckBox2 != null) {
                    i = R.id.checkbox_ftp_secure;
                    AppCompatCheckBox appCompatCheckBox3 = (AppCompatCheckBox) ViewFinder.find(inflate, i);
                    if (appCompatCheckBox3 != null) {
                        i = R.id.edit_text_dialog_ftp_password;
                        TextInputEditText textInputEditText = (TextInputEditText) ViewFinder.find(inflate, i);
                        if (textInputEditText != null) {
                            i = R.id.edit_text_dialog_ftp_path;
                            TextInputEditText textInputEditText2 = (TextInputEditText) ViewFinder.find(inflate, i);
                            if (textInputEditText2 != null) {
                                i = R.id.edit_text_dialog_ftp_username;
                                TextInputEditText textInputEditText3 = (TextInputEditText) ViewFinder.find(inflate, i);
                                if (textInputEditText3 != null) {
                                    i = R.id.ftpIp;
                                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.find(inflate, i);
                                    if (appCompatTextView != null) {
                                        i = R.id.ftpPortSpinner;
                                        AppCompatSpinner appCompatSpinner = (AppCompatSpinner) ViewFinder.find(inflate, i);
                                        if (appCompatSpinner != null) {
                                            i = R.id.ftpQrIv;
                                            SquareImageView squareImageView = (SquareImageView) ViewFinder.find(inflate, i);
                                            if (squareImageView != null) {
                                                i = R.id.ftpTip;
                                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewFinder.find(inflate, i);
                                                if (appCompatTextView2 != null) {
                                                    i = R.id.qrFrame;
                                                    if ((GestureFrameLayout) ViewFinder.find(inflate, i) != null) {
                                                        i = R.id.rbFtp;
                                                        AppCompatRadioButton appCompatRadioButton = (AppCompatRadioButton) ViewFinder.find(inflate, i);
                                                        if (appCompatRadioButton != null) {
                                                            i = R.id.rbFtpOverTLS;
                                                            RadioGroup radioGroup = (RadioGroup) ViewFinder.find(inflate, i);
                                                            if (radioGroup != null) {
                                                                i = R.id.rbFtps;
                                                                AppCompatRadioButton appCompatRadioButton2 = (AppCompatRadioButton) ViewFinder.find(inflate, i);
                                                                if (appCompatRadioButton2 != null) {
                                                                    i = R.id.rbFtpsExplicit;
                                                                    AppCompatRadioButton appCompatRadioButton3 = (AppCompatRadioButton) ViewFinder.find(inflate, i);
                                                                    if (appCompatRadioButton3 != null) {
                                                                        i = R.id.rbFtpsImplicit;
                                                                        AppCompatRadioButton appCompatRadioButton4 = (AppCompatRadioButton) ViewFinder.find(inflate, i);
                                                                        if (appCompatRadioButton4 != null) {
                                                                            i = R.id.rbSftp;
                                                                            if ((AppCompatRadioButton) ViewFinder.find(inflate, i) != null) {
                                                                                i = R.id.rgFtpProtocol;
                                                                                RadioGroup radioGroup2 = (RadioGroup) ViewFinder.find(inflate, i);
                                                                                if (radioGroup2 != null) {
                                                                                    i = R.id.switchFtp;
                                                                                    SwitchCompat switchCompat = (SwitchCompat) ViewFinder.find(inflate, i);
                                                                                    if (switchCompat != null) {
                                                                                        i = R.id.text_input_dialog_ftp_password;
                                                                                        TextInputLayout textInputLayout = (TextInputLayout) ViewFinder.find(inflate, i);
                                                                                        if (textInputLayout != null) {
                                                                                            i = R.id.text_input_dialog_ftp_path;
                                                                                            if ((TextInputLayout) ViewFinder.find(inflate, i) != null) {
                                                                                                i = R.id.text_input_dialog_ftp_username;
                                                                                                TextInputLayout textInputLayout3 = (TextInputLayout) ViewFinder.find(inflate, i);
                                                                                                if (textInputLayout3 != null) {
                                                                                                    // The binding takes the root ScrollView and the
                                                                                                    // found views in the order they were looked up.
                                                                                                    this.binding = new OptionsDialogBinding((ScrollView) inflate, linearLayout, appCompatCheckBox, appCompatCheckBox2, appCompatCheckBox3, textInputEditText, textInputEditText2, textInputEditText3, appCompatTextView, appCompatSpinner, squareImageView, appCompatTextView2, appCompatRadioButton, radioGroup, appCompatRadioButton2, appCompatRadioButton3, appCompatRadioButton4, radioGroup2, switchCompat, textInputLayout, textInputLayout3);
                                                                                                    // Kind 0 handles changes in the protocol radio
                                                                                                    // group; kind 1, below, handles the over-TLS group.
                                                                                                    FtpRadioListener ftpRadioListener = new FtpRadioListener(this, 0);
                                                                                                    radioGroup2.setOnCheckedChangeListener(ftpRadioListener);
                                                                                                    FtpRadioListener ftpRadioListener2 = new FtpRadioListener(this, 1);
                                                                                                    OptionsDialogBinding overTlsBinding = binding;
                                                                                                    if (overTlsBinding != null) {
                                                                                                        overTlsBinding.radioGroup1.setOnCheckedChangeListener(ftpRadioListener2);
                                                                                                    }
                                                                                                    OptionsDialogBinding pathClickBinding = binding;
                                                                                                    if (pathClickBinding != null) {
                                                                                                        // A click on the path field goes to
                                                                                                        // FtpFolderPickListener instead of typing.
                                                                                                        pathClickBinding.pathInput.setOnClickListener(new FtpFolderPickListener(this));
                                                                                                    }
                                                                                                    // Read once, so the switch state and the enabled
                                                                                                    // state of every input below reflect the server
                                                                                                    // state at the time the view was built.
                                                                                                    boolean running = FTPService.isRunning();
                                                                                                    OptionsDialogBinding switchBinding = binding;
                                                                                                    if (switchBinding != null) {
                                                                                                        // This is set before the switch's change listener is
                                                                                                        // attached further down, so restoring the state does
                                                                                                        // not fire FtpToggleListener.
                                                                                                        switchBinding.toggleSwitch.setChecked(running);
                                                                                                    }
                                                                                                    OptionsDialogBinding usernameBinding = binding;
                                                                                                    if (usernameBinding != null) {
                                                                                                        // Default username. A saved value later replaces it
                                                                                                        // through savePreferenceWorker.
                                                                                                        usernameBinding.sizeInput.setText("user");
                                                                                                    }
                                                                                                    OptionsDialogBinding passwordBinding = binding;
                                                                                                    if (passwordBinding != null) {
                                                                                                        TextView passwordView = passwordBinding.nameInput;
                                                                                                        SecureRandom secureRandom = new SecureRandom();
                                                                                                        // A fresh password is generated on each view
                                                                                                        // creation, using a SecureRandom source. Like the
                                                                                                        // username, it is replaced if saved settings arrive
                                                                                                        // through savePreferenceWorker.
                                                                                                        passwordView.setText(new RandomCodeGenerator(secureRandom).generate());
                                                                                                    }
                                                                                                    OptionsDialogBinding pathBinding = binding;
                                                                                                    if (pathBinding != null) {
                                                                                                        TextInputEditText pathEditText = pathBinding.pathInput;
                                                                                                        // Every configuration input (path, port, username,
                                                                                                        // password, the two checkboxes, both radio groups
                                                                                                        // and their buttons) gets the same enabled value:
                                                                                                        // not running. The settings therefore cannot be
                                                                                                        // edited while the server is up.
                                                                                                        boolean enabled = !running;
                                                                                                        pathEditText.setEnabled(enabled);
                                                                                                    }
                                                                                                    OptionsDialogBinding portBinding = binding;
                                                                                                    if (portBinding != null) {
                                                                                                        AppCompatSpinner portSpinner = portBinding.spinner;
                                                                                                        boolean enabled = !running;
                                                                                                        portSpinner.setEnabled(enabled);
                                                                                                    }
                                                                                                    OptionsDialogBinding usernameEnableBinding = binding;
                                                                                                    if (usernameEnableBinding != null) {
                                                                                                        TextInputEditText usernameEditText = usernameEnableBinding.sizeInput;
                                                                                                        boolean enabled = !running;
                                                                                                        usernameEditText.setEnabled(enabled);
                                                                                                    }
                                                                                                    OptionsDialogBinding passwordEnableBinding = binding;
                                                                                                    if (passwordEnableBinding != null) {
                                                                                                        passwordEnableBinding.nameInput.setEnabled(!running);
                                                                                                    }
                                                                                                    OptionsDialogBinding anonymousBinding = binding;
                                                                                                    if (anonymousBinding != null) {
                                                                                                        anonymousBinding.checkBox2.setEnabled(!running);
                                                                                                    }
                                                                                                    OptionsDialogBinding canWriteBinding = binding;
                                                                                                    if (canWriteBinding != null) {
                                                                                                        canWriteBinding.checkBox1.setEnabled(!running);
                                                                                                    }
                                                                                                    OptionsDialogBinding protocolBinding = binding;
                                                                                                    if (protocolBinding != null) {
                                                                                                        protocolBinding.radioGroup2.setEnabled(!running);
                                                                                                    }
                                                                                                    OptionsDialogBinding ftpButtonBinding = binding;
                                                                                                    if (ftpButtonBinding != null) {
                                                                                                        ftpButtonBinding.radioButton1.setEnabled(!running);
                                                                                                    }
                                                                                                    OptionsDialogBinding ftpsButtonBinding = binding;
                                                                                                    if (ftpsButtonBinding != null) {
                                                                                                        ftpsButtonBinding.radioButton2.setEnabled(!running);
                                                                                                    }
                                                                                                    OptionsDialogBinding overTlsEnableBinding = binding;
                                                                                                    if (overTlsEnableBinding != null) {
                                                                                                        overTlsEnableBinding.radioGroup1.setEnabled(!running);
                                                                                                    }
                                                                                                    OptionsDialogBinding explicitBinding = binding;
                                                                                                    if (explicitBinding != null) {
                                                                                                        explicitBinding.radioButton3.setEnabled(!running);
                                                                                                    }
                                                                                                    OptionsDialogBinding implicitBinding = binding;
                                                                                                    if (implicitBinding != null) {
                                                                                                        implicitBinding.radioButton4.setEnabled(!running);
                                                                                                    }
                                                                                                    OptionsDialogBinding switchListenerBinding = binding;
                                                                                                    if (switchListenerBinding != null) {
                                                                                                        SwitchCompat switchCompat2 = switchListenerBinding.toggleSwitch;
                                                                                                        // Kind 0 toggles the server; the anonymous checkbox
                                                                                                        // below gets kind 1.
                                                                                                        FtpToggleListener ftpToggleListener = new FtpToggleListener(this, 0);
                                                                                                        switchCompat2.setOnCheckedChangeListener(ftpToggleListener);
                                                                                                    }
                                                                                                    OptionsDialogBinding anonymousListenerBinding = binding;
                                                                                                    if (anonymousListenerBinding != null) {
                                                                                                        FtpToggleListener ftpToggleListener3 = new FtpToggleListener(this, 1);
                                                                                                        anonymousListenerBinding.checkBox2.setOnCheckedChangeListener(ftpToggleListener3);
                                                                                                    }
                                                                                                    OptionsDialogBinding secureBinding = binding;
                                                                                                    if (secureBinding != null) {
                                                                                                        // The secure checkbox is always hidden (8 is
                                                                                                        // View.GONE), although it is still looked up and
                                                                                                        // bound.
                                                                                                        secureBinding.checkBox3.setVisibility(8);
                                                                                                    }
                                                                                                    OptionsDialogBinding ipBinding = binding;
                                                                                                    if (ipBinding != null) {
                                                                                                        // The address label is clickable and hands the click
                                                                                                        // to CoroutineClickListener.
                                                                                                        ipBinding.typeLabel.setOnClickListener(new CoroutineClickListener(this));
                                                                                                    }
                                                                                                    OptionsDialogBinding rootBinding = binding;
                                                                                                    if (rootBinding != null) {
                                                                                                        // The inflated ScrollView becomes the fragment's
                                                                                                        // view.
                                                                                                        return rootBinding.rootView;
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed. The message ends with the resource name for i, the
        // first ID that was not found.
        String str = "Missing required view with ID: ";
        throw new NullPointerException(str.concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroy() {
        // Disposes only when a session exists and is not already disposed. The field itself is not
        // cleared.
        CaptureSession captureSession = subscription;
        if (captureSession != null && !captureSession.isDisposed()) {
            CaptureSession captureSession2 = subscription;
            if (captureSession2 != null) {
                Disposals.dispose(captureSession2);
            }
        }
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Skips the refresh when the fragment is not attached.
        if (isAdded()) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                AppUtils2.isNetworkAvailable(activity);
                // The address is refreshed on every resume, so a network or hotspot change made
                // while the screen was away shows on return.
                updateAddress(activity);
            }
        }
    }

    public final void updateAddress(FragmentActivity activity) {
        if (activity != null) {
            String wifiIp = AppUtils2.getWifiIp(activity);
            // ipAddress is overwritten even when empty; the hotspot branch may replace it below.
            ipAddress = wifiIp;
            if (!TextUtils.isEmpty(wifiIp)) {
                OptionsDialogBinding wifiBinding = binding;
                // A missing binding makes this check fail, so control falls through to the hotspot
                // check rather than returning.
                if ((wifiBinding != null ? wifiBinding.typeLabel : null) != null) {
                    OptionsDialogBinding visibleBinding = binding;
                    if (visibleBinding != null) {
                        visibleBinding.typeLabel.setVisibility(0);
                    }
                    OptionsDialogBinding textBinding = binding;
                    if (textBinding != null) {
                        textBinding.typeLabel.setText("IP:" + ipAddress);
                    }
                    OptionsDialogBinding switchBinding = binding;
                    if (switchBinding != null) {
                        SwitchCompat switchCompat = switchBinding.toggleSwitch;
                        // The QR code is shown only while the server switch is on. When the switch
                        // is off, the QR view is left unchanged.
                        if (switchCompat.isChecked()) {
                            showQrCode("ftp://" + ipAddress + ":" + port);
                            return;
                        }
                        return;
                    }
                    return;
                }
            }
            HotspotController wifiHelper = this.wifiHelper;
            // The hotspot branch runs only when the Wi-Fi IP was empty (or the label is
            // unavailable) and the access point is reported enabled.
            if (wifiHelper != null && wifiHelper.isWifiApEnabled()) {
                HotspotController wifiHelper2 = this.wifiHelper;
                WifiConfiguration apConfiguration = wifiHelper2 != null ? wifiHelper2.getWifiApConfiguration() : null;
                String str;
                // A missing AP configuration is logged, and the label then carries no hotspot
                // name.
                if (apConfiguration == null) {
                    Log.e("FtpServerFragment", "wifiConfiguration is null");
                    str = null;
                } else {
                    str = apConfiguration.SSID;
                }
                OptionsDialogBinding hotspotBinding = binding;
                if ((hotspotBinding != null ? hotspotBinding.typeLabel : null) != null) {
                    OptionsDialogBinding visibleBinding = binding;
                    if (visibleBinding != null) {
                        visibleBinding.typeLabel.setVisibility(0);
                    }
                    // Default address of the device's own hotspot
                    this.ipAddress = "192.168.43.1";
                    // When an SSID exists, its "Hotspot:" part is passed in with it; otherwise an
                    // empty string stands in its place, followed by "IP:" and the address.
                    String label = dramerex.g_2.m(str != null ? dramerex.g_2.y("Hotspot:", str, "  ") : "", "IP:", ipAddress);
                    OptionsDialogBinding textBinding = binding;
                    if (textBinding != null) {
                        textBinding.typeLabel.setText(label);
                    }
                    OptionsDialogBinding switchBinding = binding;
                    if (switchBinding != null) {
                        SwitchCompat switchCompat2 = switchBinding.toggleSwitch;
                        if (switchCompat2.isChecked()) {
                            showQrCode("ftp://" + ipAddress + ":" + port);
                            return;
                        }
                        return;
                    }
                    return;
                }
            }
            // No usable address: the label is hidden (8 is View.GONE) and emptied, and
            // showQrCode("") hides the QR image.
            OptionsDialogBinding hideBinding = binding;
            if (hideBinding != null) {
                hideBinding.typeLabel.setVisibility(8);
            }
            OptionsDialogBinding clearBinding = binding;
            if (clearBinding != null) {
                clearBinding.typeLabel.setText("");
            }
            showQrCode("");
        }
    }

    /** Shows the saved settings (loadFtpSettings hands them over on the main thread). */
    public final void savePreferenceWorker(boolean canWrite, boolean anonymous, String name, String password) {
        // Does nothing while the binding is still null, so settings that arrive before the view
        // exists are dropped.
        OptionsDialogBinding settingsBinding = binding;
        if (settingsBinding != null) {
            // canWrite goes to checkBox1 and anonymous to checkBox2, the same boxes that
            // onCreateView disables while the server runs. The name and password replace the
            // defaults set there.
            settingsBinding.checkBox1.setChecked(canWrite);
            settingsBinding.checkBox2.setChecked(anonymous);
            settingsBinding.sizeInput.setText(name);
            settingsBinding.nameInput.setText(password);
        }
    }

    /** Shows the saved shared folder (loadFtpSettings hands it over when it names a directory). */
    public final void initFolderTreeWorker(String path) {
        OptionsDialogBinding folderBinding = binding;
        if (folderBinding != null) {
            // Replaces the Prefs.ftpPath() text that onViewCreated put in the field.
            folderBinding.pathInput.setText(path);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // Fails fast when the view is null.
        RuntimeChecks.checkParameter(view, "view");
        super.onViewCreated(view, bundle);
        OptionsDialogBinding pathBinding = binding;
        if (pathBinding != null) {
            // The stored path is shown at once, before the background load finishes.
            pathBinding.pathInput.setText(Prefs.ftpPath());
        }
        DefaultPool dispatchers = DispatcherHolder.defaultPool;
        // LoadFtpSettingsCoroutine runs in a scope on the IO pool, off the main thread. Its
        // results reach the view later through savePreferenceWorker and initFolderTreeWorker.
        Scopes.launch(Scopes.scopeOf(IoPool.instance), null, null, new LoadFtpSettingsCoroutine(this, null), 3);
        FragmentActivity activity = getActivity();
        OptionsDialogBinding keyboardBinding = binding;
        // The path field serves as the anchor view for hiding the keyboard; null is passed when
        // there is no binding.
        AppUtils2.hideKeyboard(activity, keyboardBinding != null ? keyboardBinding.pathInput : null);
    }
}
