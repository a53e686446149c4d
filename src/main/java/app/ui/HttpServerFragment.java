/*
 * Runs the settings screen for the HTTP server held in HttpService: it mirrors the server's state
 * into its controls, restores saved options from shared preferences and shows the server address.
 * onCreate subscribes to FileEvent posts and observes two ImageViewHolder values. onCreateView builds
 * the SettingsBinding and attaches listeners, onViewCreated fills the controls from preferences,
 * and onResume refreshes the address and calls startServer. refreshAddress finds a local or
 * hotspot address, and updateUrlDisplay turns serverInfo into a URL that loadPage passes to
 * UrlJob. The binding, the eight permission boxes, port and address are fields shared by these
 * callbacks, so most methods need onCreateView to have run first.
 */
package app.ui;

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

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.viewbinding.ViewBindings;

import com.alexvasilkov.gestures.views.GestureFrameLayout;
import com.tellevo.base.NetworkAwareFragment;
import com.tellevo.base.LifecycleBinder;
import com.tellevo.file.HttpService;
import com.tellevo.file.R;
import com.tellevo.file.view.SquareImageView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.kyleduo.switchbutton.SwitchButton;

import cn.talbetor.common.AndroidVersion;
import cn.talbetor.common.AppUtil;
import cn.talbetor.common.Constants;
import cn.talbetor.common.IpAddress;
import cn.talbetor.common.PowerUtil;
import app.screen.SettingsBinding;
import app.dialog.DismissClickListener;
import app.ui2.CertClickListener;
import app.event.ComponentWrapper;
import app.event.FileEvent;
import app.dispatch.CallbackAdapter;
import app.ui2.ImageViewHolder;
import app.ui2.ServerStartRunnable;
import app.ui2.ServerLabelClickListener;
import app.ui2.TipClickListener;
import app.ui2.IpClickListener;
import app.ui2.WifiClickListener;
import hotspot.HotspotController;
import jobs.UrlJob;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import viewmodel.RefreshIpTask;
import compat.ByteWiper;
import tasks.BackgroundTask;
import watchers.TextChangeWatcher;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import kotlinx.coroutines.Dispatchers;

/**
 * Fragment whose state lives in public fields so that the listener and callback classes it builds
 * (SettingsCheckedListener, FragmentCallback, BackgroundTask and others, all given this) can read
 * and write it. Almost every method dereferences binding, so calling them before onCreateView has
 * assigned it throws instead of quietly doing nothing.
 */
public final class HttpServerFragment extends NetworkAwareFragment {
    /**
     * Single-thread pool created in the constructor and shut down in onDestroy. Tasks sent to it
     * by refreshAddress run one after another, never in parallel. Once it is shut down, any
     * further execute call throws RejectedExecutionException.
     */
    public final ExecutorService executor;
    /**
     * Subscription to the FileEvent stream, created at the start of onCreate and disposed in
     * onDestroy unless isDisposed() already reports true.
     */
    public io.reactivex.disposables.Disposable disposable;
    /**
     * Created in onCreate only when an activity is attached, so it can stay null. refreshAddress
     * and onResume check it for null before each use.
     */
    public HotspotController hotspotManager;
    /**
     * Obtained from the fragment's ViewModelStore in onCreate, so a new fragment instance on the
     * same store gets the same model back. Reads go through a null check that throws, so using it
     * before onCreate fails loudly.
     */
    public ImageViewHolder viewModel;
    /**
     * Holds every view found in onCreateView. Each access is guarded by a check that throws with
     * the message "mBinding", which is only the text of the error and not another field.
     */
    public SettingsBinding binding;
    /**
     * The eight permission boxes in a fixed order: remove, upload, make file, make directory,
     * rename, edit, copy, cut. It is built in onCreateView and built again with the same order in
     * onViewCreated, and it stays null before that.
     */
    public CheckBox[] checkBoxes;
    /**
     * True only if HttpService was running and reported HTTPS when the view was created. onResume
     * passes it to startServer and updateUrlDisplay uses it to choose the URL scheme.
     */
    public boolean useHttps;
    /**
     * Zero until refreshAddress copies HttpService.port into it. A non-zero value is never
     * overwritten there, so a port set elsewhere wins over the service default.
     */
    public int port;
    /**
     * Last address found by refreshAddress. It may be empty when there is no local network
     * address, and startServer passes whatever value it holds at call time.
     */
    public String ipAddress;
    /**
     * Kept in a field, unlike the other listeners, and attached to the server on/off switch in
     * onCreateView.
     */
    public SettingsCheckedListener serverSwitchListener;
    /**
     * SSID read from the hotspot configuration. It keeps its old value when the configuration is
     * null and is only added to the QR text when it is non-null.
     */
    public String ssid;
    public int requestCode;
    /** Id of the latest QR image request; only that request may show its image. */
    public int imageRequestId;
    /**
     * Upload permission read from "key_http_canUpload" in onViewCreated, with false when the key
     * is absent. The same value is then applied to the upload box.
     */
    public boolean canUpload;
    /**
     * Grows by one on every loadPage call and is never reset or decremented, so each launched
     * UrlJob receives a larger number than the one before it.
     */
    public int requestCount;
    /**
     * Parsed address with an ip string and an isV6 flag. When it is non-null, reload and onResume
     * go through updateUrlDisplay instead of running address discovery again.
     */
    public IpAddress serverInfo;

    /**
     * Relaunches address work only when serverInfo is already known. The show flag does not affect
     * what happens here.
     */
    @Override
    public final void onNetworkChanged(boolean show) {
        // With no serverInfo there is nothing to refresh, and the call returns without touching
        // the view model.
        if (this.serverInfo != null) {
            ImageViewHolder ipViewModel = this.viewModel;
            if (ipViewModel == null) {
                // Intrinsics.throwUninitializedPropertyAccessException always throws, so the
                // following throw null is never reached. The same two-line pattern guards every
                // binding and viewModel read in this class.
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // Starts a NetworkJob built around the current view model through a helper that is
            // given the model itself. The call returns immediately and does not wait for the job.
            t00.d0_2.x(androidx.lifecycle.x0_2.f(ipViewModel), null, null, new RefreshIpTask(ipViewModel, null, 1), 3);
        }
    }

    /**
     * Registers an activity-result callback while the fragment is constructed, which must happen
     * before it is created. It also sets the request code and the executor, so the executor exists
     * before any lifecycle method runs.
     */
    public HttpServerFragment() {
        // CallbackAdapter mode 12 receives the result together with this fragment. The launcher
        // returned by the registration is only checked for null and is not stored.
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult(new androidx.fragment.app.e1(1), new CallbackAdapter(12, this)), "registerForActivityResult(...)");
        this.requestCode = 6543;
        // One background thread serves every executor task for the life of the fragment.
        this.executor = Executors.newSingleThreadExecutor();
    }

