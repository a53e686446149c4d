/*
 * Hosts the settings screen for a built-in HTTP file server: it builds the view binding, restores
 * saved server options into the controls, works out the device's address, and shows that address
 * as text and a QR code. onCreate sets up the view model, the rename-event subscription and the
 * hotspot controller. onCreateView binds every required view and attaches listeners. onViewCreated
 * then loads the "preferences_user" values into the controls, which fires those listeners.
 * onResume refreshes the address through updateIpAddress or updateAddressDisplay and calls
 * startServer. The fields binding, checkboxes, ipAddress, ipAddress2, lastPort and useHttps are
 * shared among these methods, and most methods dereference binding, so they need onCreateView to
 * have run first.
 */
package app.ui2;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.wifi.WifiConfiguration;
import android.os.Bundle;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import com.alexvasilkov.gestures.views.GestureFrameLayout;
import com.tellevo.base.NetworkAwareFragment;
import com.tellevo.file.HttpService;
import com.tellevo.file.R;
import com.tellevo.file.view.SquareImageView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.screen.SettingsBinding;
import cn.talbetor.common.ApiLevel;
import cn.talbetor.common.AppUtils2;
import cn.talbetor.common.Constants;
import cn.talbetor.common.IpAddress;
import app.dialog.DismissClickListener;
import app.filechange.ActionDispatcher;
import app.filechange.PathRenamedEvent;
import app.core.FileUtil2;
import hotspot.HotspotController;
import qrcode.GenerateQrTask;
import tasks.IndexedRunnable;
import app.ui.TextChangeWatcher;
import viewmodel.RefreshIpTask;
import io.reactivex.disposables.Disposable;
import kotlin.collections.ArraysKt;

public class SettingsFragment extends NetworkAwareFragment {
    /**
     * Assigned only in onCreateView; methods that use it without a null check must run after the
     * view is created.
     */
    public SettingsBinding binding;
    /**
     * Obtained in onCreate from the fragment's own ViewModelStore; its login-state and HTTP-server
     * live data are observed there with this fragment as lifecycle owner.
     */
    public ImageViewHolder viewModel;
    /**
     * Created in onCreate only when an activity is attached, so every later use checks it for
     * null.
     */
    public HotspotController wifiTethering;
    public int requestId;
    /**
     * The eight permission check boxes in a fixed order (checkBox8, 9, 6, 5, 7, 4, 2, 3).
     * updateSelectAllCheckBox and setControlsEnabled iterate over it. It is built in onCreateView
     * and built again, in the same order, at the end of onViewCreated.
     */
    public CheckBox[] checkboxes;
    public boolean canUpload;
    /**
     * Hotspot SSID read in updateIpAddress; when non-null it prefixes the summary text, e.g.
     * "Hotspot:MyAP  IP:…".
     */
    public String wifiName;
    /**
     * Address string from AppUtils2.getWifiIp; it can be empty, which makes updateIpAddress try
     * the hotspot path instead.
     */
    public String ipAddress;
    /**
     * When non-null, onResume redraws the address with updateAddressDisplay instead of
     * rediscovering it, and onNetworkChanged only refreshes the address in that case.
     */
    public IpAddress ipAddress2;
    /**
     * Zero means not yet known; updateIpAddress then takes HttpService.port. The value ends up
     * after the colon in the displayed URL.
     */
    public int lastPort;
    /**
     * Set in onCreateView to true only if the server is already running with HttpService.useHttps.
     * It picks the "https" or "http" scheme and is passed to startServer on each resume.
     */
    public boolean useHttps;
    /**
     * Rename-event subscription created in onCreate and disposed in onDestroy.
     */
    public Disposable subscription;
    public HttpServerSwitchListener serverSwitchListener;
    /**
     * Single worker thread used for the Marshmallow-to-pre-Oreo address lookup in updateIpAddress.
     * onDestroy shuts it down, after which execute would throw RejectedExecutionException.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public int defaultPort = 6543;

    public SettingsFragment() {
        // The result launcher is registered while the fragment is being constructed, because the
        // Activity Result API needs registration before the fragment reaches the created state.
        registerForActivityResult(new androidx.fragment.app.e1(1), new IndexedCallback(10, this));
    }

    @Override
    public final void onNetworkChanged(boolean connected) {
        // Only an address that was already resolved is refreshed; the connected flag itself is not
        // read.
        if (this.ipAddress2 != null) {
            ImageViewHolder model = this.viewModel;
            s00.d0_2.x(androidx.lifecycle.x0_2.f(model), null, null, new RefreshIpTask(model, null, 1), 3);
        }
    }

    /**
     * Sets the select-all box from the eight permission boxes. If all are checked, it is shown and
     * checked. If none are checked, it is shown and unchecked. If only some are checked, it is
     * made INVISIBLE and keeps its layout space. Example: with 3 of 8 checked, the first unchecked
     * box starts the inner scan, which finds a checked one and hides checkBox1. An empty array
     * skips the loop and ends checked; a null array would throw.
     */
    public final void updateSelectAllCheckBox() {
        CheckBox[] checkBoxArr = this.checkboxes;
        for (CheckBox checkBox : checkBoxArr) {
            // The first unchecked box proves "not all", so the inner loop only has to decide
            // between "none" and "some".
            if (!checkBox.isChecked()) {
                CheckBox[] checkBoxArr2 = this.checkboxes;
                for (CheckBox checkBox2 : checkBoxArr2) {
                    if (checkBox2.isChecked()) {
                        this.binding.checkBox1.setVisibility(4);
                        return;
                    }
                }
                this.binding.checkBox1.setChecked(false);
                this.binding.checkBox1.setVisibility(0);
                return;
            }
        }
        this.binding.checkBox1.setChecked(true);
        this.binding.checkBox1.setVisibility(0);
    }