    // Shows the select-all box checked when every box is checked, unchecked when none is, and hides it otherwise.
    public final void updateSelectAll() {
        // Needs checkBoxes and every element to be non-null, or checkNotNull throws. With an empty
        // array the first loop ends at once, and the select-all box shows as checked and visible.
        CheckBox[] boxes = this.checkBoxes;
        Intrinsics.checkNotNull(boxes);
        int length = boxes.length;
        int index = 0;
        while (true) {
            // Reached only when no box was unchecked, so the select-all box mirrors "all on". For
            // example, eight of eight checked gives checked and visible.
            if (index >= length) {
                SettingsBinding settingsBinding = this.binding;
                if (settingsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                settingsBinding.checkBox1.setChecked(true);
                SettingsBinding settingsBinding1 = this.binding;
                if (settingsBinding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                settingsBinding1.checkBox1.setVisibility(0);
                return;
            }
            CheckBox checkBox = boxes[index];
            Intrinsics.checkNotNull(checkBox);
            // At the first unchecked box a second scan starts from the beginning, looking for any
            // checked box to tell "none" apart from "some".
            if (!checkBox.isChecked()) {
                CheckBox[] boxes2 = this.checkBoxes;
                Intrinsics.checkNotNull(boxes2);
                int length2 = boxes2.length;
                int index2 = 0;
                while (true) {
                    // No box is checked, so select-all shows unchecked and visible. For example,
                    // zero of eight gives this branch.
                    if (index2 >= length2) {
                        SettingsBinding settingsBinding2 = this.binding;
                        if (settingsBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        settingsBinding2.checkBox1.setChecked(false);
                        SettingsBinding settingsBinding4 = this.binding;
                        if (settingsBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        settingsBinding4.checkBox1.setVisibility(0);
                        return;
                    }
                    CheckBox checkBox2 = boxes2[index2];
                    Intrinsics.checkNotNull(checkBox2);
                    // A mix of checked and unchecked boxes, for example three of eight, hides
                    // select-all with INVISIBLE (4). It keeps its layout space, so the rows around
                    // it do not shift.
                    if (checkBox2.isChecked()) {
                        SettingsBinding settingsBinding3 = this.binding;
                        if (settingsBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        settingsBinding3.checkBox1.setVisibility(4);
                        return;
                    }
                    index2++;
                }
            } else {
                index++;
            }
        }
    }

    /**
     * Starts the server on a new plain thread, and only when AndroidVersion.isModern() is true.
     * Otherwise the call does nothing. onResume calls it each time, so every resume on such
     * versions starts another ServerStartTask thread.
     */
    public final void startServer(boolean useHttps) {
        if (AndroidVersion.isModern()) {
            ImageViewHolder ipViewModel = this.viewModel;
            if (ipViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // Port, activity and address are read once here and passed into the task. Changes to
            // these fields after this point do not reach the running task. The activity may be
            // null if the fragment is detached.
            int serverPort = this.port;
            FragmentActivity activity = getActivity();
            String address = this.ipAddress;
            new Thread(new ServerStartRunnable(activity, useHttps, serverPort, address, ipViewModel)).start();
        }
    }

    /**
     * Turns every editable server option on or off together, the same set that onCreateView
     * disables while the service runs. The boot-start and keep-screen switches and the battery
     * switch are left unchanged.
     */
    public final void setControlsEnabled(boolean enabled) {
        SettingsBinding settingsBinding = this.binding;
        if (settingsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        settingsBinding.layout2.setEnabled(enabled);
        SettingsBinding settingsBinding2 = this.binding;
        if (settingsBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        settingsBinding2.layout3.setEnabled(enabled);
        SettingsBinding settingsBinding3 = this.binding;
        if (settingsBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        settingsBinding3.textInput1.setEnabled(enabled);
        // checkBoxes may still be null, and so may its elements, so this loop skips nulls instead
        // of throwing. The binding reads around it are not so tolerant and throw when binding is
        // unset.
        CheckBox[] boxes = this.checkBoxes;
        if (boxes != null) {
            Intrinsics.checkNotNull(boxes);
            for (CheckBox checkBox : boxes) {
                if (checkBox != null) {
                    checkBox.setEnabled(enabled);
                }
            }
        }
        SettingsBinding settingsBinding4 = this.binding;
        if (settingsBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        settingsBinding4.checkBox1.setEnabled(enabled);
        SettingsBinding settingsBinding5 = this.binding;
        if (settingsBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        settingsBinding5.checkBox13.setEnabled(enabled);
        SettingsBinding settingsBinding6 = this.binding;
        if (settingsBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        settingsBinding6.checkBox12.setEnabled(enabled);
        SettingsBinding settingsBinding7 = this.binding;
        if (settingsBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        settingsBinding7.checkBox11.setEnabled(enabled);
        SettingsBinding settingsBinding8 = this.binding;
        if (settingsBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        settingsBinding8.checkBox10.setEnabled(enabled);
        SettingsBinding settingsBinding9 = this.binding;
        if (settingsBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        settingsBinding9.textInput2.setEnabled(enabled);
        // Same guard as above, written the other way round: the enable call runs when binding is
        // set, and the else branch throws.
        SettingsBinding settingsBinding10 = this.binding;
        if (settingsBinding10 != null) {
            settingsBinding10.container.setEnabled(enabled);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }

    /**
     * Subscribes to FileEvent posts before calling super.onCreate, gets the ImageViewHolder, observes
     * its status and address values with this fragment as owner, and creates the HotspotController
     * when an activity is present.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Takes the FileEvent stream from the shared ComponentWrapper instance and moves delivery
        // through a scheduler chosen by f.
        iz.l_2 observable = ComponentWrapper.getInstance().toObservable(FileEvent.class).f(AndroidSchedulers.mainThread());
        // LifecycleBinder ties the subscription below to this fragment's lifecycle, and its a_2
        // member is passed to the stream wrapper.
        m50.b table = LifecycleBinder.bind(getLifecycle());
        FragmentCallback eventCallback = new FragmentCallback(this, 1);
        CallbackAdapter onEvent = new CallbackAdapter(20, eventCallback);
        StatelessCallback errorCallback = new StatelessCallback(27);
        CallbackAdapter onError = new CallbackAdapter(22, errorCallback);
        // Events go to FragmentCallback mode 1 through CallbackAdapter mode 20, and errors go to
        // StatelessCallback mode 27 through CallbackAdapter mode 22. The handle is stored so that
        // onDestroy can dispose it.
        this.disposable = new iz.n_2(1, observable, (hz.a) table.a_2).h(onEvent, onError);
        super.onCreate(savedInstanceState);
        ViewModelStore viewModelStore = getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = getDefaultViewModelProviderFactory();
        CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullParameter(viewModelStore, "store");
        Intrinsics.checkNotNullParameter(defaultViewModelProviderFactory, "factory");
        // Builds a provider from this fragment's store, default factory and creation extras, so
        // the model's lifetime follows the store and not this method call.
        ViewModelProvider provider = new ViewModelProvider(viewModelStore, defaultViewModelProviderFactory,
                defaultViewModelCreationExtras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(ImageViewHolder.class);
        String qualifiedName = modelClass.getQualifiedName();
        // A class with no qualified name, such as a local or anonymous class, cannot form the
        // provider key, so the call fails before any model is created.
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key is the ViewModelProvider default-key prefix followed by the class name, so any
        // lookup with the default key for ImageViewHolder returns this same instance.
        androidx.lifecycle.f0_2 statusData = (this.viewModel = provider.get(
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), ImageViewHolder.class)).loginStateLiveData;
        FragmentCallback statusCallback = new FragmentCallback(this, 5);
        // FragmentCallback mode 5 receives statusData changes, and mode 6 below receives
        // addressData changes. Both use this fragment as owner, so they follow its lifecycle.
        statusData.e(this, new ObserverAdapter(1, statusCallback));
        ImageViewHolder ipViewModel = this.viewModel;
        if (ipViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        androidx.lifecycle.f0_2 addressData = ipViewModel.httpServerLiveData;
        FragmentCallback addressCallback = new FragmentCallback(this, 6);
        addressData.e(this, new ObserverAdapter(1, addressCallback));
        FragmentActivity activity = getActivity();
        // Without an activity the manager stays null, and later hotspot lookups in refreshAddress
        // and onResume are skipped.
        if (activity != null) {
            this.hotspotManager = new HotspotController(activity);
        }
    }

    /**
     * Finds an address to show. It prefers the device's local IP, falls back to hotspot data when
     * there is none, and asks the view model to refresh. It does nothing for a null or finishing
     * activity.
     */
    public final void refreshAddress(FragmentActivity context) {
        if (context != null && !context.isFinishing()) {
            // Zero means no port has been chosen yet, so the service's current port is used. For
            // example, port 0 with HttpService.port 8080 leaves port at 8080.
            if (this.port == 0) {
                this.port = HttpService.port;
            }
            String localIp = AppUtil.getLocalIpAddress(context);
            this.ipAddress = localIp;
            // A non-empty local address is shown directly as the QR text. Control then skips the
            // hotspot branch and reaches the final viewModel.refresh().
            if (!TextUtils.isEmpty(localIp)) {
                if (this.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                showQrCode(String.valueOf(this.ipAddress));
            } else {
                // No local address: try the hotspot. The empty-string default is used as the SSID
                // prefix when no SSID was read.
                HotspotController manager = this.hotspotManager;
                String noSsid = "";
                if (manager != null) {
                    // Refreshes the manager's state before asking isEnabled, so the check reflects
                    // the current hotspot state and not the one from creation.
                    manager.getWifiApState();
                    HotspotController manager2 = this.hotspotManager;
                    if (manager2 != null && manager2.isWifiApEnabled()) {
                        HotspotController manager3 = this.hotspotManager;
                        WifiConfiguration wifiConfiguration;
                        if (manager3 != null) {
                            wifiConfiguration = manager3.getWifiApConfiguration();
                        } else {
                            wifiConfiguration = null;
                        }
                        // A null configuration only logs, and ssid keeps its previous value, which
                        // may still be null.
                        if (wifiConfiguration == null) {
                            Log.e("HttpServerFragment", "wifiConfiguration is null");
                        } else {
                            this.ssid = wifiConfiguration.SSID;
                        }
                        if (this.binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        // Picks how to get the hotspot address by platform level. The newest level
                        // asks the view model, the modern level queues BackgroundTask mode 9 on
                        // the executor, and older levels use a fixed literal address. This method
                        // itself assigns ipAddress only in the last branch.
                        if (AndroidVersion.isLatest()) {
                            ImageViewHolder ipViewModel = this.viewModel;
                            if (ipViewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                            ipViewModel.requestIpAddress();
                        } else if (AndroidVersion.isModern()) {
                            // Runs on the single executor thread. If onDestroy has already shut
                            // the executor down, execute throws RejectedExecutionException.
                            BackgroundTask task = new BackgroundTask(9, this);
                            this.executor.execute(task);
                        } else {
                            this.ipAddress = "192.168.43.1";
                        }
                        // The QR text is the SSID part, built from the "Hotspot:" label and the
                        // SSID or empty when no SSID was read, followed by "IP:" and the address.
                        // This path returns early, so the final viewModel.refresh() below is not
                        // called a second time.
                        if (!TextUtils.isEmpty(this.ipAddress)) {
                            String currentSsid = this.ssid;
                            showQrCode((currentSsid != null ? dramerex.g_2.y("Hotspot:", currentSsid, "  ") : noSsid) + "IP:" + this.ipAddress);
                            return;
                        }
                        return;
                    }
                }
                // No local address and no enabled hotspot, so the tip text is cleared to show that
                // no URL is available.
                SettingsBinding settingsBinding3 = this.binding;
                if (settingsBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                settingsBinding3.summaryText.setText("");
            }
            // Reached after a local address was found, or when no hotspot applied. In both cases
            // the view model refresh runs once.
            ImageViewHolder ipViewModel2 = this.viewModel;
            if (ipViewModel2 != null) {
                ipViewModel2.requestIpAddress();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        }
    }

    /**
     * Increments requestCount first, then passes its new value to UrlJob. For example, the third
     * call passes 3. The job is launched through a helper-built scope and runs apart from this
     * call.
     */
    public final void loadPage(String serverUrl) {
        this.requestCount++;
        int localCount = this.requestCount;
        a10.e_2 dispatcher = t00.n0_2.a;
        t00.d0_2.x(t00.d0_2.a(Dispatchers.getIO()), null, null, new UrlJob(serverUrl, this, localCount, null), 3);
    }

    /**
     * Shows a dialog with the given title and message and a single OK button using
     * DialogClickListener mode 15. It returns without showing anything when no activity is
     * attached.
     */
    public final void showAlert(String title, String message) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        androidx.appcompat.app.n_2 builder = new androidx.appcompat.app.n_2(activity);
        androidx.appcompat.app.j_2 params = (androidx.appcompat.app.j_2) builder.c;
        params.e = title;
        params.g = message;
        builder.B(R.string.alert_dialog_ok, new DismissClickListener(15));
        builder.E();
    }

    /**
     * Wraps url in a one-item stream, moves it through two schedulers, and delivers it to
     * FragmentCallback mode 0. Errors go to StatelessCallback mode 24, and the returned
     * subscription is not stored.
     */
    public final void showQrCode(String url) {
        xy.b observable = xy.b.e(url).k(Schedulers.io()).f(AndroidSchedulers.mainThread());
        FragmentCallback qrCallback = new FragmentCallback(this, 0);
        CallbackAdapter onNext = new CallbackAdapter(13, qrCallback);
        StatelessCallback errorCallback = new StatelessCallback(24);
        CallbackAdapter onError = new CallbackAdapter(14, errorCallback);
        observable.i(new gz.c_2(onNext, onError, ez.c_2.b));
    }

    /**
     * Starts a stream from this fragment and maps it through StatelessCallback mode 25. The result
     * goes to FragmentCallback mode 2 after the same two scheduler switches used in showQrCode,
     * and errors go to StatelessCallback mode 26.
     */
    public final void fetchLocalIp() {
        iz.j_2 myFragmentObservable = xy.b.e(this);

        StatelessCallback ipLookup = new StatelessCallback(25);
        CallbackAdapter localIpProvider = new CallbackAdapter(15, ipLookup);
        xy.b observableWithScheduler = new iz.f_2(myFragmentObservable, localIpProvider, 2).k(Schedulers.io()).f(AndroidSchedulers.mainThread());
        FragmentCallback lifecycleDelegate = new FragmentCallback(this, 2);
        CallbackAdapter onNext = new CallbackAdapter(16, lifecycleDelegate);
        StatelessCallback errorCallback = new StatelessCallback(26);
        CallbackAdapter onError = new CallbackAdapter(17, errorCallback);
        observableWithScheduler.i(new gz.c_2(onNext, onError, ez.c_2.b));
    }

    /**
     * Shows the host from serverInfo in httpIp, and may put the full URL in the tip and load it.
     * forceReload must not be null, because equals is called on it.
     */
    public final void updateUrlDisplay(Boolean forceReload) {
        String url;
        String host;
        IpAddress ipAddress = this.serverInfo;
        if (ipAddress != null) {
            int serverPort = this.port;
            boolean https = this.useHttps;
            String ip = ipAddress.ip;
            String urlHost = ipAddress.isV6 ? fc.a.l(']', "[", ip) : ip;
            StringBuilder sb = new StringBuilder();
            sb.append(https ? "https" : "http");
            sb.append("://");
            sb.append(urlHost);
            sb.append(':');
            sb.append(serverPort);
            url = sb.toString();
        } else {
            url = null;
        }
        SettingsBinding settingsBinding = this.binding;
        if (settingsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        // The label gets only the host, using the same IPv6 handling as the URL, or null when
        // serverInfo is null.
        AppCompatTextView appCompatTextView = settingsBinding.titleText;
        IpAddress ipAddress2 = this.serverInfo;
        if (ipAddress2 != null) {
            host = ipAddress2.ip;
            if (ipAddress2.isV6) {
                host = fc.a.l(']', "[", host);
            }
        } else {
            host = null;
        }
        appCompatTextView.setText(host);
        IpAddress ipAddress3 = this.serverInfo;
        // IPv6 hosts are long, so the label gets two lines, while IPv4 and a null serverInfo get
        // one.
        if (ipAddress3 == null || !ipAddress3.isV6) {
            SettingsBinding settingsBinding2 = this.binding;
            if (settingsBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            settingsBinding2.titleText.setMaxLines(1);
        } else {
            SettingsBinding settingsBinding3 = this.binding;
            if (settingsBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            settingsBinding3.titleText.setMaxLines(2);
        }
        // TRUE always loads. Any other value loads only while HttpService.isServerRunning(). For
        // example, onResume passes FALSE, so a stopped server leaves the tip and page unchanged.
        if (!forceReload.equals(Boolean.TRUE) ? HttpService.isServerRunning() : true) {
            SettingsBinding settingsBinding4 = this.binding;
            if (settingsBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            settingsBinding4.summaryText.setText(url);
            // The URL in the tip is the bare address, while the page request adds the query
            // parameter fromfolderv=y.
            loadPage(url + "?fromfolderv=y");
        }
    }

    /**
     * Sets both certificate views to GONE (8), so they take no space. onCreateView calls this, so
     * they start hidden.
     */
    public final void hideCertViews() {
        SettingsBinding settingsBinding = this.binding;
        if (settingsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        settingsBinding.container.setVisibility(8);
        SettingsBinding settingsBinding2 = this.binding;
        if (settingsBinding2 != null) {
            settingsBinding2.label1.setVisibility(8);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }

    /**
     * Inflates the layout, looks up each required child and builds the binding, then syncs the
     * controls with the service state and attaches every listener. Any absent view makes it throw
     * instead of returning a partial screen.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflatedView = inflater.inflate(R.layout.fragment_https, container, false);
        // id is reassigned before each lookup, so when a lookup returns null the final throw names
        // exactly the view that was not found.
        int id = R.id.actvHttp;
        MaterialAutoCompleteTextView httpSpinner = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(inflatedView, id);
        if (httpSpinner != null) {
            id = R.id.actvPort;
            MaterialAutoCompleteTextView portSpinner = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(inflatedView, id);
            if (portSpinner != null) {
                id = R.id.checkbox_all;
                AppCompatCheckBox checkAll = (AppCompatCheckBox) ViewBindings.findChildViewById(inflatedView, id);
                if (checkAll != null) {
                    id = R.id.checkbox_http_copy;
                    AppCompatCheckBox checkCopy = (AppCompatCheckBox) ViewBindings.findChildViewById(inflatedView, id);
                    if (checkCopy != null) {
                        id = R.id.checkbox_http_cut;
                        AppCompatCheckBox checkCut = (AppCompatCheckBox) ViewBindings.findChildViewById(inflatedView, id);
                        if (checkCut != null) {
                            id = R.id.checkbox_http_edit;
                            AppCompatCheckBox checkEdit = (AppCompatCheckBox) ViewBindings.findChildViewById(inflatedView, id);
                            if (checkEdit != null) {
                                id = R.id.checkbox_http_mkdir;
                                AppCompatCheckBox checkMkdir = (AppCompatCheckBox) ViewBindings.findChildViewById(inflatedView, id);
                                if (checkMkdir != null) {
                                    id = R.id.checkbox_http_mkfile;
                                    AppCompatCheckBox checkMkfile = (AppCompatCheckBox) ViewBindings.findChildViewById(inflatedView, id);
                                    if (checkMkfile != null) {
                                        id = R.id.checkbox_http_rename;
                                        AppCompatCheckBox checkRename = (AppCompatCheckBox) ViewBindings.findChildViewById(inflatedView, id);
                                        if (checkRename != null) {
                                            id = R.id.checkbox_http_rm;
                                            AppCompatCheckBox checkRm = (AppCompatCheckBox) ViewBindings.findChildViewById(inflatedView, id);
                                            if (checkRm != null) {
                                                id = R.id.checkbox_http_upload;
                                                AppCompatCheckBox checkUpload = (AppCompatCheckBox) ViewBindings.findChildViewById(inflatedView, id);
                                                if (checkUpload != null) {
                                                    id = R.id.checkbox_passwordMode;
                                                    AppCompatCheckBox checkPasswordMode = (AppCompatCheckBox) ViewBindings.findChildViewById(inflatedView, id);
                                                    if (checkPasswordMode != null) {
                                                        id = R.id.checkbox_without_access;
                                                        AppCompatCheckBox checkWithoutAccess = (AppCompatCheckBox) ViewBindings.findChildViewById(inflatedView, id);
                                                        if (checkWithoutAccess != null) {
                                                            id = R.id.cnAllAccess;
                                                            // cnAllAccess and a few other containers below are
                                                            // only checked for presence and not stored, so the
                                                            // layout must still contain them.
                                                            if (((RelativeLayout) ViewBindings.findChildViewById(inflatedView, id)) != null) {
                                                                id = R.id.edit_text_dialog_http_path;
                                                                TextInputEditText httpPath = (TextInputEditText) ViewBindings.findChildViewById(inflatedView, id);
                                                                if (httpPath != null) {
                                                                    id = R.id.edit_text_http_password;
                                                                    TextInputEditText httpPassword = (TextInputEditText) ViewBindings.findChildViewById(inflatedView, id);
                                                                    if (httpPassword != null) {
                                                                        id = R.id.httpIp;
                                                                        AppCompatTextView httpIp = (AppCompatTextView) ViewBindings.findChildViewById(inflatedView, id);
                                                                        if (httpIp != null) {
                                                                            id = R.id.httpQrIv;
                                                                            SquareImageView httpQrIv = (SquareImageView) ViewBindings.findChildViewById(inflatedView, id);
                                                                            if (httpQrIv != null) {
                                                                                id = R.id.httpServer;
                                                                                SwitchButton httpServer = (SwitchButton) ViewBindings.findChildViewById(inflatedView, id);
                                                                                if (httpServer != null) {
                                                                                    id = R.id.httpServerTv;
                                                                                    AppCompatTextView httpServerTv = (AppCompatTextView) ViewBindings.findChildViewById(inflatedView, id);
                                                                                    if (httpServerTv != null) {
                                                                                        id = R.id.httpTip;
                                                                                        AppCompatTextView httpTip = (AppCompatTextView) ViewBindings.findChildViewById(inflatedView, id);
                                                                                        if (httpTip != null) {
                                                                                            id = R.id.ignoreBatteryOptimizations;
                                                                                            SwitchCompat ignoreBatteryOptimizationsSwitch = (SwitchCompat) ViewBindings.findChildViewById(inflatedView, id);
                                                                                            if (ignoreBatteryOptimizationsSwitch != null) {
                                                                                                id = R.id.keepScreen;
                                                                                                SwitchCompat keepScreen = (SwitchCompat) ViewBindings.findChildViewById(inflatedView, id);
                                                                                                if (keepScreen != null) {
                                                                                                    id = R.id.llCert;
                                                                                                    LinearLayout llCert = (LinearLayout) ViewBindings.findChildViewById(inflatedView, id);
                                                                                                    if (llCert != null) {
                                                                                                        id = R.id.llPassword;
                                                                                                        if (((LinearLayout) ViewBindings.findChildViewById(inflatedView, id)) != null) {
                                                                                                            id = R.id.llPermission;
                                                                                                            if (((MaterialCardView) ViewBindings.findChildViewById(inflatedView, id)) != null) {
                                                                                                                id = R.id.qrFrame;
                                                                                                                if (((GestureFrameLayout) ViewBindings.findChildViewById(inflatedView, id)) != null) {
                                                                                                                    id = R.id.switchApp;
                                                                                                                    AppCompatCheckBox switchApp = (AppCompatCheckBox) ViewBindings.findChildViewById(inflatedView, id);
                                                                                                                    if (switchApp != null) {
                                                                                                                        id = R.id.switchClipboard;
                                                                                                                        AppCompatCheckBox switchClipboard = (AppCompatCheckBox) ViewBindings.findChildViewById(inflatedView, id);
                                                                                                                        if (switchClipboard != null) {
                                                                                                                            id = R.id.switchLl;
                                                                                                                            if (((LinearLayout) ViewBindings.findChildViewById(inflatedView, id)) != null) {
                                                                                                                                id = R.id.switch_start_http_on_boot;
                                                                                                                                SwitchCompat switchStartOnBoot = (SwitchCompat) ViewBindings.findChildViewById(inflatedView, id);
                                                                                                                                if (switchStartOnBoot != null) {
                                                                                                                                    id = R.id.text_input_dialog_http_password;
                                                                                                                                    TextInputLayout httpPasswordInput = (TextInputLayout) ViewBindings.findChildViewById(inflatedView, id);
                                                                                                                                    if (httpPasswordInput != null) {
                                                                                                                                        id = R.id.text_input_dialog_http_path;
                                                                                                                                        if (((TextInputLayout) ViewBindings.findChildViewById(inflatedView, id)) != null) {
                                                                                                                                            id = R.id.text_input_http;
                                                                                                                                            TextInputLayout httpProtocolInput = (TextInputLayout) ViewBindings.findChildViewById(inflatedView, id);
                                                                                                                                            if (httpProtocolInput != null) {
                                                                                                                                                id = R.id.text_input_port;
                                                                                                                                                TextInputLayout portInput = (TextInputLayout) ViewBindings.findChildViewById(inflatedView, id);
                                                                                                                                                if (portInput != null) {
                                                                                                                                                    id = R.id.tvCertExport;
                                                                                                                                                    AppCompatTextView tvCertExport = (AppCompatTextView) ViewBindings.findChildViewById(inflatedView, id);
                                                                                                                                                    if (tvCertExport != null) {
                                                                                                                                                        id = R.id.tvCertInfo;
                                                                                                                                                        AppCompatTextView tvCertInfo = (AppCompatTextView) ViewBindings.findChildViewById(inflatedView, id);
                                                                                                                                                        if (tvCertInfo != null) {
                                                                                                                                                            id = R.id.wifi;
                                                                                                                                                            AppCompatButton wifi = (AppCompatButton) ViewBindings.findChildViewById(inflatedView, id);
                                                                                                                                                            if (wifi != null) {
                                                                                                                                                                // The layout's root must be a NestedScrollView, or
                                                                                                                                                                // this cast throws ClassCastException.
                                                                                                                                                                NestedScrollView rootView = (NestedScrollView) inflatedView;
                                                                                                                                                                SettingsBinding binding = new SettingsBinding(rootView, httpSpinner, portSpinner, checkAll, checkCopy, checkCut, checkEdit, checkMkdir, checkMkfile, checkRename, checkRm, checkUpload, checkPasswordMode, checkWithoutAccess, httpPath, httpPassword, httpIp, httpQrIv, httpServer, httpServerTv, httpTip, ignoreBatteryOptimizationsSwitch, keepScreen, llCert, switchApp, switchClipboard, switchStartOnBoot, httpPasswordInput, httpProtocolInput, portInput, tvCertExport, tvCertInfo, wifi);
                                                                                                                                                                this.binding = binding;
                                                                                                                                                                // TextChangeWatcher mode 6 is added before
                                                                                                                                                                // onViewCreated sets the protocol text, so it is
                                                                                                                                                                // notified when the saved protocol is loaded.
                                                                                                                                                                httpSpinner.addTextChangedListener(new TextChangeWatcher(6, this));

                                                                                                                                                                SettingsBinding settingsBinding = this.binding;
                                                                                                                                                                if (settingsBinding == null) {
                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                // Same eight boxes and order as the field describes.
                                                                                                                                                                // updateSelectAll and setControlsEnabled rely on
                                                                                                                                                                // this array covering all of them.
                                                                                                                                                                this.checkBoxes = new CheckBox[]{settingsBinding.checkBox8,
                                                                                                                                                                        settingsBinding.checkBox9,
                                                                                                                                                                        settingsBinding.checkBox6,
                                                                                                                                                                        settingsBinding.checkBox5,
                                                                                                                                                                        settingsBinding.checkBox7,
                                                                                                                                                                        settingsBinding.checkBox4,
                                                                                                                                                                        settingsBinding.checkBox2,
                                                                                                                                                                        settingsBinding.checkBox3};
                                                                                                                                                                // useHttps takes the service's HTTPS flag only while
                                                                                                                                                                // it runs. Otherwise it is false, whatever the saved
                                                                                                                                                                // preference says.
                                                                                                                                                                boolean serverRunning = HttpService.isServerRunning();
                                                                                                                                                                this.useHttps = serverRunning && HttpService.useHttps;

                                                                                                                                                                SettingsBinding settingsBinding2 = this.binding;
                                                                                                                                                                if (settingsBinding2 == null) {
                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                settingsBinding2.switchButton.setChecked(serverRunning);

                                                                                                                                                                SettingsBinding settingsBinding3 = this.binding;
                                                                                                                                                                if (settingsBinding3 == null) {
                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                settingsBinding3.layout2.setEnabled(!serverRunning);

                                                                                                                                                                SettingsBinding settingsBinding4 = this.binding;
                                                                                                                                                                if (settingsBinding4 == null) {
                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                settingsBinding4.layout3.setEnabled(!serverRunning);

                                                                                                                                                                SettingsBinding settingsBinding5 = this.binding;
                                                                                                                                                                if (settingsBinding5 == null) {
                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                settingsBinding5.textInput1.setEnabled(!serverRunning);

                                                                                                                                                                SettingsBinding settingsBinding6 = this.binding;
                                                                                                                                                                if (settingsBinding6 == null) {
                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                // The password-mode box is checked when the service
                                                                                                                                                                // config has a non-empty password. A null config
                                                                                                                                                                // counts as having no password.
                                                                                                                                                                String httpPass = HttpService.server != null ? HttpService.server.password : null;
                                                                                                                                                                settingsBinding6.checkBox10.setChecked(!TextUtils.isEmpty(httpPass));

                                                                                                                                                                SettingsBinding settingsBinding7 = this.binding;
                                                                                                                                                                if (settingsBinding7 == null) {
                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                settingsBinding7.checkBox10.setEnabled(!serverRunning);

                                                                                                                                                                SettingsBinding settingsBinding8 = this.binding;
                                                                                                                                                                if (settingsBinding8 == null) {
                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                settingsBinding8.textInput2.setEnabled(!serverRunning);

                                                                                                                                                                // While the server runs every box is disabled, so
                                                                                                                                                                // the permissions cannot change under a live server.
                                                                                                                                                                // Null elements are skipped.
                                                                                                                                                                CheckBox[] checkBoxes = this.checkBoxes;
                                                                                                                                                                Intrinsics.checkNotNull(checkBoxes);
                                                                                                                                                                int length = checkBoxes.length;
                                                                                                                                                                for (int i = 0; i < length; i++) {
                                                                                                                                                                    CheckBox checkBox = checkBoxes[i];
                                                                                                                                                                    if (checkBox != null) {
                                                                                                                                                                        checkBox.setEnabled(!serverRunning);
                                                                                                                                                                    }
                                                                                                                                                                }

                                                                                                                                                                SettingsBinding settingsBinding9 = this.binding;
                                                                                                                                                                if (settingsBinding9 == null) {
                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                settingsBinding9.checkBox1.setEnabled(!serverRunning);

                                                                                                                                                                SettingsBinding settingsBinding10 = this.binding;
                                                                                                                                                                if (settingsBinding10 == null) {
                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                settingsBinding10.checkBox13.setEnabled(!serverRunning);
                                                                                                                                                                settingsBinding10.checkBox11.setEnabled(!serverRunning);

                                                                                                                                                                SettingsBinding settingsBinding11 = this.binding;
                                                                                                                                                                if (settingsBinding11 == null) {
                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                settingsBinding11.checkBox12.setEnabled(!serverRunning);

                                                                                                                                                                SettingsBinding settingsBinding12 = this.binding;
                                                                                                                                                                if (settingsBinding12 == null) {
                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                settingsBinding12.container.setEnabled(!serverRunning);

                                                                                                                                                                // The server switch gets its listener only after
                                                                                                                                                                // setChecked(serverRunning) above, so syncing the
                                                                                                                                                                // switch does not fire it.
                                                                                                                                                                this.serverSwitchListener = new SettingsCheckedListener(this, 11);

                                                                                                                                                                SettingsBinding settingsBinding13 = this.binding;
                                                                                                                                                                if (settingsBinding13 == null) {
                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                settingsBinding13.summaryText.setOnClickListener(new TipClickListener(this));

                                                                                                                                                                SettingsBinding settingsBinding14 = this.binding;
                                                                                                                                                                if (settingsBinding14 == null) {
                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                settingsBinding14.descriptionText.setOnClickListener(new ServerLabelClickListener(this));

                                                                                                                                                                SettingsBinding settingsBinding15 = this.binding;
                                                                                                                                                                if (settingsBinding15 == null) {
                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                settingsBinding15.switchButton.setOnCheckedChangeListener(this.serverSwitchListener);

                                                                                                                                                                SettingsBinding settingsBinding16 = this.binding;
                                                                                                                                                                if (settingsBinding16 == null) {
                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                settingsBinding16.textInput1.setOnClickListener(new PathClickListener(this));

                                                                                                                                                                SettingsBinding settingsBinding17 = this.binding;
                                                                                                                                                                if (settingsBinding17 == null) {
                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                settingsBinding17.switch2.setOnCheckedChangeListener(new SettingsCheckedListener(this, 6));

                                                                                                                                                                SettingsBinding settingsBinding18 = this.binding;
                                                                                                                                                                if (settingsBinding18 == null) {
                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                settingsBinding18.switch1.setVisibility(8);

                                                                                                                                                                SettingsBinding settingsBinding19 = this.binding;
                                                                                                                                                                if (settingsBinding19 == null) {
                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                settingsBinding19.actionButton.setOnClickListener(new WifiClickListener(this));

                                                                                                                                                                SettingsBinding settingsBinding20 = this.binding;
                                                                                                                                                                if (settingsBinding20 == null) {
                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                settingsBinding20.checkBox1.setOnCheckedChangeListener(new SettingsCheckedListener(this, 7));

                                                                                                                                                                SettingsBinding settingsBinding21 = this.binding;
                                                                                                                                                                if (settingsBinding21 == null) {
                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                settingsBinding21.checkBox10.setOnCheckedChangeListener(new SettingsCheckedListener(this, 8));

                                                                                                                                                                SettingsBinding settingsBinding22 = this.binding;
                                                                                                                                                                if (settingsBinding22 == null) {
                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                settingsBinding22.checkBox9.setOnCheckedChangeListener(new SettingsCheckedListener(this, 9));

                                                                                                                                                                SettingsBinding settingsBinding23 = this.binding;
                                                                                                                                                                if (settingsBinding23 == null) {
                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                settingsBinding23.checkBox8.setOnCheckedChangeListener(new SettingsCheckedListener(this, 10));

                                                                                                                                                                SettingsBinding settingsBinding24 = this.binding;
                                                                                                                                                                if (settingsBinding24 == null) {
                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                settingsBinding24.checkBox6.setOnCheckedChangeListener(new SettingsCheckedListener(this, 0));

                                                                                                                                                                SettingsBinding settingsBinding25 = this.binding;
                                                                                                                                                                if (settingsBinding25 == null) {
                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                settingsBinding25.checkBox5.setOnCheckedChangeListener(new SettingsCheckedListener(this, 1));

                                                                                                                                                                SettingsBinding settingsBinding26 = this.binding;
                                                                                                                                                                if (settingsBinding26 == null) {
                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                settingsBinding26.checkBox7.setOnCheckedChangeListener(new SettingsCheckedListener(this, 2));

                                                                                                                                                                SettingsBinding settingsBinding27 = this.binding;
                                                                                                                                                                if (settingsBinding27 == null) {
                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                settingsBinding27.checkBox4.setOnCheckedChangeListener(new SettingsCheckedListener(this, 3));

                                                                                                                                                                SettingsBinding settingsBinding28 = this.binding;
                                                                                                                                                                if (settingsBinding28 == null) {
                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                settingsBinding28.checkBox2.setOnCheckedChangeListener(new SettingsCheckedListener(this, 4));

                                                                                                                                                                SettingsBinding settingsBinding29 = this.binding;
                                                                                                                                                                if (settingsBinding29 == null) {
                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                settingsBinding29.checkBox3.setOnCheckedChangeListener(new SettingsCheckedListener(this, 5));

                                                                                                                                                                SettingsBinding settingsBinding30 = this.binding;
                                                                                                                                                                if (settingsBinding30 == null) {
                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                settingsBinding30.titleText.setOnClickListener(new IpClickListener(this));

                                                                                                                                                                // Hides the certificate views before their click
                                                                                                                                                                // listeners are attached. Both get a
                                                                                                                                                                // DismissListener.
                                                                                                                                                                hideCertViews();

                                                                                                                                                                SettingsBinding settingsBinding31 = this.binding;
                                                                                                                                                                if (settingsBinding31 == null) {
                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                settingsBinding31.container.setOnClickListener(new CertClickListener());
                                                                                                                                                                SettingsBinding settingsBinding32 = this.binding;
                                                                                                                                                                if (settingsBinding32 == null) {
                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                settingsBinding32.label1.setOnClickListener(new CertClickListener());

                                                                                                                                                                SettingsBinding settingsBinding33 = this.binding;
                                                                                                                                                                if (settingsBinding33 == null) {
                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                NestedScrollView settingsView = settingsBinding33.rootView;
                                                                                                                                                                return settingsView;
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
        // Reached only when some lookup returned null. The message carries the resource name of
        // the last id tried.
        throw new NullPointerException("Missing required view with ID: ".concat(inflatedView.getResources().getResourceName(id)));
    }

    /**
     * Disposes the event subscription and shuts down the executor before super.onDestroy. It reads
     * binding, so it throws if onCreateView never ran.
     */
    @Override
    public final void onDestroy() {
        io.reactivex.disposables.Disposable disposable = this.disposable;
        // dispose() is skipped when isDisposed() already reports true, so a second dispose is avoided.
        if (disposable != null && !disposable.isDisposed()) {
            io.reactivex.disposables.Disposable current = this.disposable;
            if (current != null) {
                current.dispose();
            }
        }
        SettingsBinding settingsBinding = this.binding;
        if (settingsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        settingsBinding.switch2.isChecked();
        // shutdown lets tasks already queued finish but rejects new ones, so later refreshAddress
        // calls must not reach the executor branch.
        this.executor.shutdown();
        super.onDestroy();
    }

    /**
     * Reads binding after super.onPause, so it throws if the view was never created.
     */
    @Override
    public final void onPause() {
        super.onPause();
        SettingsBinding settingsBinding = this.binding;
        if (settingsBinding != null) {
            settingsBinding.switch2.isChecked();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }

    /**
     * Refreshes the hotspot and the battery-exemption state, then either redisplays a known
     * address or runs discovery, and finally calls startServer every time the fragment resumes.
     */
    @Override
    public final void onResume() {
        super.onResume();
        HotspotController manager = this.hotspotManager;
        if (manager != null) {
            manager.getWifiApState();
        }
        SettingsBinding settingsBinding = this.binding;
        if (settingsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        settingsBinding.switch2.isChecked();
        Context context = getActivity();
        if (context != null) {
            SettingsBinding settingsBinding2 = this.binding;
            if (settingsBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            SwitchCompat ignoreBatterySwitch = settingsBinding2.switch1;
            int powerMode = PowerUtil.mode;
            // Looks up PowerManager by the "power" service name. If it is unavailable, the switch
            // is set to unchecked instead of the call failing.
            PowerManager powerManager = (PowerManager) context.getSystemService("power");
            ignoreBatterySwitch.setChecked(powerManager != null ? powerManager.isIgnoringBatteryOptimizations(context.getPackageName())
                    : false);
        }
        // Address work needs an attached fragment and a live activity. Otherwise it is skipped,
        // but startServer below still runs.
        if (isAdded()) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                AppUtil.refreshState(activity);
                // With a known serverInfo only the display is updated, passing FALSE so the page
                // loads only if the server is running.
                if (this.serverInfo != null) {
                    updateUrlDisplay(Boolean.FALSE);
                } else {
                    refreshAddress(activity);
                }
            }
        }
        // Runs after the address steps, so the task gets the ipAddress that refreshAddress may
        // just have set.
        startServer(this.useHttps);
    }

    /**
     * Turns on keep-screen, restores every saved server option from the "preferences_user" file,
     * sets up the protocol and port lists, builds the box array again and binds the path field.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        SettingsBinding settingsBinding = this.binding;
        if (settingsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        settingsBinding.switch2.setChecked(true);

        SettingsBinding settingsBinding2 = this.binding;
        if (settingsBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        settingsBinding2.textInput1.setText(ByteWiper.getDefaultPath());

        if (getActivity() != null) {
            Context context = getActivity();
            SharedPreferences sp;
            if (context != null) {
                // Mode 0 is Context.MODE_PRIVATE, so the file is private to this app.
                sp = context.getSharedPreferences("preferences_user", 0);
            } else {
                sp = null;
            }
            String defaultPath = ByteWiper.getDefaultPath();
            if (sp != null) {
                String fallbackPath = ByteWiper.getDefaultPath();
                String defaultPassword = "";

                String savedPath = sp.getString("key_http_path", fallbackPath);
                // A saved path that fails isValidPath is not used. The default stays in place and
                // the boot-start switch is hidden.
                if (ByteWiper.isValidPath(savedPath)) {
                    // Even with a valid path, the boot switch is shown only when
                    // Constants.isFromPlayStoreDefault(). Otherwise its visibility is not changed here.
                    if (Constants.isFromPlayStoreDefault()) {
                        SettingsBinding settingsBinding3 = this.binding;
                        if (settingsBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        settingsBinding3.switch3.setVisibility(0);
                    }
                    defaultPath = savedPath;
                } else {
                    SettingsBinding settingsBinding4 = this.binding;
                    if (settingsBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    settingsBinding4.switch3.setVisibility(8);
                }

                SettingsBinding settingsBinding5 = this.binding;
                if (settingsBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                settingsBinding5.textInput2.setText(sp.getString("key_http_password_auth", defaultPassword));

                SettingsBinding settingsBinding6 = this.binding;
                if (settingsBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                settingsBinding6.checkBox8.setChecked(sp.getBoolean("key_http_canRm", false));

                // The upload flag is kept in canUpload as well as applied to its box, unlike the
                // other permissions.
                this.canUpload = sp.getBoolean("key_http_canUpload", false);
                if (this.canUpload) {
                    isAdded();
                }
                SettingsBinding settingsBinding7 = this.binding;
                if (settingsBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                settingsBinding7.checkBox9.setChecked(this.canUpload);

                SettingsBinding settingsBinding8 = this.binding;
                if (settingsBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                settingsBinding8.checkBox6.setChecked(sp.getBoolean("key_http_canMkfile", false));

                SettingsBinding settingsBinding9 = this.binding;
                if (settingsBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                settingsBinding9.switch3.setChecked(sp.getBoolean("key_http_boot_start", false));

                SettingsBinding settingsBinding10 = this.binding;
                if (settingsBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                settingsBinding10.checkBox5.setChecked(sp.getBoolean("key_http_canMkdir", false));

                SettingsBinding settingsBinding11 = this.binding;
                if (settingsBinding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                settingsBinding11.checkBox7.setChecked(sp.getBoolean("key_http_canRename", false));

                SettingsBinding settingsBinding12 = this.binding;
                if (settingsBinding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                settingsBinding12.checkBox4.setChecked(sp.getBoolean("key_http_canEdit", false));

                SettingsBinding settingsBinding13 = this.binding;
                if (settingsBinding13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                settingsBinding13.checkBox2.setChecked(sp.getBoolean("key_http_canCopy", false));

                SettingsBinding settingsBinding14 = this.binding;
                if (settingsBinding14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                settingsBinding14.checkBox3.setChecked(sp.getBoolean("key_http_canCut", false));

                SettingsBinding settingsBinding15 = this.binding;
                if (settingsBinding15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                settingsBinding15.checkBox12.setChecked(sp.getBoolean("key_http_app", false));

                SettingsBinding settingsBinding16 = this.binding;
                if (settingsBinding16 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                settingsBinding16.checkBox13.setChecked(sp.getBoolean("key_http_clipboard", false));

                // The saved HTTPS flag only picks which label the protocol field shows. This text
                // change reaches the watcher added in onCreateView.
                if (sp.getBoolean("key_http_https", false)) {
                    SettingsBinding settingsBinding17 = this.binding;
                    if (settingsBinding17 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    settingsBinding17.dropdown1.setText(R.string.https);
                } else {
                    SettingsBinding settingsBinding18 = this.binding;
                    if (settingsBinding18 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    settingsBinding18.dropdown1.setText(R.string.http);
                }

                FragmentActivity ctx = getActivity();
                if (ctx != null) {
                    // The protocol list holds the http and https labels in that order. The
                    // adapters are set only when an activity is present.
                    List listToHttpProtocols = tz.i.b(new String[]{getString(R.string.http), getString(R.string.https)});
                    ArrayAdapter protocolAdapter = new ArrayAdapter(ctx, R.layout.item_http_protocol, listToHttpProtocols);

                    SettingsBinding settingsBinding19 = this.binding;
                    if (settingsBinding19 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    settingsBinding19.dropdown1.setAdapter(protocolAdapter);

                    // Port choices come from the R.array.http_port resource, not from code.
                    ArrayAdapter portAdapter = new ArrayAdapter(ctx, R.layout.item_http_port, getResources().getStringArray(R.array.http_port));
                    SettingsBinding settingsBinding20 = this.binding;
                    if (settingsBinding20 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    settingsBinding20.dropdown2.setAdapter(portAdapter);
                }

                SettingsBinding settingsBinding21 = this.binding;
                if (settingsBinding21 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                settingsBinding21.checkBox11.setChecked(sp.getBoolean("key_http_withoutAuth", false));
                // Runs after all eight boxes are set from preferences, so the select-all box
                // matches the loaded state.
                updateSelectAll();
            }

            // The path is applied here only if non-empty. When preferences were unavailable it is
            // still the default path.
            if (!TextUtils.isEmpty(defaultPath)) {
                SettingsBinding settingsBinding3 = this.binding;
                if (settingsBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                settingsBinding3.textInput1.setText(defaultPath);
            }
        }

        SettingsBinding settingsBinding4 = this.binding;
        if (settingsBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        // Rebuilt from the current binding with the same order as in onCreateView, so later users
        // see boxes from this view.
        checkBoxes = new CheckBox[]{settingsBinding4.checkBox8, settingsBinding4.checkBox9,
                settingsBinding4.checkBox6, settingsBinding4.checkBox5,
                settingsBinding4.checkBox7, settingsBinding4.checkBox4,
                settingsBinding4.checkBox2, settingsBinding4.checkBox3};

        FragmentActivity activity = getActivity();
        SettingsBinding settingsBinding5 = this.binding;
        if (settingsBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        // Binds the path field to the activity through AppUtil.bindPathInput. The activity may be
        // null here, because only the block above checks it.
        AppUtil.bindPathInput(activity, settingsBinding5.textInput1);
    }
}