    /**
     * Does nothing below API 23. At or above it, the port, address, protocol and view model are
     * captured first and a new plain Thread is started on each call, so the runnable works on
     * values as they were at call time.
     */
    public final void startServer(boolean https) {
        if (ApiLevel.isAtLeastMarshmallow()) {
            ImageViewHolder imageViewHolder = this.viewModel;
            int port = this.lastPort;
            FragmentActivity activity = getActivity();
            String ip = this.ipAddress;
            new Thread(new ServerStartRunnable(activity, https, port, ip, imageViewHolder)).start();
        }
    }

    /**
     * Turns the same set of controls on or off that onCreateView first enables with the inverse of
     * the server's running state. The null checks let it run even if checkboxes, or one of its
     * entries, was never filled.
     */
    public final void setControlsEnabled(boolean z10) {
        this.binding.layout2.setEnabled(z10);
        this.binding.layout3.setEnabled(z10);
        this.binding.textInput1.setEnabled(z10);
        CheckBox[] checkBoxArr = this.checkboxes;
        if (checkBoxArr != null) {
            for (CheckBox checkBox : checkBoxArr) {
                if (checkBox != null) {
                    checkBox.setEnabled(z10);
                }
            }
        }
        this.binding.checkBox1.setEnabled(z10);
        this.binding.checkBox13.setEnabled(z10);
        this.binding.checkBox12.setEnabled(z10);
        this.binding.checkBox11.setEnabled(z10);
        this.binding.checkBox10.setEnabled(z10);
        this.binding.textInput2.setEnabled(z10);
        this.binding.container.setEnabled(z10);
    }

    /**
     * Nothing happens when the activity is null or finishing. With a non-empty Wi-Fi IP, the IP is
     * shown and the view model is asked for the address. Otherwise, if a hotspot is enabled, its
     * SSID and an API-dependent address are used and the method returns early without the final
     * request. In any other case the summary is cleared and the view model is asked for the
     * address.
     */
    public final void updateIpAddress(FragmentActivity activity) {
        if (activity != null && !activity.isFinishing()) {
            // Keeps an existing port and only fills it from the running service the first time.
            if (this.lastPort == 0) {
                this.lastPort = HttpService.port;
            }
            String wifiIp = AppUtils2.getWifiIp(activity);
            this.ipAddress = wifiIp;
            if (!TextUtils.isEmpty(wifiIp)) {
                showHotspotInfo(String.valueOf(this.ipAddress));
            } else {
                HotspotController hotspotController = this.wifiTethering;
                if (hotspotController != null) {
                    hotspotController.getWifiApState();
                    HotspotController hotspotController2 = this.wifiTethering;
                    if (hotspotController2 != null && hotspotController2.isWifiApEnabled()) {
                        HotspotController hotspotController3 = this.wifiTethering;
                        WifiConfiguration wifiApConfiguration = hotspotController3 != null ? hotspotController3.getWifiApConfiguration() : null;
                        if (wifiApConfiguration == null) {
                            Log.e("HttpServerFragment", "wifiConfiguration is null");
                        } else {
                            // Left unchanged when the configuration is null, so an SSID from an
                            // earlier call can still be shown.
                            this.wifiName = wifiApConfiguration.SSID;
                        }
                        // The address source depends on API level: the view model on Oreo and
                        // newer, the background executor on Marshmallow through Nougat, and a
                        // fixed string below that.
                        if (ApiLevel.isAtLeastOreo()) {
                            this.viewModel.requestIpAddress();
                        } else if (ApiLevel.isAtLeastMarshmallow()) {
                            this.executor.execute(new IndexedRunnable(9, this));
                        } else {
                            this.ipAddress = "192.168.43.1";
                        }
                        // At this point ipAddress still holds the empty Wi-Fi result unless the
                        // fixed fallback was just assigned, so only the pre-Marshmallow path is
                        // sure to show text here.
                        if (!TextUtils.isEmpty(this.ipAddress)) {
                            String wifiName = this.wifiName;
                            showHotspotInfo((wifiName != null ? "Hotspot:" + wifiName + "  " : "") + "IP:" + this.ipAddress);
                        }
                        return;
                    }
                }
                this.binding.summaryText.setText("");
            }
            this.viewModel.requestIpAddress();
        }
    }

    /**
     * Pre-increment makes the first id 1, and each call hands GenerateQrTask a larger id than any
     * earlier call.
     */
    public final void loadQrCode(String url) {
        int id = ++this.requestId;
        s00.d0_2.x(s00.d0_2.a(z00.d_2.c), null, null, new GenerateQrTask(url, this, id, null), 3);
    }

    public final void showAlert(String title, String message) {
        FragmentActivity activity = getActivity();
        // Without an attached activity no dialog can be built, so the alert is silently skipped.
        if (activity == null) {
            return;
        }
        androidx.appcompat.app.n_2 builder = new androidx.appcompat.app.n_2(activity);
        androidx.appcompat.app.j_2 params = (androidx.appcompat.app.j_2) builder.c;
        params.e = title;
        params.g = message;
        builder.D(R.string.alert_dialog_ok, new DismissClickListener(15));
        builder.G();
    }

    /**
     * The text goes through a reactive chain whose result is handed to TaskRunnable variant 0, and
     * errors go to IndexedAction 23; the chain itself gives the caller nothing back.
     */
    public final void showHotspotInfo(String text) {
        wy.b observable = wy.b.e(text).k(oz.e_2.c).f(yy.b.a());
        IndexedCallback onNext = new IndexedCallback(11, new TaskRunnable(this, 0));
        IndexedCallback onError = new IndexedCallback(12, new IndexedAction(23));
        observable.i(new fz.c_2(onNext, onError, dz.c_2.b));
    }

    /**
     * Passes this fragment through mapper IndexedAction 24, delivers the result to TaskRunnable
     * variant 2, and routes errors to IndexedAction 25.
     */
    public final void refreshState() {
        hz.j_2 source = wy.b.e(this);
        IndexedCallback mapper = new IndexedCallback(13, new IndexedAction(24));
        wy.b observable = new hz.f_2(source, mapper, 2).k(oz.e_2.c).f(yy.b.a());
        IndexedCallback onNext = new IndexedCallback(14, new TaskRunnable(this, 2));
        IndexedCallback onError = new IndexedCallback(15, new IndexedAction(25));
        observable.i(new fz.c_2(onNext, onError, dz.c_2.b));
    }

    /**
     * Builds the server URL from ipAddress2, lastPort and useHttps. The title shows only the host,
     * and the summary and QR code are updated only when bool is TRUE or the server is running.
     * bool must not be null, since equals is called on it.
     */
    public final void updateAddressDisplay(Boolean bool) {
        String str;
        IpAddress ipAddress = this.ipAddress2;
        if (ipAddress != null) {
            int i10 = this.lastPort;
            boolean z10 = this.useHttps;
            String str2 = ipAddress.ip;
            str = (z10 ? "https" : "http") + "://" + (ipAddress.isV6 ? "[" + str2 + "]" : str2) + ":" + i10;
        } else {
            str = null;
        }
        TextView textView = this.binding.titleText;
        IpAddress ipAddress2 = this.ipAddress2;
        String host;
        if (ipAddress2 != null) {
            host = ipAddress2.ip;
            if (ipAddress2.isV6) {
                host = "[" + host + "]";
            }
        } else {
            host = null;
        }
        textView.setText(host);
        IpAddress ipAddress3 = this.ipAddress2;
        // A bracketed IPv6 host is long, so it may wrap to two lines; IPv4 stays on one.
        if (ipAddress3 != null && ipAddress3.isV6) {
            this.binding.titleText.setMaxLines(2);
        } else {
            this.binding.titleText.setMaxLines(1);
        }
        if (bool.equals(Boolean.TRUE) || HttpService.isServerRunning()) {
            this.binding.summaryText.setText(str);
            // The QR payload is the same URL with "?fromfolderv=y" appended, so it differs from
            // the summary text.
            loadQrCode(str + "?fromfolderv=y");
        }
    }

    public final void hideExtraViews() {
        // GONE also removes the views from layout; it runs at the end of onCreateView, after which
        // their click listeners are attached, so the listeners have no effect until something
        // shows the views again.
        this.binding.container.setVisibility(8);
        this.binding.label1.setVisibility(8);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The rename-event stream is observed on the main thread and bound to this fragment's
        // lifecycle through the scope provider; the Disposable is kept so onDestroy can end it.
        hz.l_2 events = ActionDispatcher.getInstance().getProvider(PathRenamedEvent.class).f(yy.b.a());
        me.i0_2 scopeProvider = c80.d_2.o(getLifecycle());
        IndexedCallback onNext = new IndexedCallback(18, new TaskRunnable(this, 1));
        IndexedCallback onError = new IndexedCallback(20, new IndexedAction(26));
        this.subscription = new hz.n_2(1, events, (gz.a_2) scopeProvider.a).h(onNext, onError);
        super.onCreate(bundle);
        // Using the fragment's own store and factory returns the same ImageViewHolder across
        // configuration changes for as long as that store lives.
        this.viewModel = new ViewModelProvider(getViewModelStore(), getDefaultViewModelProviderFactory(),
                getDefaultViewModelCreationExtras()).get(ImageViewHolder.class);
        this.viewModel.loginStateLiveData.e(this, new FunctionObserver(1, new TaskRunnable(this, 5)));
        this.viewModel.httpServerLiveData.e(this, new FunctionObserver(1, new TaskRunnable(this, 6)));
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // Created only when an activity is attached; otherwise the field stays null and the
            // hotspot paths are skipped.
            this.wifiTethering = new HotspotController(activity);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = layoutInflater.inflate(R.layout.fragment_https, viewGroup, false);
        int id = R.id.actvHttp;
        // Every required view is looked up in turn; the first one missing ends in the exception below.
        missingView:
        {
            MaterialAutoCompleteTextView actvHttp = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(view, id);
            if (actvHttp == null) {
                break missingView;
            }
            // id is updated before each lookup, so when a view is missing the exception below
            // names exactly that view.
            id = R.id.actvPort;
            MaterialAutoCompleteTextView actvPort = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(view, id);
            if (actvPort == null) {
                break missingView;
            }
            id = R.id.checkbox_all;
            AppCompatCheckBox checkboxAll = (AppCompatCheckBox) ViewBindings.findChildViewById(view, id);
            if (checkboxAll == null) {
                break missingView;
            }
            id = R.id.checkbox_http_copy;
            AppCompatCheckBox checkboxHttpCopy = (AppCompatCheckBox) ViewBindings.findChildViewById(view, id);
            if (checkboxHttpCopy == null) {
                break missingView;
            }
            id = R.id.checkbox_http_cut;
            AppCompatCheckBox checkboxHttpCut = (AppCompatCheckBox) ViewBindings.findChildViewById(view, id);
            if (checkboxHttpCut == null) {
                break missingView;
            }
            id = R.id.checkbox_http_edit;
            AppCompatCheckBox checkboxHttpEdit = (AppCompatCheckBox) ViewBindings.findChildViewById(view, id);
            if (checkboxHttpEdit == null) {
                break missingView;
            }
            id = R.id.checkbox_http_mkdir;
            AppCompatCheckBox checkboxHttpMkdir = (AppCompatCheckBox) ViewBindings.findChildViewById(view, id);
            if (checkboxHttpMkdir == null) {
                break missingView;
            }
            id = R.id.checkbox_http_mkfile;
            AppCompatCheckBox checkboxHttpMkfile = (AppCompatCheckBox) ViewBindings.findChildViewById(view, id);
            if (checkboxHttpMkfile == null) {
                break missingView;
            }
            id = R.id.checkbox_http_rename;
            AppCompatCheckBox checkboxHttpRename = (AppCompatCheckBox) ViewBindings.findChildViewById(view, id);
            if (checkboxHttpRename == null) {
                break missingView;
            }
            id = R.id.checkbox_http_rm;
            AppCompatCheckBox checkboxHttpRm = (AppCompatCheckBox) ViewBindings.findChildViewById(view, id);
            if (checkboxHttpRm == null) {
                break missingView;
            }
            id = R.id.checkbox_http_upload;
            AppCompatCheckBox checkboxHttpUpload = (AppCompatCheckBox) ViewBindings.findChildViewById(view, id);
            if (checkboxHttpUpload == null) {
                break missingView;
            }
            id = R.id.checkbox_passwordMode;
            AppCompatCheckBox checkboxPasswordMode = (AppCompatCheckBox) ViewBindings.findChildViewById(view, id);
            if (checkboxPasswordMode == null) {
                break missingView;
            }
            id = R.id.checkbox_without_access;
            AppCompatCheckBox checkboxWithoutAccess = (AppCompatCheckBox) ViewBindings.findChildViewById(view, id);
            if (checkboxWithoutAccess == null) {
                break missingView;
            }
            id = R.id.cnAllAccess;
            if ((RelativeLayout) ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.edit_text_dialog_http_path;
            TextInputEditText editTextDialogHttpPath = (TextInputEditText) ViewBindings.findChildViewById(view, id);
            if (editTextDialogHttpPath == null) {
                break missingView;
            }
            id = R.id.edit_text_http_password;
            TextInputEditText editTextHttpPassword = (TextInputEditText) ViewBindings.findChildViewById(view, id);
            if (editTextHttpPassword == null) {
                break missingView;
            }
            id = R.id.httpIp;
            AppCompatTextView httpIp = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (httpIp == null) {
                break missingView;
            }
            id = R.id.httpQrIv;
            SquareImageView httpQrIv = (SquareImageView) ViewBindings.findChildViewById(view, id);
            if (httpQrIv == null) {
                break missingView;
            }
            id = R.id.httpServer;
            SwitchButton httpServer = (SwitchButton) ViewBindings.findChildViewById(view, id);
            if (httpServer == null) {
                break missingView;
            }
            id = R.id.httpServerTv;
            AppCompatTextView httpServerTv = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (httpServerTv == null) {
                break missingView;
            }
            id = R.id.httpTip;
            AppCompatTextView httpTip = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (httpTip == null) {
                break missingView;
            }
            id = R.id.ignoreBatteryOptimizations;
            SwitchCompat ignoreBatteryOptimizations = (SwitchCompat) ViewBindings.findChildViewById(view, id);
            if (ignoreBatteryOptimizations == null) {
                break missingView;
            }
            id = R.id.keepScreen;
            SwitchCompat keepScreen = (SwitchCompat) ViewBindings.findChildViewById(view, id);
            if (keepScreen == null) {
                break missingView;
            }
            id = R.id.llCert;
            LinearLayout llCert = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (llCert == null) {
                break missingView;
            }
            id = R.id.llPassword;
            if ((LinearLayout) ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.llPermission;
            if ((MaterialCardView) ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.qrFrame;
            if ((GestureFrameLayout) ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.switchApp;
            AppCompatCheckBox switchApp = (AppCompatCheckBox) ViewBindings.findChildViewById(view, id);
            if (switchApp == null) {
                break missingView;
            }
            id = R.id.switchClipboard;
            AppCompatCheckBox switchClipboard = (AppCompatCheckBox) ViewBindings.findChildViewById(view, id);
            if (switchClipboard == null) {
                break missingView;
            }
            id = R.id.switchLl;
            if ((LinearLayout) ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.switch_start_http_on_boot;
            SwitchCompat switchStartHttpOnBoot = (SwitchCompat) ViewBindings.findChildViewById(view, id);
            if (switchStartHttpOnBoot == null) {
                break missingView;
            }
            id = R.id.text_input_dialog_http_password;
            TextInputLayout textInputDialogHttpPassword = (TextInputLayout) ViewBindings.findChildViewById(view, id);
            if (textInputDialogHttpPassword == null) {
                break missingView;
            }
            id = R.id.text_input_dialog_http_path;
            if ((TextInputLayout) ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.text_input_http;
            TextInputLayout textInputHttp = (TextInputLayout) ViewBindings.findChildViewById(view, id);
            if (textInputHttp == null) {
                break missingView;
            }
            id = R.id.text_input_port;
            TextInputLayout textInputPort = (TextInputLayout) ViewBindings.findChildViewById(view, id);
            if (textInputPort == null) {
                break missingView;
            }
            id = R.id.tvCertExport;
            AppCompatTextView tvCertExport = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (tvCertExport == null) {
                break missingView;
            }
            id = R.id.tvCertInfo;
            AppCompatTextView tvCertInfo = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (tvCertInfo == null) {
                break missingView;
            }
            id = R.id.wifi;
            AppCompatButton wifi = (AppCompatButton) ViewBindings.findChildViewById(view, id);
            if (wifi == null) {
                break missingView;
            }
            // The root must be a NestedScrollView, because it is cast without a check.
            this.binding = new SettingsBinding((NestedScrollView) view, actvHttp, actvPort, checkboxAll,
                    checkboxHttpCopy, checkboxHttpCut, checkboxHttpEdit, checkboxHttpMkdir, checkboxHttpMkfile,
                    checkboxHttpRename, checkboxHttpRm, checkboxHttpUpload, checkboxPasswordMode,
                    checkboxWithoutAccess, editTextDialogHttpPath, editTextHttpPassword, httpIp, httpQrIv,
                    httpServer, httpServerTv, httpTip, ignoreBatteryOptimizations, keepScreen, llCert, switchApp,
                    switchClipboard, switchStartHttpOnBoot, textInputDialogHttpPassword, textInputHttp,
                    textInputPort, tvCertExport, tvCertInfo, wifi);
            actvHttp.addTextChangedListener(new TextChangeWatcher(6, this));
            // Same order as in onViewCreated, so updateSelectAllCheckBox and setControlsEnabled
            // see the same boxes whichever set the field last.
            this.checkboxes = new CheckBox[]{this.binding.checkBox8, this.binding.checkBox9, this.binding.checkBox6, this.binding.checkBox5, this.binding.checkBox7, this.binding.checkBox4, this.binding.checkBox2, this.binding.checkBox3};
            boolean isServerRunning = HttpService.isServerRunning();
            // HTTPS counts only when the server is already running; a stopped server starts this
            // screen with useHttps false.
            this.useHttps = isServerRunning && HttpService.useHttps;
            this.binding.switchButton.setChecked(isServerRunning);
            this.binding.layout2.setEnabled(!isServerRunning);
            this.binding.layout3.setEnabled(!isServerRunning);
            this.binding.textInput1.setEnabled(!isServerRunning);
            // Checked when a running server has a non-empty password; a null server or empty
            // password leaves it unchecked.
            this.binding.checkBox10.setChecked(!TextUtils.isEmpty(HttpService.server != null ? HttpService.server.password : null));
            this.binding.checkBox10.setEnabled(!isServerRunning);
            this.binding.textInput2.setEnabled(!isServerRunning);
            for (CheckBox checkBox2 : this.checkboxes) {
                if (checkBox2 != null) {
                    checkBox2.setEnabled(!isServerRunning);
                }
            }
            this.binding.checkBox1.setEnabled(!isServerRunning);
            this.binding.checkBox13.setEnabled(!isServerRunning);
            this.binding.checkBox12.setEnabled(!isServerRunning);
            this.binding.checkBox11.setEnabled(!isServerRunning);
            this.binding.container.setEnabled(!isServerRunning);
            // Kept in a field, unlike the other listeners, so the main switch listener stays
            // reachable after setup. Each integer picks which control's handler the shared
            // HttpServerSwitchListener runs.
            this.serverSwitchListener = new HttpServerSwitchListener(this, 11);
            this.binding.summaryText.setOnClickListener(new TipClickListener(this));
            this.binding.descriptionText.setOnClickListener(new ServerLabelClickListener(this));
            this.binding.switchButton.setOnCheckedChangeListener(this.serverSwitchListener);
            this.binding.textInput1.setOnClickListener(new PathClickListener(this));
            this.binding.switch2.setOnCheckedChangeListener(new HttpServerSwitchListener(this, 6));
            this.binding.switch3.setOnCheckedChangeListener(new HttpServerSwitchListener(this, 12));
            // Hidden here, yet onResume still sets its checked state from the battery-optimization
            // status.
            this.binding.switch1.setVisibility(8);
            this.binding.actionButton.setOnClickListener(new WifiClickListener(this));
            this.binding.checkBox1.setOnCheckedChangeListener(new HttpServerSwitchListener(this, 7));
            this.binding.checkBox10.setOnCheckedChangeListener(new HttpServerSwitchListener(this, 8));
            this.binding.checkBox9.setOnCheckedChangeListener(new HttpServerSwitchListener(this, 9));
            this.binding.checkBox8.setOnCheckedChangeListener(new HttpServerSwitchListener(this, 10));
            this.binding.checkBox6.setOnCheckedChangeListener(new HttpServerSwitchListener(this, 0));
            this.binding.checkBox5.setOnCheckedChangeListener(new HttpServerSwitchListener(this, 1));
            this.binding.checkBox7.setOnCheckedChangeListener(new HttpServerSwitchListener(this, 2));
            this.binding.checkBox4.setOnCheckedChangeListener(new HttpServerSwitchListener(this, 3));
            this.binding.checkBox2.setOnCheckedChangeListener(new HttpServerSwitchListener(this, 4));
            this.binding.checkBox3.setOnCheckedChangeListener(new HttpServerSwitchListener(this, 5));
            this.binding.titleText.setOnClickListener(new IpClickListener(this));
            hideExtraViews();
            this.binding.container.setOnClickListener(new CertClickListener());
            this.binding.label1.setOnClickListener(new CertClickListener());
            return this.binding.rootView;
        }
        // Runs only when a lookup broke out of the block; id then holds the resource ID that was
        // not found.
        String resourceName = view.getResources().getResourceName(id);
        // The message reads like "Missing required view with ID: com.tellevo.file:id/httpTip".
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        Disposable disposable = this.subscription;
        // Checking isDisposed avoids disposing twice when the lifecycle scope has already ended
        // the subscription.
        if (disposable != null && !disposable.isDisposed()) {
            this.subscription.dispose();
        }
        this.binding.switch2.isChecked();
        // shutdown lets an address lookup that is already queued finish, but any later execute
        // call throws.
        this.executor.shutdown();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.binding.switch2.isChecked();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Hotspot state is read again because it may have changed while the fragment was paused.
        HotspotController hotspotController = this.wifiTethering;
        if (hotspotController != null) {
            hotspotController.getWifiApState();
        }
        this.binding.switch2.isChecked();
        Context activity = getActivity();
        if (activity != null) {
            SwitchCompat batterySwitch = this.binding.switch1;
            // "power" is Context.POWER_SERVICE; a missing PowerManager makes the switch unchecked.
            PowerManager powerManager = (PowerManager) activity.getSystemService("power");
            batterySwitch.setChecked(powerManager != null ? powerManager.isIgnoringBatteryOptimizations(activity.getPackageName()) : false);
        }
        if (isAdded()) {
            FragmentActivity requireActivity = getActivity();
            if (requireActivity != null) {
                AppUtils2.isNetworkAvailable(requireActivity);
                // A known address is only redrawn with FALSE, so the summary and QR code change
                // only if the server is running; without one, discovery starts again.
                if (this.ipAddress2 != null) {
                    updateAddressDisplay(Boolean.FALSE);
                } else {
                    updateIpAddress(requireActivity);
                }
            }
        }
        // Runs on every resume with the protocol chosen in onCreateView, after the address refresh
        // above.
        startServer(this.useHttps);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The listeners attached in onCreateView are already active, so setting the state here can
        // fire them.
        this.binding.switch2.setChecked(true);
        this.binding.textInput1.setText(FileUtil2.getDefaultRootPath());
        if (getActivity() != null) {
            Context context = getActivity();
            // Mode 0 is Context.MODE_PRIVATE.
            SharedPreferences sharedPreferences = context != null ? context.getSharedPreferences("preferences_user", 0) : null;
            String defaultRootPath = FileUtil2.getDefaultRootPath();
            if (sharedPreferences != null) {
                String string = sharedPreferences.getString("key_http_path", FileUtil2.getDefaultRootPath());
                // A saved path is used only if it is an existing directory. Only in that case can
                // switch3 be shown, and then only for the default Play Store build; a stale path
                // hides it.
                if (FileUtil2.isExistingDirectory(string)) {
                    defaultRootPath = string;
                    if (Constants.isFromPlayStoreDefault()) {
                        this.binding.switch3.setVisibility(0);
                    }
                } else {
                    this.binding.switch3.setVisibility(8);
                }
                // An empty default means no password is shown, which leaves the password box
                // unchecked.
                this.binding.textInput2.setText(sharedPreferences.getString("key_http_password_auth", ""));
                // onCreateView attached the checked-change listeners before this method runs. So
                // every restored value that differs from a box's current state fires its
                // HttpServerSwitchListener, just as a tap would.
                this.binding.checkBox8.setChecked(sharedPreferences.getBoolean("key_http_canRm", false));
                // Kept in a field as well as applied to checkBox9, so the value stays available
                // outside the view.
                this.canUpload = sharedPreferences.getBoolean("key_http_canUpload", false);
                if (this.canUpload) {
                    isAdded();
                }
                this.binding.checkBox9.setChecked(this.canUpload);
                this.binding.checkBox6.setChecked(sharedPreferences.getBoolean("key_http_canMkfile", false));
                this.binding.switch3.setChecked(sharedPreferences.getBoolean("key_http_boot_start", false));
                this.binding.checkBox5.setChecked(sharedPreferences.getBoolean("key_http_canMkdir", false));
                this.binding.checkBox7.setChecked(sharedPreferences.getBoolean("key_http_canRename", false));
                this.binding.checkBox4.setChecked(sharedPreferences.getBoolean("key_http_canEdit", false));
                this.binding.checkBox2.setChecked(sharedPreferences.getBoolean("key_http_canCopy", false));
                this.binding.checkBox3.setChecked(sharedPreferences.getBoolean("key_http_canCut", false));
                this.binding.checkBox12.setChecked(sharedPreferences.getBoolean("key_http_app", false));
                this.binding.checkBox13.setChecked(sharedPreferences.getBoolean("key_http_clipboard", false));
                // The protocol dropdown shows the HTTPS or HTTP label from the stored flag before
                // its adapter is set.
                if (sharedPreferences.getBoolean("key_http_https", false)) {
                    this.binding.dropdown1.setText(R.string.https);
                } else {
                    this.binding.dropdown1.setText(R.string.http);
                }
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    // Only the two protocol labels are offered; the port list comes from the
                    // http_port array resource.
                    List list = ArraysKt.asList(new String[]{getString(R.string.http), getString(R.string.https)});
                    ArrayAdapter arrayAdapter = new ArrayAdapter<>(activity, R.layout.item_http_protocol, list);
                    this.binding.dropdown1.setAdapter(arrayAdapter);
                    ArrayAdapter portAdapter = new ArrayAdapter<>(activity, R.layout.item_http_port,
                            getResources().getStringArray(R.array.http_port));
                    this.binding.dropdown2.setAdapter(portAdapter);
                }
                this.binding.checkBox11.setChecked(sharedPreferences.getBoolean("key_http_withoutAuth", false));
                // Runs after all eight permission boxes are restored, so the select-all box
                // reflects their final states.
                updateSelectAllCheckBox();
            }
            // textInput1 gets the saved directory if it was valid, otherwise the default root
            // path; an empty result leaves the earlier text unchanged.
            if (!TextUtils.isEmpty(defaultRootPath)) {
                this.binding.textInput1.setText(defaultRootPath);
            }
        }
        this.checkboxes = new CheckBox[]{this.binding.checkBox8, this.binding.checkBox9, this.binding.checkBox6, this.binding.checkBox5, this.binding.checkBox7, this.binding.checkBox4, this.binding.checkBox2, this.binding.checkBox3};
        // Attaches the path picker to textInput1 after its text is final; getActivity can be null
        // here.
        AppUtils2.attachPathPicker(getActivity(), this.binding.textInput1);
    }
}
