/*
 * Runs a screen of shortcut rows, cards, a swipeable card stack and an ad banner, using binding,
 * cardAdapter and other state inherited from MoreFragment. onCreateView finds each required child
 * view and builds the MainPageBinding that the other methods read through this.binding;
 * onViewCreated then wires click handlers and sets row visibility by platform version, flavor,
 * installed packages and vFISHv settings. onCreate subscribes to PathRenamedEvent for the
 * fragment's lifetime, while each onResume restarts the statistics tasks, retints the permission
 * rows and resubscribes to bridge state until onPause. Permission and activity results are routed
 * by request code.
 */
package id;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowMetrics;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import ads.AdConfigImpl;
import ads.AdSize;
import cn.talbetor.common.Constants;
import bridge.BridgeState;
import app.filechange.ActionDispatcher;
import app.filechange.FileAttributes;
import app.filechange.PathRenamedEvent;
import swipe.Direction;
import com.yuyakaido.android.cardstackview.StackFrom;
import com.yuyakaido.android.cardstackview.SwipeableMethod;
import cn.talbetor.common.AppFlavor;
import cn.talbetor.common.AppSettings;
import cn.talbetor.common.AppUtils2;
import cn.talbetor.common.DialogUtil;
import cn.talbetor.common.FileUtil;
import app.collections.EmptyList;
import collections.Lists;

import com.airbnb.lottie.LottieAnimationView;
import app.ui2.MoreFragment;
import app.ui2.AlbumsClickListener;
import app.ui2.AllFilesFilterClickListener;
import app.ui2.AndroidDataHelpClickListener;
import app.ui2.AndroidDataOpenListener;
import app.ui2.BaleineClickListener;
import app.ui2.CalendarLongClick;
import app.ui2.CalendarSelectListener;
import app.ui2.CallbackWrapper;
import app.ui2.CreateFolderClickListener;
import app.ui2.DashboardListener;
import app.ui2.DatePickerClickListener;
import app.ui2.DownloadsClickListener;
import app.ui2.FileStatsCallback;
import app.ui2.FileWatchdogClickListener;
import app.ui2.FilesOpenClickListener;
import app.ui2.HideInfoClickListener;
import app.ui2.HideOverlayClickListener;
import app.ui2.HideTipClickListener;
import app.ui2.HideViewClickListener;
import app.ui2.IndexedCallback;
import app.ui2.LanChatPermissionHandler;
import app.ui2.LayoutListener;
import app.ui2.LongClickHandler;
import app.ui2.MarketClickListener;
import app.ui2.MemoryClickListener;
import app.ui2.NotificationPermissionListener;
import app.ui2.OpenAlbumsClickListener;
import app.ui2.OpenAppsClickListener;
import app.ui2.OpenAudiosClickListener;
import app.ui2.OpenRecentClickListener;
import app.ui2.OpenSettingClickListener;
import app.ui2.OpenStoreClickListener;
import app.ui2.OpenTransferSettingClickListener;
import app.ui2.ReceiveClickListener;
import app.ui2.ScanClickListener;
import app.ui2.ScanClickListener2;
import app.ui2.SelectAreaClickListener;
import app.ui2.StartFtpClickListener;
import app.ui2.StorageAccessClickListener;
import app.ui2.StoragePermissionClickListener;
import app.ui2.TransferClickListener;
import app.ui2.TrashClickListener;
import app.ui2.UsageAccessClickListener;
import app.ui2.VisibilityAnimListener;
import app.ui2.VolumeListAdapter;
import app.ui2.WatchdogOpenClickListener;
import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.ConsentManager;
import com.tellevo.file.DialogCallback;
import com.tellevo.file.LanChatServerService;
import com.tellevo.file.R;
import com.tellevo.file.activity.FragmentContainerActivity;
import com.tellevo.file.activity.ZxingCaptureActivity;
import com.tellevo.file.vFISHv;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.libraries.ads.mobile.sdk.banner.AdView;
import com.google.android.material.circularreveal.cardview.CircularRevealCardView;
import com.haibin.calendarview.CalendarView;
import com.minolin.numberprogressbar.NumberProgressBar;
import com.yuyakaido.android.cardstackview.CardStackLayoutManager;
import com.yuyakaido.android.cardstackview.CardStackView;

import config.Level;
import config.TimeSource;
import config.TimeSources;
import app.filetasks.ContinuationTask;
import coroutines.CoroutineBuilders;
import browser.TabIntentBuilder;
import dates.DateConverter;
import app.dispatch5.Dispatcher;
import scheduling.IoDispatcher;
import disposables.Disposable;
import formatters.NetworkTypeFormatter;
import app.support5.TransferLauncher;
import helpers.ChatStarter;
import app.support5.GoFilesLauncher;
import app.support5.PermissionHelper;
import app.support5.ShizukuHelper;
import app.support5.ViewFinder;
import holder.InitConfig;
import app.holder.JwtToken;
import app.holder.MultiTypeHandler;
import hotspot.HotspotController;
import mainthread.MainThreadScheduler;
import app.util3.NotificationUtils;
import permissions.PermissionHost;
import permissionkit.OnPermissionGranted;
import permissionprompt.PermissionPrompt;
import kotlin.jvm.internal.ClassReference;
import reflection.Reflection;
import barcode.ScanIntentBuilder;
import schedulers.SchedulerHolder;
import scopes.LifecycleScope;
import scopes.ScopeSource;
import shizuku.ShizukuState;
import shizukuapi.ShizukuClient;
import startup.Initializer;
import streams.MapStream;
import streams.ScopedStream;
import streams.SourceStream;
import streams.Stream;
import app.folder.SuspendTask;
import app.screen.MainPageBinding;
import androidx.lifecycle.viewmodel.CreationExtras;
import app.filebrowser2.StorageViewModel;

import java.io.File;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Extends MoreFragment and relies on state declared there rather than here: binding, cardAdapter,
 * cardStackLayoutManager, consentManager, rootView, viewCreated and pendingAction are all read or
 * written in this class without being declared in it, as is isMultiWindowActive. Their starting
 * values therefore come from the superclass, and the superclass's field initializers have already
 * run by the time this class's constructor body executes. Most methods reach the views only
 * through the nullable binding field, which is why nearly every view access below is wrapped in a
 * null check of its own.
 */
public class FolderFragment extends MoreFragment {
    /**
     * Banner view created in onViewCreated, one per view creation, and added to binding.container.
     * Before onViewCreated has run it is null; loadAd makes its request on this field inside a try
     * that catches any Exception, so whatever that call throws is printed rather than passed to
     * the caller. A new view replaces the field's previous value each time onViewCreated runs with
     * an activity present.
     */
    public AdView adView;

    public final AtomicBoolean loaded = new AtomicBoolean(false);

    /**
     * Handle of the PathRenamedEvent subscription that onCreate makes against the fragment's own
     * lifecycle scope. It stays null until onCreate assigns it. onDestroy disposes of it when it
     * is non-null and not already disposed, but leaves the disposed handle in the field rather
     * than clearing it.
     */
    @Nullable
    public Disposable disposable;

    /**
     * Handle of the bridge-state subscription. Within this class it is assigned only by
     * observeBridgeState, which onResume calls, and onPause disposes of it and sets it back to
     * null. A non-null value therefore means a subscription was made since the last pause. Keeping
     * the handle lets each new call drop the previous subscription, so repeated resumes do not
     * pile up listeners on the same stream.
     */
    @Nullable
    private Disposable bridgeDisposable;

    /**
     * Guard for loadAd. getAndSet(true) both reads and claims the flag in one atomic step, so of
     * several calls, including ones racing on different threads, only the first that finds the
     * fragment added gets past the check. Nothing in this class sets it back to false, so once a
     * load has been attempted, successfully or not, later calls to loadAd on the same fragment
     * instance return at once.
     */
    public final AtomicBoolean adLoading = new AtomicBoolean(false);


    /**
     * Runs the superclass's loading step first and then restarts the two statistics tasks, so
     * every load the superclass triggers is followed by fresh figures. The order means anything
     * super.loadIfNeeded prepares is in place before the tasks start.
     */
    @Override
    public final void loadIfNeeded() {
        super.loadIfNeeded();
        refreshStats();
    }

    /**
     * Requests one banner sized to the width available. The width in pixels comes from
     * binding.container when it has been laid out, otherwise from the window, and is then turned
     * into density-independent units. A random draw picks between an anchored size and an inline
     * size capped by Constants.maxHeight; the chosen size is the only size the request allows. The
     * Dispatcher handed to the view refers back to this fragment as the callback for the load.
     */
    public final void loadAd(final FragmentActivity albumsActivity) {
        // The order of the two tests matters: isAdded is tested first, so a call while detached
        // returns without touching adLoading and a later call, once attached, can still load. When
        // attached, getAndSet claims the flag, so a second call, or one racing with the first,
        // returns here without building another request.
        if (!this.isAdded() || this.adLoading.getAndSet(true)) {
            return;
        }
        // A null binding is treated the same as a container that has not been measured yet: both
        // leave the width at 0 and fall through to the window-based measurement below.
        float adWidthPixels;

        if (this.binding != null) {
            adWidthPixels = this.binding.container.getWidth();
        } else {
            adWidthPixels = 0.0F;
        }
        // getWidth returns 0 until a layout pass has sized the container, for example when loadAd
        // runs before the first layout. Only in that case is the window width used instead; it can
        // be wider than the container itself, because the container may have padding or margins.
        if (adWidthPixels != 0.0F) {
            Log.d("MoreFragment", "adWidthPixels: " + adWidthPixels);
        } else if (AppSettings.isAtLeastR()) {
            WindowMetrics currentWindowMetrics = albumsActivity.getWindowManager().getCurrentWindowMetrics();
            Rect bounds = currentWindowMetrics.getBounds();
            adWidthPixels = bounds.width();
            Log.d("MoreFragment", "R adWidthPixels: " + adWidthPixels);
        } else {
            // Releases before R have no WindowMetrics, so the width is read through
            // Display.getMetrics into a fresh DisplayMetrics object, whose widthPixels then holds
            // the width in pixels.
            Display defaultDisplay = albumsActivity.getWindowManager().getDefaultDisplay();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            defaultDisplay.getMetrics(displayMetrics);
            adWidthPixels = displayMetrics.widthPixels;
            Log.d("MoreFragment", "notR adWidthPixels: " + adWidthPixels);
        }
        // Despite its name, density holds the width in density-independent units: pixels divided
        // by the display's density factor. For 1080 px at a density of 2.75 the result is about
        // 392.7, which the size builders below receive truncated to 392 by the int cast. A width
        // of 0 cannot reach this line unless every measurement above returned 0.
        float density = adWidthPixels / albumsActivity.getResources().getDisplayMetrics().density;
        final AdSize adSize;
        // The Random is seeded with the current time, and nextInt(100) returns 0 to 99, so the
        // values 0 to 11, 12 out of 100, choose the anchored size and the other 88 the inline
        // size. Two fragments calling within the same millisecond get the same seed and therefore
        // make the same choice.
        if (new Random(System.currentTimeMillis()).nextInt(100) < 12) {
            adSize = Constants.anchoredSize(albumsActivity, (int) density, 0);
        } else {
            // The inline size takes the same truncated width and a height limit from
            // Constants.maxHeight called with 0 and the activity, so the inline banner cannot grow
            // taller than that limit.
            adSize = Constants.inlineSize((int) density, Constants.maxHeight(0, albumsActivity));
        }
        // The chosen size appears twice in the request: once on its own and once as the only
        // element of the size list. With a one-element list no other banner size is allowed for
        // this request.
        final List adSizes = Lists.listOf(adSize);
        // Every collection argument is a fresh empty set, map or Bundle, the optional arguments
        // are null and the last flag is false; only the leading string and the two size arguments
        // carry values into the request. A new request object is built on every call that passes
        // the guard.
        final AdConfigImpl request = new AdConfigImpl("ca-app-pub-0000000000000000/0000000000", new LinkedHashSet(), null,
                new LinkedHashMap(), new Bundle(), new HashSet(), new HashSet(),
                new LinkedHashMap(), null, adSize, adSizes, null, false);
        // Any Exception raised while starting the load, including one from a null adView before
        // onViewCreated has run, is printed and swallowed. adLoading stays true afterwards, so
        // loadAd will not try again on this instance.
        try {
            this.adView.a(request, new Dispatcher(25, this));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Handles the Shizuku row in one of three ways. With flag true and vFISHv's
     * hasLoopH0leAndroidData set, it posts two results through ActionDispatcher. Otherwise, when
     * ShizukuState reports the service available, it starts a background task and connects.
     * Otherwise it opens the service's web page in a custom tab, falling back to
     * FragmentContainerActivity. A detached fragment returns without doing anything.
     */
    public final void handleShizukuClick(final boolean flag) {
        FragmentActivity ma = getActivity();
        // Every branch needs the activity, as context, as task argument or to open a page, so
        // without one there is nothing to do.
        if (ma == null) {
            return;
        }
        // The first branch is taken only when flag is true and hasLoopH0leAndroidData is set on
        // the vFISHv instance. With flag false the method always goes on to the availability
        // check, even when that field is set.
        if (flag && (vFISHv.getInstance().hasLoopH0leAndroidData || vFISHv.getInstance().hasLoopH0leAndroidData)) {
            // The PathRenamedEvent carrying 20300 is posted first and the FileAttributes second,
            // so receivers see them in that order. This is the same ActionDispatcher, and the same
            // event type, that onCreate subscribes to through toObservable.
            ActionDispatcher.getInstance().sendResult(new PathRenamedEvent(20300));

            final FileAttributes fileAttributes = new FileAttributes();
            // File.getParent strips the last path element: for an androidDataPath of
            // /storage/emulated/0/Android/data the name becomes /storage/emulated/0/Android. For a
            // path with no separator getParent returns null, and that null would be stored in
            // name.
            fileAttributes.name = new File(vFISHv.getInstance().androidDataPath).getParent();

            ActionDispatcher.getInstance().sendResult(fileAttributes);
        } else if (ShizukuState.isAvailable(ma)) {
            // ContinuationTask, given the activity and index 5, is launched on a scope built from
            // IoDispatcher. connect is called on the next line, right after the launch call, not
            // from inside the task.
            CoroutineBuilders.launch(CoroutineBuilders.scope(IoDispatcher.INSTANCE), null, null, new ContinuationTask(ma, null, 5), 3);

            ShizukuHelper.connect(ma, null);
        } else {
            // The same URL string is used both for the custom tab and for the fallback, so both
            // routes open the same page.
            final Uri parse = Uri.parse("https://shizuku.rikka.app/");

            final TabIntentBuilder dtype = new TabIntentBuilder(2);
            // Resources.getColor with a null theme resolves R.color.primary without theme
            // attributes; that color becomes the custom tab's toolbar color.
            dtype.setToolbarColor(ma.getResources().getColor(R.color.primary, null));

            final customtabs.NetworkMonitor.Tab handler = dtype.build();

            // Any Exception from starting the custom tab sends the user to
            // FragmentContainerActivity with the same URL instead, so a failure to open the tab
            // still leaves the page reachable.
            try {
                handler.startIntentWithData(ma, parse);
            } catch (Exception ex) {
                FragmentContainerActivity.startUrl(ma, "https://shizuku.rikka.app/");
            }
        }
    }


    /**
     * Starts StatsLoadTask twice, with indexes 0 and 1, each on its own scope built from
     * IoDispatcher. Neither launch is awaited, so the method returns at once and the two tasks run
     * independently of each other. Called from loadIfNeeded and onResume; each call starts fresh
     * tasks and nothing here cancels tasks started by an earlier call.
     */
    public final void refreshStats() {
        CoroutineBuilders.launch(CoroutineBuilders.scope(IoDispatcher.INSTANCE), null, null, new StatsLoadTask(this, null, 0), 3);
        CoroutineBuilders.launch(CoroutineBuilders.scope(IoDispatcher.INSTANCE), null, null, new StatsLoadTask(this, null, 1), 3);
    }


    /**
     * Subscribes to the hosting activity's BridgeState stream. Values pass through a
     * CallbackWrapper around IndexedCallback(28), the upstream work is placed on
     * SchedulerHolder.IO, and results are delivered on the main thread to FileStatsCallback(this,
     * 1); errors go to IndexedCallback(29). Also installs the trash card's click handler. Without
     * an activity it returns before doing either.
     */
    public final void observeBridgeState() {
        // The activity serves both as the source passed to BridgeState.observe and as the owner of
        // the Lifecycle the subscription's scope is taken from, so that scope follows the activity
        // rather than this fragment.
        final LifecycleOwner activity = getActivity();
        if (activity == null) {
            return;
        }
        if (this.binding != null) {
            // card2 receives its handler here, not in onViewCreated, so it is only installed once
            // the fragment has resumed with an activity attached, and it is installed again on
            // each resume.
            this.binding.card2.setOnClickListener(new TrashClickListener(this));
        }
        final SourceStream bridgeState = BridgeState.observe(activity);
        final IndexedCallback mapper = new IndexedCallback(28);
        final CallbackWrapper mapFunction = new CallbackWrapper(23, mapper);
        // subscribeOn puts the upstream work, including the mapping through mapFunction, on
        // SchedulerHolder.IO, and observeOn hands each result to the main thread, so the callbacks
        // can touch views safely.
        final Stream stream = new MapStream(bridgeState, mapFunction, 2).subscribeOn(SchedulerHolder.IO).observeOn(MainThreadScheduler.get());

        // The scope is built from the activity's Lifecycle, unlike the subscription in onCreate,
        // which uses the fragment's own.
        final LifecycleScope scope = NetworkTypeFormatter.scopeOf(activity.getLifecycle());

        // FileStatsCallback with index 1 receives the mapped bridge values; onCreate uses the same
        // class with index 0 for PathRenamedEvent, so the index tells the two uses apart.
        final FileStatsCallback opCallback = new FileStatsCallback(this, 1);
        final CallbackWrapper onNext = new CallbackWrapper(24, opCallback);

        final IndexedCallback onException = new IndexedCallback(29);
        final CallbackWrapper onError = new CallbackWrapper(25, onException);

        // The handle returned by subscribe is kept. onResume calls this method every time, so the
        // previous subscription is disposed of first, and onPause disposes of the current one.
        if (this.bridgeDisposable != null) {
            this.bridgeDisposable.dispose();
        }
        this.bridgeDisposable = new ScopedStream(1, stream, (ScopeSource) scope.source).subscribe(onNext, onError);
    }

    /**
     * Asks for WRITE_EXTERNAL_STORAGE through PermissionHelper with request code 369. The prompt
     * carries R.string.rationale_storage as its explanation and the framework's OK and Cancel
     * labels as its buttons. getString reads the fragment's resources, so the fragment must be
     * attached when this is called, even though the activity itself is passed in by the caller.
     */
    public final void requestStoragePermission(final Activity activity) {
        final String rationale = getString(R.string.rationale_storage);
        final String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE"};
        final PermissionHost host = PermissionHost.of(activity);
        // Both button labels come from android.R through the host's context, so they follow the
        // system's language rather than any string resources of the app.
        final String positive = host.getContext().getString(android.R.string.ok);
        final String negative = host.getContext().getString(android.R.string.cancel);
        PermissionHelper.request(new PermissionPrompt(host, permissions, 369, rationale, positive, negative));
    }

    /**
     * Starts a barcode scan in ZxingCaptureActivity when CAMERA is already held. Otherwise it
     * shows the camera rationale dialog, with the QR title, camera rationale text, scan icon and
     * confirm label, whose DialogCallback(8, this) refers back to this fragment, and returns
     * without scanning. Without an activity it returns at once.
     */
    public final void startQrScan() {
        final FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // The check is made before any builder is created, so a missing camera grant never starts
        // the capture screen from here.
        if (!PermissionHelper.hasPermissions(activity, "android.permission.CAMERA")) {
            DialogUtil.showPermissionRationale(activity, R.string.need_camera_permission_for_qr, R.string.rationale_camera,
                    R.drawable.ic_qrcode_scan_black_24dp, R.string.confirm, new DialogCallback(8, this));
            return;
        }
        final ScanIntentBuilder builder = new ScanIntentBuilder(getActivity());
        final Boolean disabled = Boolean.FALSE;
        // The extras go into the builder's map before initiateScan reads it: orientation is not
        // locked, so the scanner may rotate, the beep is off, and the barcode image is kept. One
        // Boolean.FALSE serves both of the off flags.
        final HashMap extras = builder.extras;
        extras.put("SCAN_ORIENTATION_LOCKED", disabled);
        extras.put("BEEP_ENABLED", disabled);
        extras.put("BARCODE_IMAGE_ENABLED", Boolean.TRUE);
        // captureActivity chooses ZxingCaptureActivity as the screen that initiateScan opens.
        builder.captureActivity = ZxingCaptureActivity.class;
        builder.initiateScan();
    }

    @OnPermissionGranted(235)
    public final void cameraPermissionGranted() {
        final FragmentActivity activity = getActivity();
        if (activity != null && PermissionHelper.hasPermissions(activity, "android.permission.CAMERA")) {
            startQrScan();
        }
    }

    /**
     * Every resume restarts the statistics tasks, works out afresh whether storage access and
     * notifications are available, shows each row only while its access is missing and tints its
     * icon to match, and finally resubscribes to bridge state. Because the checks run on each
     * resume, a change the user makes in system settings shows up on returning to this screen.
     */
    @Override
    public final void onResume() {
        super.onResume();
        refreshStats();
        if (this.binding != null) {
            // row24 is first made visible unconditionally; the branch below then hides or shows it
            // again, so its final state depends only on isPermissionListed.
            this.binding.row24.setVisibility(View.VISIBLE);
        }

        boolean isPermissionListed = false;
        // On Android R and above, storage access means all-files access as reported by
        // Environment.isExternalStorageManager; the legacy write permission is not consulted on
        // those releases.
        if (AppSettings.isAtLeastR() && Environment.isExternalStorageManager()) {
            isPermissionListed = true;
        }
        final FragmentActivity ma = getActivity();

        // Below R the legacy WRITE_EXTERNAL_STORAGE grant decides instead. When there is no
        // activity the flag stays false, so the row is shown and tinted as missing.
        if (!AppSettings.isAtLeastR() && ma != null) {
            isPermissionListed = PermissionHelper.hasPermissions(ma, "android.permission.WRITE_EXTERNAL_STORAGE");
        }
        // The row is hidden once access is held, so it only offers the prompt while access is
        // still missing.
        if (isPermissionListed) {
            if (this.binding != null) {
                this.binding.row24.setVisibility(View.GONE);
            }
        } else if (this.binding != null) {
            this.binding.row24.setVisibility(View.VISIBLE);
        }
        if (this.binding != null) {
            final ImageView icon6 = this.binding.icon6;
            if (isPermissionListed) {
                // #339900 marks access as held and #CC3300 as missing. The tint is applied to
                // binding.icon6 on every resume, so it always reflects the latest check rather
                // than the state at view creation.
                icon6.setColorFilter(Color.parseColor("#339900"));
            } else {
                icon6.setColorFilter(Color.parseColor("#CC3300"));
            }
        }
        if (this.binding != null) {
            // The click handler is set on each resume whatever the row's visibility; while the row
            // is hidden it cannot be clicked.
            this.binding.row24.setOnClickListener(new StoragePermissionClickListener(this));
        }
        // Despite its name, isGroupingEnabled holds whether notifications are on. Where
        // AppSettings.requiresNotificationPermission is false it stays true, so notifications
        // count as enabled and row12 stays hidden; only where it is true is NotificationUtils
        // asked, with the current activity.
        boolean isGroupingEnabled = true;
        if (AppSettings.requiresNotificationPermission()) {
            isGroupingEnabled = NotificationUtils.isNotificationEnabled(getActivity());
        }
        if (isGroupingEnabled) {
            if (this.binding != null) {
                this.binding.row12.setVisibility(View.GONE);
            }
        } else if (this.binding != null) {
            this.binding.row12.setVisibility(View.VISIBLE);
        }
        if (this.binding != null) {
            // The notification row's icon is binding.icon4, whatever the local variable is called;
            // it gets the same two tints as the storage icon.
            final ImageView icon7 = this.binding.icon4;
            if (isGroupingEnabled) {
                icon7.setColorFilter(Color.parseColor("#339900"));
            } else {
                icon7.setColorFilter(Color.parseColor("#CC3300"));
            }
        }
        if (this.binding != null) {
            // As with row24, the listener is attached on each resume regardless of the row's
            // visibility.
            this.binding.row12.setOnClickListener(new NotificationPermissionListener(this));
        }

        // Called last, after super.onResume and all view updates. Any previous subscription is
        // disposed of inside observeBridgeState before the new one is made, so repeated resumes
        // never leave two subscriptions running.
        this.observeBridgeState();
    }

    /**
     * Runs before any view exists, so none of these steps touches binding. It constructs an
     * Initializer, prepares the Shizuku client on Android R and above, may start a background
     * thread, and subscribes to PathRenamedEvent for the fragment's whole lifetime. super.onCreate
     * runs first.
     */
    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        final vFISHv instance = vFISHv.getInstance();
        final Level level = Level.DEFAULT;
        final InitConfig initConfig = Initializer.DEFAULT_CONFIG;
        final TimeSource ts = TimeSources.ts;
        // The Initializer receives the vFISHv instance, null, the default config, TimeSources.ts
        // and Level.DEFAULT. The new object is not stored in any field or variable.
        new Initializer(instance, null, initConfig, ts, level);
        final FragmentActivity activity = getActivity();
        // Only on Android R and above, with an activity, and only when ShizukuHelper does not
        // already report a connection, is the client prepared; isReady keeps init from being
        // called on a client that is already set up.
        if (activity != null && AppSettings.isAtLeastR()) {
            if (!ShizukuHelper.isConnected(activity)) {
                // Any Throwable, Errors included, is printed and ignored, so a failure while
                // setting up the client never stops the fragment from being created.
                try {
                    if (!ShizukuClient.isReady()) {
                        ShizukuClient.init();
                    }
                } catch (Throwable ex) {
                    ex.printStackTrace();
                }
            }
        }
        // A plain Thread, not tied to any lifecycle, runs BackgroundRunnable(this, 0) only when an
        // activity is present and vFISHv's yearClass is above 2015. The runnable holds this
        // fragment for as long as it runs, and nothing here waits for it or stops it.
        if (activity != null && vFISHv.getInstance().yearClass > 2015) {
            final BackgroundRunnable runnable = new BackgroundRunnable(this, 0);
            new Thread(runnable).start();
        }
        // PathRenamedEvent values from ActionDispatcher are observed on the main thread, so
        // FileStatsCallback(this, 0) may update views directly. handleShizukuClick posts this
        // event type through the same dispatcher.
        final Stream events = ActionDispatcher.getInstance().toObservable(PathRenamedEvent.class).observeOn(MainThreadScheduler.get());
        // The scope here follows the fragment's own Lifecycle, whereas observeBridgeState takes
        // its scope from the activity's.
        final LifecycleScope scope = NetworkTypeFormatter.scopeOf(getLifecycle());
        final FileStatsCallback eventCallback = new FileStatsCallback(this, 0);
        final CallbackWrapper onNext = new CallbackWrapper(21, eventCallback);
        final IndexedCallback onException = new IndexedCallback(27);
        final CallbackWrapper onError = new CallbackWrapper(22, onException);
        final ScopeSource scopeSource = (ScopeSource) scope.source;
        // The handle is kept in the field so that onDestroy can dispose of the subscription
        // explicitly.
        this.disposable = new ScopedStream(1, events, scopeSource).subscribe(onNext, onError);
    }

    /**
     * Sets up the ad view and consent flow when an activity is present, then attaches click
     * handlers and sets visibility for the rows of the binding that onCreateView built. binding is
     * a nullable field, so every step checks it on its own; onCreateView assigns it before
     * returning the view. Which rows appear depends on platform version, the pro flavor, installed
     * packages, multi-window support and vFISHv settings. super.onViewCreated is called only at
     * the very end.
     */
    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        FragmentActivity activity;

        // The ad and consent setup needs an activity; without one, that part is skipped and the
        // rest of the method still wires the rows.
        if ((activity = this.getActivity()) != null) {
            if (this.binding != null) {
                this.binding.container.setVisibility(View.VISIBLE);
            }

            Context applicationContext = activity.getApplicationContext();

            // The manager is obtained with the application context rather than the activity, and
            // the result is kept in the inherited consentManager field for the check below.
            this.consentManager = ConsentManager.Companion.getInstance(applicationContext);

            // LayoutParams(-1, 0) means MATCH_PARENT wide and zero pixels tall, so the new banner
            // takes no vertical space inside the container until its own height changes.
            this.adView = new AdView(activity);
            if (this.binding != null) {
                this.binding.container.addView(this.adView, new LinearLayout.LayoutParams(-1, 0));
            }
            if (this.binding != null) {
                // The global layout listener receives both this fragment and the activity. It
                // fires after a layout pass, when container.getWidth, which loadAd reads first,
                // can already be nonzero.
                final ViewTreeObserver viewTreeObserver = this.binding.container.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    viewTreeObserver.addOnGlobalLayoutListener(new LayoutListener(1, this, activity));
                }
            }


            // Consent gathering starts with a LanChatPermissionHandler built from the activity and
            // this fragment. The check on the next line runs as soon as gatherConsent returns, not
            // after the user has answered.
            this.consentManager.gatherConsent(activity, new LanChatPermissionHandler(activity, this));
            // consentInformation is cast to the consent SDK's implementation type and its a()
            // result consulted; only when it returns true is SuspendTask, given this fragment, the
            // activity and index 8, launched on an IoDispatcher scope.
            if (((com.google.android.gms.internal.consent_sdk.z2_2) this.consentManager.consentInformation).a()) {

                CoroutineBuilders.launch(CoroutineBuilders.scope(IoDispatcher.INSTANCE), null, null, new SuspendTask(this, activity, null, 8), 3);
            }
        }
        if (this.binding != null) {
            // card1 uses the same yearClass threshold, above 2015, that onCreate uses for the
            // background thread and onCreateView uses to choose between animations and static
            // icons.
            this.binding.card1.setVisibility(vFISHv.getInstance().yearClass > 2015 ? View.VISIBLE : View.GONE);
        }
        if (this.binding != null) {
            this.binding.row1.setOnClickListener(new OpenAlbumsClickListener(this));
        }
        if (this.binding != null) {
            this.binding.row27.setOnClickListener(new AlbumsClickListener(this));
        }
        if (this.binding != null) {
            this.binding.row4.setOnClickListener(new OpenAudiosClickListener(this));
        }
        if (this.binding != null) {
            // The calendar and text6 both start hidden; text6 still receives its date text and a
            // click listener, and the calendar its listeners, further down.
            this.binding.calendarView.setVisibility(View.GONE);
        }
        if (this.binding != null) {
            this.binding.text6.setVisibility(View.GONE);
        }
        if (this.binding != null) {
            this.binding.row6.setOnClickListener(new FilesOpenClickListener(this));
        }
        if (this.binding != null) {
            this.binding.row7.setOnClickListener(new DownloadsClickListener(this));
        }
        if (this.binding != null) {
            // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. MONTH counts from 0,
            // hence the + 1: in March get(2) returns 2 and DateConverter.convert receives 3. The
            // text comes from the result's toString.
            final Calendar instance = Calendar.getInstance();
            if (this.binding != null) {
                this.binding.text6.setText(DateConverter.convert(instance.get(1), instance.get(2) + 1, instance.get(5)).toString());
            }
        }

        // The provider is built from this fragment's own ViewModelStore, default factory and
        // default creation extras, so the StorageViewModel it returns is scoped to this fragment,
        // not to the activity.
        ViewModelStore viewModelStore = this.getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.getDefaultViewModelProviderFactory();
        CreationExtras defaultViewModelCreationExtras = this.getDefaultViewModelCreationExtras();
        i8.f_2 provider = org.bouncycastle.jcajce.provider.symmetric.a_2.e(defaultViewModelCreationExtras, "defaultCreationExtras", viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
        ClassReference modelClass = Reflection.classOf(StorageViewModel.class);
        String qualifiedName = modelClass.getQualifiedName();
        // Local and anonymous classes have no qualified name and so cannot form a key; the same
        // rule ViewModelProvider applies, enforced here before the lookup.
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key is the ViewModelProvider default-key prefix followed by the class's qualified
        // name, the key ViewModelProvider.get(Class) uses, so any other default lookup of
        // StorageViewModel in this store returns this same instance.
        final StorageViewModel viewModel = (StorageViewModel) provider.getViewModel(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));

        if (this.binding != null) {
            // CreateFolderClickListener is the only handler here that receives the view model as
            // well as the fragment.
            this.binding.text10.setOnClickListener(new CreateFolderClickListener(viewModel, this));
        }
        if (this.binding != null) {
            this.binding.text6.setOnClickListener(new DatePickerClickListener(this));
        }
        if (this.binding != null) {
            // The calendar's select, month-change and long-click listeners are attached even
            // though the calendar starts hidden, so they are ready whenever it is shown.
            this.binding.calendarView.setOnCalendarSelectListener(new CalendarSelectListener(this));
        }

        if (this.binding != null) {
            this.binding.calendarView.setOnMonthChangeListener(new DashboardListener(this, 0));
        }

        if (this.binding != null) {
            this.binding.calendarView.setOnCalendarLongClickListener(new CalendarLongClick(this));
        }

        // The Android data card, card5, exists only from Android R on; below R it keeps its layout
        // visibility and none of its handlers are set.
        if (AppSettings.isAtLeastR()) {
            if (this.binding != null) {
                this.binding.card5.setVisibility(View.VISIBLE);
            }

            // text4 shows the parent directory of androidDataPath, as FileUtil.getParentDirPath
            // gives it, and only when hasLoopH0leAndroidData is set; otherwise it keeps the text
            // from the layout.
            if (vFISHv.getInstance().hasLoopH0leAndroidData) {
                if (this.binding != null) {
                    this.binding.text4.setText(FileUtil.getParentDirPath(vFISHv.getInstance().androidDataPath));
                }
            }
            if (this.binding != null) {
                this.binding.icon5.setOnClickListener(new AndroidDataHelpClickListener(this));
            }
            // icon5 is made visible in both branches; the flag only decides whether row20 also
            // gets a long-click handler.
            if (vFISHv.getInstance().hasLoopH0leAndroidData) {
                if (this.binding != null) {
                    this.binding.icon5.setVisibility(View.VISIBLE);
                }
                if (this.binding != null) {
                    this.binding.row20.setOnLongClickListener(new LongClickHandler(0, this));
                }
            } else {
                if (this.binding != null) {
                    this.binding.icon5.setVisibility(View.VISIBLE);
                }
            }


            if (this.binding != null) {
                // On Android R and above row20 gets its click handler whatever the flag is set to.
                this.binding.row20.setOnClickListener(new AndroidDataOpenListener(this));
            }
        }




        if (this.binding != null) {
            // The three transfer rows, row25, row18 and row14, get their handlers unconditionally,
            // on every version and flavor.
            this.binding.row25.setOnClickListener(new OpenTransferSettingClickListener(this));
        }
        if (this.binding != null) {
            this.binding.row18.setOnClickListener(new ReceiveClickListener(this));
        }
        if (this.binding != null) {
            this.binding.row14.setOnClickListener(new TransferClickListener(this));
        }

        if (this.binding != null) {
            final LottieAnimationView animation2 = this.binding.animation2;

            // Each Lottie view gets its own VisibilityAnimListener, index 0 for animation2 and 1
            // for animation1, so the two views are distinguished by that index.
            final VisibilityAnimListener listener = new VisibilityAnimListener(this,0);

            animation2.addAnimatorListener(listener);
        }
        if (this.binding != null) {
            final LottieAnimationView animation1 = this.binding.animation1;

            final VisibilityAnimListener listener = new VisibilityAnimListener(this,1);

            animation1.addAnimatorListener(listener);
        }
        if (this.binding != null) {
            // Lottie counts repeats after the first play, so animation2 plays 4 times in all and
            // animation1 7 times. When yearClass is 2015 or less, onCreateView has already removed
            // both views from their rows, and these settings then have nothing visible to act on.
            this.binding.animation2.setRepeatCount(3);
        }
        if (this.binding != null) {
            this.binding.animation1.setRepeatCount(6);
        }
        if (this.binding != null) {
            // row10 and row13 get their handlers on every version and flavor.
            this.binding.row10.setOnClickListener(new StartFtpClickListener(this));
        }
        if (this.binding != null) {
            this.binding.row13.setOnClickListener(new ScanClickListener(this));
        }



        if (this.binding != null) {
            this.binding.text1.setVisibility(View.VISIBLE);
        }



        if (this.binding != null) {
            // text1 and tagLayout are made visible on every version and flavor.
            this.binding.tagLayout.setVisibility(View.VISIBLE);
        }

        // 1: light, 2: dark, anything else: follow the system
        int defaultNightMode = androidx.appcompat.app.AppCompatDelegate.getDefaultNightMode();
        // Every value other than 1 and 2, including the follow-system default, falls through to
        // the automatic label and icon; the text and the icon are always set as a pair.
        if (defaultNightMode != 1) {
            if (defaultNightMode != 2) {
                if (this.binding != null) {
                    this.binding.text7.setText(R.string.auto);
                }
                if (this.binding != null) {
                    this.binding.icon3.setImageResource(R.drawable.ic_brightness_auto);
                }
            } else {
                if (this.binding != null) {
                    this.binding.text7.setText(R.string.dark);
                }
                if (this.binding != null) {
                    this.binding.icon3.setImageResource(R.drawable.ic_brightness_night);
                }
            }
        } else {
            if (this.binding != null) {
                this.binding.icon3.setImageResource(R.drawable.ic_brightness_high);
            }
            if (this.binding != null) {
                this.binding.text7.setText(R.string.light);
            }
        }

        if (this.binding != null) {
            this.binding.row5.setVisibility(View.VISIBLE);
        }

        if (this.binding != null) {
            // row5 is always shown, and its handler is a ThemePickerListener for this fragment.
            this.binding.row5.setOnClickListener(new ThemePickerListener(this));
        }
        if (this.binding != null) {
            // The two scan rows use different listener classes: row13 has ScanClickListener and
            // row16 ScanClickListener2.
            this.binding.row16.setOnClickListener(new ScanClickListener2(this));
        }
        if (this.binding != null) {
            this.binding.row15.setOnClickListener(new OpenRecentClickListener(this));
        }




        // row17 and its filter handler exist only in the pro flavor; in other flavors the row
        // keeps its layout visibility and gets no handler.
        if (AppFlavor.isPro()) {
            if (this.binding != null) {
                this.binding.row17.setVisibility(View.VISIBLE);
            }

            if (this.binding != null) {
                this.binding.row17.setOnClickListener(new AllFilesFilterClickListener(this));
            }
        }
        if (this.binding != null) {
            // row2, row3 and row19 are shown, with their handlers, on every version and flavor.
            this.binding.row2.setVisibility(View.VISIBLE);
        }
        if (this.binding != null) {
            this.binding.row2.setOnClickListener(new UsageAccessClickListener(this));
        }
        if (this.binding != null) {
            this.binding.row3.setVisibility(View.VISIBLE);
        }
        if (this.binding != null) {
            this.binding.row3.setOnClickListener(new OpenAppsClickListener(this));
        }
        if (this.binding != null) {
            this.binding.row19.setVisibility(View.VISIBLE);
        }
        if (this.binding != null) {
            this.binding.row19.setOnClickListener(new OpenSettingClickListener(this));
        }

        // Only where AppSettings reports multi-window support: row21 is hidden while
        // isMultiWindowActive is true and shown otherwise. onMultiWindowModeChanged keeps it in
        // step after this first setting.
        if (AppSettings.supportsMultiWindow()) {
            if (this.isMultiWindowActive()) {
                if (this.binding != null) {
                    this.binding.row21.setVisibility(View.GONE);
                }
            } else {
                if (this.binding != null) {
                    this.binding.row21.setVisibility(View.VISIBLE);
                }
            }
            if (this.binding != null) {
                this.binding.row21.setOnClickListener(new BaleineClickListener(this));
            }
        }
        // Non-pro flavor only, and only with an activity: the info and tip handlers, the optional
        // button2 and card4 with its market handler.
        if (!AppFlavor.isPro()) {
            FragmentActivity activity1;
            if ((activity1 = this.getActivity()) != null) {
                if (this.binding != null) {
                    this.binding.icon1.setOnClickListener(new HideInfoClickListener(this));
                }
                if (this.binding != null) {
                    this.binding.text2.setOnClickListener(new HideTipClickListener(this));
                }
                // button2 is shown, with its store handler, only when the package checked here is
                // installed on the device; otherwise it keeps its layout visibility and has no
                // handler.
                if (AppUtils2.isPackageInstalled(activity1, "com.tellevo.filepro")) {
                    if (this.binding != null) {
                        this.binding.button2.setVisibility(View.VISIBLE);
                    }
                    if (this.binding != null) {
                        this.binding.button2.setOnClickListener(new OpenStoreClickListener(this));
                    }
                }
                if (this.binding != null) {
                    this.binding.card4.setVisibility(View.VISIBLE);
                }
                if (this.binding != null) {
                    this.binding.card4.setOnClickListener(new MarketClickListener(this));

                }
            }
        }
        // Pro flavor only: row26 is shown and its handler receives the activity as well as this
        // fragment.
        if (AppFlavor.isPro()) {
            FragmentActivity activity1;
            if ((activity1 = this.getActivity()) != null) {
                if (this.binding != null) {
                    this.binding.row26.setVisibility(View.VISIBLE);
                }
                if (this.binding != null) {
                    this.binding.row26.setOnClickListener(new StorageAccessClickListener(activity1, this));
                }
            }
        }
        // card3 is made visible for the non-pro flavor even without an activity; its handlers,
        // however, are only attached when an activity exists.
        if (!AppFlavor.isPro()) {
            if (this.binding != null) {
                this.binding.card3.setVisibility(View.VISIBLE);
            }
            FragmentActivity activity1;
            if ((activity1 = this.getActivity()) != null) {
                if (this.binding != null) {
                    this.binding.icon2.setOnClickListener(new HideViewClickListener(this));
                }
                if (this.binding != null) {
                    this.binding.text3.setOnClickListener(new HideOverlayClickListener(this));
                }
                // button1 is shown, with its ScreenshotCaptureListener, only when the package
                // checked here is installed; otherwise it keeps its layout visibility.
                if (AppUtils2.isPackageInstalled(activity1, "com.tellevo.select_area_screenshot_screencast_capture")) {
                    if (this.binding != null) {
                        this.binding.button1.setVisibility(View.VISIBLE);
                    }
                    if (this.binding != null) {
                        this.binding.button1.setOnClickListener(new ScreenshotCaptureListener(this));
                    }
                }
                if (this.binding != null) {
                    this.binding.card3.setOnClickListener(new SelectAreaClickListener(this));
                }
            }
        }
        FragmentActivity activity1;
        // row9 appears only when GoFilesLauncher.canGo accepts the activity; otherwise it keeps
        // its layout visibility and gets no handler.
        if ((activity1 = this.getActivity()) != null && GoFilesLauncher.canGo(activity1)) {
            if (this.binding != null) {
                this.binding.row9.setVisibility(View.VISIBLE);
            }

            // The label is looked up for one system documents package first and the other second.
            // TextUtils.isEmpty treats null and empty alike, so text8 keeps its layout text when
            // neither lookup yields a label.
            CharSequence g6 = AppUtils2.getAppLabel(activity1, "com.google.android.documentsui");
            if (TextUtils.isEmpty(g6)) {
                g6 = AppUtils2.getAppLabel(activity1, "com.android.documentsui");
            }
            if (!TextUtils.isEmpty(g6)) {
                if (this.binding != null) {
                    this.binding.text8.setText(g6);
                }

            }
            if (this.binding != null) {
                this.binding.row9.setOnClickListener(new FileWatchdogClickListener(this));

            }
        }
        int visibility;
        if (this.binding != null) {
            final MainPageBinding binding = this.binding;
            if (AppUtils2.supportsFileWatchdog()) {
                visibility = View.VISIBLE;
            } else {
                visibility = View.GONE;
            }
            binding.row8.setVisibility(visibility);
        }
        if (this.binding != null) {
            this.binding.row8.setVisibility(View.GONE);
        }
        if (this.binding != null) {
            // Both row8 and row11 finish this method hidden, yet each keeps its click handler,
            // which becomes reachable only if the row's visibility is changed later.
            this.binding.row8.setOnClickListener(new WatchdogOpenClickListener(this));

        }
        if (this.binding != null) {
            this.binding.row11.setVisibility(View.GONE);
        }
        if (this.binding != null) {
            this.binding.row11.setOnClickListener(new MemoryClickListener(this));
        }
        // The superclass call comes after all the wiring above, so whatever it does already sees
        // every listener and visibility this method set.
        super.onViewCreated(view, bundle);
    }

    /**
     * Empty override: a call made through MoreFragment does nothing for this fragment; the figures
     * on this screen are filled by the tasks refreshStats starts.
     */
    @Override
    public final void loadData() {
    }

    /**
     * Request results from the superclass's request flow are received here and ignored, failures
     * and successes alike.
     */
    @Override
    public final void onRequestError(@NonNull final Request q, @NonNull final Bundle b, final int i) {
    }

    @Override
    public final void onRequestSuccess(@NonNull final Request b, @NonNull final Bundle b2) {
    }

    /**
     * Handles three request codes. 4369 only logs the outcome; 233 continues the pending chat
     * action on RESULT_OK; 100001 starts the chat server once ACCESS_LOCAL_NETWORK is held. Every
     * result, whether matched or not, is passed to super afterwards.
     */
    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        if (requestCode == 4369) {
            // -1 is Activity.RESULT_OK and 0 is RESULT_CANCELED; any other result code for this
            // request is ignored without logging.
            if (resultCode == -1) {
                Log.e("MoreFragment", "User agreed to make required location settings changes.");
            } else if (resultCode == 0) {
                Log.e("MoreFragment", "User chose not to make required location settings changes.");
            }
        } else if (requestCode == 233) {
            // The check screen (TransferCheckActivity) answers RESULT_OK once the chat permissions hold.
            if (resultCode == -1) {
                startPendingAction();
            }
        } else if (requestCode == 100001) {
            // The permission is checked again on return instead of trusting resultCode. The
            // service is started as a foreground service before TransferLauncher.start is called
            // with 2 and the chat_server label.
            final FragmentActivity ma = getActivity();
            if (ma != null && PermissionHelper.hasPermissions(ma, "android.permission.ACCESS_LOCAL_NETWORK")) {
                ma.startForegroundService(new Intent(ma, LanChatServerService.class));
                TransferLauncher.start(2, ma, ma.getString(R.string.chat_server));
            }
        }
        // Runs for every request code, after the branches above, so superclass handling still sees
        // results this method did not match.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The step the chat permissions lead to, once they are held (asked for here, or confirmed by the
     * check screen, TransferCheckActivity).
     */
    @Override
    public final void startPendingAction() {
        // getString needs an attached fragment and throws IllegalStateException otherwise, so a
        // result that arrives after detach is dropped here.
        if (!isAdded()) {
            return;
        }
        final int pendingAction = this.pendingAction;
        // pendingAction 100 starts ChatStarter in mode 1 with the chat_server label, and 200
        // starts it in mode 0 with chat_client; any other value does nothing.
        if (pendingAction != 100) {
            if (pendingAction == 200) {
                ChatStarter.start(0, getActivity(), getString(R.string.chat_client));
            }
        } else {
            ChatStarter.start(1, getActivity(), getString(R.string.chat_server));
        }
    }

    /**
     * For request 233 it runs the pending chat action once every permission in the request is
     * granted. Results for every code are then passed to super and to PermissionHelper with this
     * fragment as receiver.
     */
    @Override
    public final void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults) {
        // -1 is PackageManager.PERMISSION_DENIED; the loop stops at the first denial. An empty
        // grantResults array leaves allGranted true.
        if (requestCode == 233) {
            final int length = grantResults.length;
            boolean allGranted = true;
            for (int i = 0; i < length; ++i) {
                if (grantResults[i] == -1) {
                    allGranted = false;
                    break;
                }
            }
            // isAdded is checked here as well as inside startPendingAction.
            if (allGranted && isAdded()) {
                startPendingAction();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // PermissionHelper receives this fragment, whose @OnPermissionGranted(235) method is
        // declared above, together with every result.
        PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }



    /**
     * Keeps row21 in step with multi-window mode after onViewCreated gave it its first state:
     * hidden while multi-window is on and shown otherwise, and only where AppSettings reports
     * multi-window support. super is called afterwards in every case.
     */
    @Override
    public final void onMultiWindowModeChanged(final boolean b) {
        if (AppSettings.supportsMultiWindow()) {
            if (b) {
                if (this.binding != null) {
                    final View row21 = this.binding.row21;
                    if (row21 != null) {
                        row21.setVisibility(View.GONE);
                    }
                }
            } else if (this.binding != null) {
                final View row22 = this.binding.row21;
                if (row22 != null) {
                    row22.setVisibility(View.VISIBLE);
                }
            }
        }
        super.onMultiWindowModeChanged(b);
    }

    /**
     * Disposes of the PathRenamedEvent subscription from onCreate, unless it is already disposed,
     * before super.onDestroy runs. The field keeps the disposed handle afterwards. The bridge
     * subscription is not touched here; onPause handles that one.
     */
    @Override
    public final void onDestroy() {
        Disposable disposable;
        if ((disposable = this.disposable) != null && !disposable.isDisposed()) {
            disposable = this.disposable;
            if (disposable != null) {
                disposable.dispose();
            }
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // super.onPause runs first. The bridge subscription is then dropped and its field cleared,
        // so the next onResume starts a fresh one.
        super.onPause();
        if (this.bridgeDisposable != null) {
            this.bridgeDisposable.dispose();
            this.bridgeDisposable = null;
        }
        // Both Lottie views are paused even if onCreateView removed them from their rows; binding
        // still holds them, so the calls reach the views either way.
        if (this.binding != null) {
            final LottieAnimationView animation2 = this.binding.animation2;
            if (animation2 != null) {
                animation2.pauseAnimation();
            }
        }
        if (this.binding != null) {
            final LottieAnimationView animation1 = this.binding.animation1;
            if (animation1 != null) {
                animation1.pauseAnimation();
            }
        }
    }

    /**
     * Superclass field initializers have run before this body, so cardAdapter already exists. Its
     * items start as the empty list, so the card stack shows no cards until the list is replaced.
     */
    public FolderFragment() {
        final VolumeListAdapter cardAdapter = this.cardAdapter;
        cardAdapter.items = EmptyList.INSTANCE;
    }

    /**
     * Inflates R.layout.fragment_more, looks up each required child in a fixed order and throws as
     * soon as one is missing. When all are found it builds the MainPageBinding, configures the
     * card stack, records rootView and viewCreated, and picks animations or static icons by
     * yearClass. It returns the root view.
     */
    @Nullable
    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, @Nullable final Bundle bundle) {
        // With a null parent the root's layout parameters are not resolved against a container,
        // and attachToRoot must be false; the fragment framework attaches the returned view
        // itself.
        View view = layoutInflater.inflate(R.layout.fragment_more, null, false);

        // id is assigned before every lookup, so when a lookup returns null, control falls out of
        // the nesting with id still naming that view, and the throw at the end reports it.
        int id = R.id.adLayout;
        final LinearLayout container = (LinearLayout) ViewFinder.findChildViewById(view, id);
        if (container != null) {
            id = R.id.btnAlphaCat;
            final AppCompatButton btnAlphaCat = (AppCompatButton) ViewFinder.findChildViewById(view, id);
            if (btnAlphaCat != null) {
                id = R.id.btnBuyOrInstall;
                final AppCompatButton button2 = (AppCompatButton) ViewFinder.findChildViewById(view, id);
                if (button2 != null) {
                    // btnPrivacySettings must exist, but the view found is not passed to the
                    // binding; every lookup in this chain is required in the same way, whether or
                    // not its result is used afterwards.
                    id = R.id.btnPrivacySettings;
                    final AppCompatButton button3 = (AppCompatButton) ViewFinder.findChildViewById(view, id);
                    if (button3 != null) {
                        // The calendar must be present in the layout even though onViewCreated
                        // hides it straight away.
                        id = R.id.calendarView;
                        final CalendarView calendarView = (CalendarView) ViewFinder.findChildViewById(view, id);
                        if (calendarView != null) {
                            // The card stack view found here is passed to the binding, and the
                            // layout manager configured further down is set on it.
                            id = R.id.card_stack_view;
                            final CardStackView cardStackView = (CardStackView) ViewFinder.findChildViewById(view, id);
                            if (cardStackView != null) {
                                id = R.id.cardViewRAM;
                                final CircularRevealCardView animation22 = (CircularRevealCardView) ViewFinder.findChildViewById(view, id);
                                if (animation22 != null) {
                                    id = R.id.cardViewTrash;
                                    final CircularRevealCardView animation16 = (CircularRevealCardView) ViewFinder.findChildViewById(view, id);
                                    if (animation16 != null) {
                                        id = R.id.crcvAlphaCat;
                                        final CircularRevealCardView circularRevealCardView = (CircularRevealCardView) ViewFinder.findChildViewById(view, id);
                                        if (circularRevealCardView != null) {
                                            id = R.id.crcvPro;
                                            final CircularRevealCardView animation17 = (CircularRevealCardView) ViewFinder.findChildViewById(view, id);
                                            if (animation17 != null) {
                                                id = R.id.crcvShizuku;
                                                final CircularRevealCardView animation18 = (CircularRevealCardView) ViewFinder.findChildViewById(view, id);
                                                if (animation18 != null) {
                                                    id = R.id.cvStorage;
                                                    final CircularRevealCardView card5 = (CircularRevealCardView) ViewFinder.findChildViewById(view, id);
                                                    if (card5 != null) {
                                                        id = R.id.dividerStorage;
                                                        final View separator = ViewFinder.findChildViewById(view, id);
                                                        if (separator != null) {
                                                            id = R.id.flexboxLayout;
                                                            final FlexboxLayout tagLayout = (FlexboxLayout) ViewFinder.findChildViewById(view, id);
                                                            if (tagLayout != null) {
                                                                id = R.id.ivAdClose;
                                                                final AppCompatImageView icon = (AppCompatImageView) ViewFinder.findChildViewById(view, id);
                                                                if (icon != null) {
                                                                    id = R.id.ivAlphaCat;
                                                                    final AppCompatImageView icon2 = (AppCompatImageView) ViewFinder.findChildViewById(view, id);
                                                                    if (icon2 != null) {
                                                                        id = R.id.ivAlphaCatAdClose;
                                                                        final AppCompatImageView icon3 = (AppCompatImageView) ViewFinder.findChildViewById(view, id);
                                                                        if (icon3 != null) {
                                                                            id = R.id.ivAppUsage;
                                                                            final AppCompatImageView icon4 = (AppCompatImageView) ViewFinder.findChildViewById(view, id);
                                                                            if (icon4 != null) {
                                                                                id = R.id.ivApps;
                                                                                final AppCompatImageView icon5 = (AppCompatImageView) ViewFinder.findChildViewById(view, id);
                                                                                if (icon5 != null) {
                                                                                    id = R.id.ivDayNight;
                                                                                    final AppCompatImageView icon6 = (AppCompatImageView) ViewFinder.findChildViewById(view, id);
                                                                                    if (icon6 != null) {
                                                                                        id = R.id.ivFiles;
                                                                                        final AppCompatImageView icon7 = (AppCompatImageView) ViewFinder.findChildViewById(view, id);
                                                                                        if (icon7 != null) {
                                                                                            id = R.id.ivNotification;
                                                                                            final AppCompatImageView icon8 = (AppCompatImageView) ViewFinder.findChildViewById(view, id);
                                                                                            if (icon8 != null) {
                                                                                                id = R.id.ivPro;
                                                                                                final AppCompatImageView icon9 = (AppCompatImageView) ViewFinder.findChildViewById(view, id);
                                                                                                if (icon9 != null) {
                                                                                                    id = R.id.ivRecent;
                                                                                                    final AppCompatImageView icon10 = (AppCompatImageView) ViewFinder.findChildViewById(view, id);
                                                                                                    if (icon10 != null) {
                                                                                                        id = R.id.ivScan;
                                                                                                        final AppCompatImageView icon11 = (AppCompatImageView) ViewFinder.findChildViewById(view, id);
                                                                                                        if (icon11 != null) {
                                                                                                            id = R.id.ivSearch;
                                                                                                            final AppCompatImageView icon12 = (AppCompatImageView) ViewFinder.findChildViewById(view, id);
                                                                                                            if (icon12 != null) {
                                                                                                                id = R.id.ivSettings;
                                                                                                                final AppCompatImageView icon13 = (AppCompatImageView) ViewFinder.findChildViewById(view, id);
                                                                                                                if (icon13 != null) {
                                                                                                                    id = R.id.iv_shizuku_help;
                                                                                                                    final AppCompatImageView imageView = (AppCompatImageView) ViewFinder.findChildViewById(view, id);
                                                                                                                    if (imageView != null) {
                                                                                                                        id = R.id.ivSplitS;
                                                                                                                        final AppCompatImageView icon14 = (AppCompatImageView) ViewFinder.findChildViewById(view, id);
                                                                                                                        if (icon14 != null) {
                                                                                                                            id = R.id.ivStorageManager;
                                                                                                                            final AppCompatImageView icon15 = (AppCompatImageView) ViewFinder.findChildViewById(view, id);
                                                                                                                            if (icon15 != null) {
                                                                                                                                id = R.id.ivTrash;
                                                                                                                                final AppCompatImageView icon16 = (AppCompatImageView) ViewFinder.findChildViewById(view, id);
                                                                                                                                if (icon16 != null) {
                                                                                                                                    id = R.id.ivTreemap;
                                                                                                                                    final AppCompatImageView icon17 = (AppCompatImageView) ViewFinder.findChildViewById(view, id);
                                                                                                                                    if (icon17 != null) {
                                                                                                                                        id = R.id.ll_albums;
                                                                                                                                        final LinearLayout container2 = (LinearLayout) ViewFinder.findChildViewById(view, id);
                                                                                                                                        if (container2 != null) {
                                                                                                                                            id = R.id.ll_app_usage;
                                                                                                                                            final LinearLayout container3 = (LinearLayout) ViewFinder.findChildViewById(view, id);
                                                                                                                                            if (container3 != null) {
                                                                                                                                                id = R.id.ll_apps;
                                                                                                                                                final LinearLayout container4 = (LinearLayout) ViewFinder.findChildViewById(view, id);
                                                                                                                                                if (container4 != null) {
                                                                                                                                                    id = R.id.ll_audios;
                                                                                                                                                    final LinearLayout btnNotificationDisable = (LinearLayout) ViewFinder.findChildViewById(view, id);
                                                                                                                                                    if (btnNotificationDisable != null) {
                                                                                                                                                        id = R.id.ll_av_recorder;
                                                                                                                                                        final LinearLayout container5 = (LinearLayout) ViewFinder.findChildViewById(view, id);
                                                                                                                                                        if (container5 != null) {
                                                                                                                                                            id = R.id.ll_crop_capture;
                                                                                                                                                            final LinearLayout container6 = (LinearLayout) ViewFinder.findChildViewById(view, id);
                                                                                                                                                            if (container6 != null) {
                                                                                                                                                                id = R.id.ll_dayNight;
                                                                                                                                                                final LinearLayout container7 = (LinearLayout) ViewFinder.findChildViewById(view, id);
                                                                                                                                                                if (container7 != null) {
                                                                                                                                                                    id = R.id.ll_documents;
                                                                                                                                                                    final LinearLayout container8 = (LinearLayout) ViewFinder.findChildViewById(view, id);
                                                                                                                                                                    if (container8 != null) {
                                                                                                                                                                        id = R.id.ll_donate;
                                                                                                                                                                        final LinearLayout container9 = (LinearLayout) ViewFinder.findChildViewById(view, id);
                                                                                                                                                                        if (container9 != null) {
                                                                                                                                                                            id = R.id.ll_download;
                                                                                                                                                                            final LinearLayout container10 = (LinearLayout) ViewFinder.findChildViewById(view, id);
                                                                                                                                                                            if (container10 != null) {
                                                                                                                                                                                id = R.id.ll_file_watchdog;
                                                                                                                                                                                final LinearLayout container11 = (LinearLayout) ViewFinder.findChildViewById(view, id);
                                                                                                                                                                                if (container11 != null) {
                                                                                                                                                                                    id = R.id.ll_files;
                                                                                                                                                                                    final LinearLayout container12 = (LinearLayout) ViewFinder.findChildViewById(view, id);
                                                                                                                                                                                    if (container12 != null) {
                                                                                                                                                                                        id = R.id.ll_http;
                                                                                                                                                                                        final LinearLayout container13 = (LinearLayout) ViewFinder.findChildViewById(view, id);
                                                                                                                                                                                        if (container13 != null) {
                                                                                                                                                                                            id = R.id.ll_mem_chart;
                                                                                                                                                                                            final LinearLayout container14 = (LinearLayout) ViewFinder.findChildViewById(view, id);
                                                                                                                                                                                            if (container14 != null) {
                                                                                                                                                                                                id = R.id.llNotification;
                                                                                                                                                                                                final LinearLayout llNotification = (LinearLayout) ViewFinder.findChildViewById(view, id);
                                                                                                                                                                                                if (llNotification != null) {
                                                                                                                                                                                                    id = R.id.ll_pro;
                                                                                                                                                                                                    final LinearLayout container15 = (LinearLayout) ViewFinder.findChildViewById(view, id);
                                                                                                                                                                                                    if (container15 != null) {
                                                                                                                                                                                                        id = R.id.ll_qr;
                                                                                                                                                                                                        final LinearLayout container16 = (LinearLayout) ViewFinder.findChildViewById(view, id);
                                                                                                                                                                                                        if (container16 != null) {
                                                                                                                                                                                                            id = R.id.ll_receive;
                                                                                                                                                                                                            final LinearLayout container17 = (LinearLayout) ViewFinder.findChildViewById(view, id);
                                                                                                                                                                                                            if (container17 != null) {
                                                                                                                                                                                                                id = R.id.ll_recent;
                                                                                                                                                                                                                final LinearLayout container18 = (LinearLayout) ViewFinder.findChildViewById(view, id);
                                                                                                                                                                                                                if (container18 != null) {
                                                                                                                                                                                                                    id = R.id.ll_scan;
                                                                                                                                                                                                                    final LinearLayout container19 = (LinearLayout) ViewFinder.findChildViewById(view, id);
                                                                                                                                                                                                                    if (container19 != null) {
                                                                                                                                                                                                                        id = R.id.ll_search;
                                                                                                                                                                                                                        final LinearLayout container20 = (LinearLayout) ViewFinder.findChildViewById(view, id);
                                                                                                                                                                                                                        if (container20 != null) {
                                                                                                                                                                                                                            id = R.id.ll_send;
                                                                                                                                                                                                                            final LinearLayout container21 = (LinearLayout) ViewFinder.findChildViewById(view, id);
                                                                                                                                                                                                                            if (container21 != null) {
                                                                                                                                                                                                                                id = R.id.ll_settings;
                                                                                                                                                                                                                                final LinearLayout container22 = (LinearLayout) ViewFinder.findChildViewById(view, id);
                                                                                                                                                                                                                                if (container22 != null) {
                                                                                                                                                                                                                                    id = R.id.ll_shizuku;
                                                                                                                                                                                                                                    final LinearLayout container23 = (LinearLayout) ViewFinder.findChildViewById(view, id);
                                                                                                                                                                                                                                    if (container23 != null) {
                                                                                                                                                                                                                                        id = R.id.ll_split_s;
                                                                                                                                                                                                                                        final LinearLayout container24 = (LinearLayout) ViewFinder.findChildViewById(view, id);
                                                                                                                                                                                                                                        if (container24 != null) {
                                                                                                                                                                                                                                            id = R.id.llStorage0;
                                                                                                                                                                                                                                            final LinearLayout container25 = (LinearLayout) ViewFinder.findChildViewById(view, id);
                                                                                                                                                                                                                                            if (container25 != null) {
                                                                                                                                                                                                                                                id = R.id.llStorage1;
                                                                                                                                                                                                                                                final LinearLayout container26 = (LinearLayout) ViewFinder.findChildViewById(view, id);
                                                                                                                                                                                                                                                if (container26 != null) {
                                                                                                                                                                                                                                                    id = R.id.llStorageManager;
                                                                                                                                                                                                                                                    final LinearLayout container27 = (LinearLayout) ViewFinder.findChildViewById(view, id);
                                                                                                                                                                                                                                                    if (container27 != null) {
                                                                                                                                                                                                                                                        id = R.id.ll_transfer_settings;
                                                                                                                                                                                                                                                        final LinearLayout container28 = (LinearLayout) ViewFinder.findChildViewById(view, id);
                                                                                                                                                                                                                                                        if (container28 != null) {
                                                                                                                                                                                                                                                            id = R.id.llTrash;
                                                                                                                                                                                                                                                            final LinearLayout container29 = (LinearLayout) ViewFinder.findChildViewById(view, id);
                                                                                                                                                                                                                                                            if (container29 != null) {
                                                                                                                                                                                                                                                                id = R.id.ll_treemap;
                                                                                                                                                                                                                                                                final LinearLayout container30 = (LinearLayout) ViewFinder.findChildViewById(view, id);
                                                                                                                                                                                                                                                                if (container30 != null) {
                                                                                                                                                                                                                                                                    id = R.id.ll_videos;
                                                                                                                                                                                                                                                                    final LinearLayout container31 = (LinearLayout) ViewFinder.findChildViewById(view, id);
                                                                                                                                                                                                                                                                    if (container31 != null) {
                                                                                                                                                                                                                                                                        id = R.id.ll_warpshare;
                                                                                                                                                                                                                                                                        final LinearLayout container32 = (LinearLayout) ViewFinder.findChildViewById(view, id);
                                                                                                                                                                                                                                                                        if (container32 != null) {
                                                                                                                                                                                                                                                                            id = R.id.mediaTv;
                                                                                                                                                                                                                                                                            final AppCompatTextView text = (AppCompatTextView) ViewFinder.findChildViewById(view, id);
                                                                                                                                                                                                                                                                            if (text != null) {
                                                                                                                                                                                                                                                                                id = R.id.moreLl;
                                                                                                                                                                                                                                                                                final LinearLayout moreLl = (LinearLayout) ViewFinder.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                if (moreLl != null) {
                                                                                                                                                                                                                                                                                    id = R.id.numberProgressBar;
                                                                                                                                                                                                                                                                                    // Four progress bars are required; the one found as
                                                                                                                                                                                                                                                                                    // numberProgressBar1 is not passed to the binding.
                                                                                                                                                                                                                                                                                    final NumberProgressBar storageBar = (NumberProgressBar) ViewFinder.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                    if (storageBar != null) {
                                                                                                                                                                                                                                                                                        id = R.id.numberProgressBar1;
                                                                                                                                                                                                                                                                                        final NumberProgressBar numberProgressBar = (NumberProgressBar) ViewFinder.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                        if (numberProgressBar != null) {
                                                                                                                                                                                                                                                                                            id = R.id.progressAppMem;
                                                                                                                                                                                                                                                                                            final NumberProgressBar appMemBar = (NumberProgressBar) ViewFinder.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                            if (appMemBar != null) {
                                                                                                                                                                                                                                                                                                id = R.id.progressMem;
                                                                                                                                                                                                                                                                                                final NumberProgressBar memBar = (NumberProgressBar) ViewFinder.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                if (memBar != null) {
                                                                                                                                                                                                                                                                                                    id = R.id.receiveIv;
                                                                                                                                                                                                                                                                                                    final AppCompatImageView receiveIv = (AppCompatImageView) ViewFinder.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                    if (receiveIv != null) {
                                                                                                                                                                                                                                                                                                        id = R.id.receiveLav;
                                                                                                                                                                                                                                                                                                        // Two Lottie views are required here, for receiving
                                                                                                                                                                                                                                                                                                        // and for tethering; both are passed to the binding.
                                                                                                                                                                                                                                                                                                        final LottieAnimationView animation23 = (LottieAnimationView) ViewFinder.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                        if (animation23 != null) {
                                                                                                                                                                                                                                                                                                            id = R.id.tetheringIv;
                                                                                                                                                                                                                                                                                                            final AppCompatImageView tetheringIv = (AppCompatImageView) ViewFinder.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                            if (tetheringIv != null) {
                                                                                                                                                                                                                                                                                                                id = R.id.tetheringLav;
                                                                                                                                                                                                                                                                                                                final LottieAnimationView animation24 = (LottieAnimationView) ViewFinder.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                if (animation24 != null) {
                                                                                                                                                                                                                                                                                                                    id = R.id.transferFv;
                                                                                                                                                                                                                                                                                                                    final FlexboxLayout container33 = (FlexboxLayout) ViewFinder.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                    if (container33 != null) {
                                                                                                                                                                                                                                                                                                                        id = R.id.transferTv;
                                                                                                                                                                                                                                                                                                                        final AppCompatTextView transferTv = (AppCompatTextView) ViewFinder.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                        if (transferTv != null) {
                                                                                                                                                                                                                                                                                                                            id = R.id.tvAd;
                                                                                                                                                                                                                                                                                                                            final AppCompatTextView chat = (AppCompatTextView) ViewFinder.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                            if (chat != null) {
                                                                                                                                                                                                                                                                                                                                id = R.id.tvAlphaCatAd;
                                                                                                                                                                                                                                                                                                                                final AppCompatTextView chat2 = (AppCompatTextView) ViewFinder.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                if (chat2 != null) {
                                                                                                                                                                                                                                                                                                                                    id = R.id.tvAndroid;
                                                                                                                                                                                                                                                                                                                                    final AppCompatTextView tvAndroid = (AppCompatTextView) ViewFinder.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                    if (tvAndroid != null) {
                                                                                                                                                                                                                                                                                                                                        id = R.id.tvAppMem;
                                                                                                                                                                                                                                                                                                                                        final AppCompatTextView tvAppMem = (AppCompatTextView) ViewFinder.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                        if (tvAppMem != null) {
                                                                                                                                                                                                                                                                                                                                            id = R.id.tvAppSplitS;
                                                                                                                                                                                                                                                                                                                                            final AppCompatTextView text2 = (AppCompatTextView) ViewFinder.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                            if (text2 != null) {
                                                                                                                                                                                                                                                                                                                                                id = R.id.tvAppUsage;
                                                                                                                                                                                                                                                                                                                                                final AppCompatTextView text3 = (AppCompatTextView) ViewFinder.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                                if (text3 != null) {
                                                                                                                                                                                                                                                                                                                                                    id = R.id.tvApps;
                                                                                                                                                                                                                                                                                                                                                    final AppCompatTextView text4 = (AppCompatTextView) ViewFinder.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                                    if (text4 != null) {
                                                                                                                                                                                                                                                                                                                                                        id = R.id.tvClean;
                                                                                                                                                                                                                                                                                                                                                        final AppCompatTextView name2 = (AppCompatTextView) ViewFinder.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                                        if (name2 != null) {
                                                                                                                                                                                                                                                                                                                                                            id = R.id.tvDay;
                                                                                                                                                                                                                                                                                                                                                            final AppCompatTextView navigationPanelTextView = (AppCompatTextView) ViewFinder.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                                            if (navigationPanelTextView != null) {
                                                                                                                                                                                                                                                                                                                                                                id = R.id.tvDayNight;
                                                                                                                                                                                                                                                                                                                                                                final AppCompatTextView text5 = (AppCompatTextView) ViewFinder.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                                                if (text5 != null) {
                                                                                                                                                                                                                                                                                                                                                                    id = R.id.tvFiles;
                                                                                                                                                                                                                                                                                                                                                                    final AppCompatTextView text6 = (AppCompatTextView) ViewFinder.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                                                    if (text6 != null) {
                                                                                                                                                                                                                                                                                                                                                                        id = R.id.tvMem;
                                                                                                                                                                                                                                                                                                                                                                        final AppCompatTextView memText = (AppCompatTextView) ViewFinder.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                                                        if (memText != null) {
                                                                                                                                                                                                                                                                                                                                                                            id = R.id.tvNotification;
                                                                                                                                                                                                                                                                                                                                                                            final AppCompatTextView chat3 = (AppCompatTextView) ViewFinder.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                                                            if (chat3 != null) {
                                                                                                                                                                                                                                                                                                                                                                                id = R.id.tvRecent;
                                                                                                                                                                                                                                                                                                                                                                                final AppCompatTextView text7 = (AppCompatTextView) ViewFinder.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                                                                if (text7 != null) {
                                                                                                                                                                                                                                                                                                                                                                                    id = R.id.tvScan;
                                                                                                                                                                                                                                                                                                                                                                                    final AppCompatTextView navigationPanelTextView2 = (AppCompatTextView) ViewFinder.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                                                                    if (navigationPanelTextView2 != null) {
                                                                                                                                                                                                                                                                                                                                                                                        id = R.id.tvScan2;
                                                                                                                                                                                                                                                                                                                                                                                        final AppCompatTextView tvScan2 = (AppCompatTextView) ViewFinder.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                                                                        if (tvScan2 != null) {
                                                                                                                                                                                                                                                                                                                                                                                            id = R.id.tvSearch;
                                                                                                                                                                                                                                                                                                                                                                                            final AppCompatTextView text8 = (AppCompatTextView) ViewFinder.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                                                                            if (text8 != null) {
                                                                                                                                                                                                                                                                                                                                                                                                id = R.id.tvSettings;
                                                                                                                                                                                                                                                                                                                                                                                                final AppCompatTextView navigationPanelTextView3 = (AppCompatTextView) ViewFinder.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                                                                                if (navigationPanelTextView3 != null) {
                                                                                                                                                                                                                                                                                                                                                                                                    id = R.id.tvStorage0;
                                                                                                                                                                                                                                                                                                                                                                                                    final AppCompatTextView textView = (AppCompatTextView) ViewFinder.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                                                                                    if (textView != null) {
                                                                                                                                                                                                                                                                                                                                                                                                        id = R.id.tvStorage0Size;
                                                                                                                                                                                                                                                                                                                                                                                                        final AppCompatTextView textView2 = (AppCompatTextView) ViewFinder.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                                                                                        if (textView2 != null) {
                                                                                                                                                                                                                                                                                                                                                                                                            id = R.id.tvStorage1;
                                                                                                                                                                                                                                                                                                                                                                                                            final AppCompatTextView text9 = (AppCompatTextView) ViewFinder.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                                                                                            if (text9 != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                id = R.id.tvStorage1Size;
                                                                                                                                                                                                                                                                                                                                                                                                                final AppCompatTextView text10 = (AppCompatTextView) ViewFinder.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                                                                                                if (text10 != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                    id = R.id.tvStorageManager;
                                                                                                                                                                                                                                                                                                                                                                                                                    final AppCompatTextView text11 = (AppCompatTextView) ViewFinder.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                                                                                                    if (text11 != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                        id = R.id.tvTrashInfo;
                                                                                                                                                                                                                                                                                                                                                                                                                        final AppCompatTextView text12 = (AppCompatTextView) ViewFinder.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                                                                                                        if (text12 != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                            id = R.id.tvTreemap;
                                                                                                                                                                                                                                                                                                                                                                                                                            final AppCompatTextView text13 = (AppCompatTextView) ViewFinder.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                                                                                                            if (text13 != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                id = R.id.unityads_banner_layout;
                                                                                                                                                                                                                                                                                                                                                                                                                                final RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                                                                                                                if (relativeLayout != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                    id = R.id.warpshareFv;
                                                                                                                                                                                                                                                                                                                                                                                                                                    final FlexboxLayout card6 = (FlexboxLayout) ViewFinder.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                                                                                                                    if (card6 != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                        id = R.id.warpshareTv;
                                                                                                                                                                                                                                                                                                                                                                                                                                        final AppCompatTextView card7 = (AppCompatTextView) ViewFinder.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                                                                                                                        if (card7 != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                            // The binding receives the root, cast to
                                                                                                                                                                                                                                                                                                                                                                                                                                            // NestedScrollView, and a subset of the views found
                                                                                                                                                                                                                                                                                                                                                                                                                                            // above. A layout whose root is not a
                                                                                                                                                                                                                                                                                                                                                                                                                                            // NestedScrollView fails here with
                                                                                                                                                                                                                                                                                                                                                                                                                                            // ClassCastException. A view that was looked up but
                                                                                                                                                                                                                                                                                                                                                                                                                                            // not passed is still required, since a missing one
                                                                                                                                                                                                                                                                                                                                                                                                                                            // aborts before this point.
                                                                                                                                                                                                                                                                                                                                                                                                                                            this.binding = new MainPageBinding((NestedScrollView) view, container,
                                                                                                                                                                                                                                                                                                                                                                                                                                                    btnAlphaCat, button2, calendarView, cardStackView, animation22, animation16, circularRevealCardView,
                                                                                                                                                                                                                                                                                                                                                                                                                                                    animation17, animation18, card5, separator, icon, icon3, icon6,
                                                                                                                                                                                                                                                                                                                                                                                                                                                    icon8, imageView, icon15, icon16, container2, container3, container4,
                                                                                                                                                                                                                                                                                                                                                                                                                                                    btnNotificationDisable, container7,
                                                                                                                                                                                                                                                                                                                                                                                                                                                    container8, container10, container11, container12, container13, container14, llNotification,
                                                                                                                                                                                                                                                                                                                                                                                                                                                    container16, container17, container18, container19,
                                                                                                                                                                                                                                                                                                                                                                                                                                                    container20, container21, container22, container23, container24, container25, container26,
                                                                                                                                                                                                                                                                                                                                                                                                                                                    container27, container28, container30, container31,
                                                                                                                                                                                                                                                                                                                                                                                                                                                    storageBar, appMemBar, memBar, receiveIv,
                                                                                                                                                                                                                                                                                                                                                                                                                                                    animation23, tetheringIv, animation24, container33, transferTv,
                                                                                                                                                                                                                                                                                                                                                                                                                                                    chat, chat2, tvAndroid, tvAppMem, navigationPanelTextView,
                                                                                                                                                                                                                                                                                                                                                                                                                                                    text5, text6, memText, navigationPanelTextView2,
                                                                                                                                                                                                                                                                                                                                                                                                                                                    tvScan2, textView, textView2,
                                                                                                                                                                                                                                                                                                                                                                                                                                                    text12);

                                                                                                                                                                                                                                                                                                                                                                                                                                            // HotspotController(23, this) is passed as the card
                                                                                                                                                                                                                                                                                                                                                                                                                                            // stack's listener; the manager is built with
                                                                                                                                                                                                                                                                                                                                                                                                                                            // getActivity, which is the attached activity while
                                                                                                                                                                                                                                                                                                                                                                                                                                            // onCreateView runs.
                                                                                                                                                                                                                                                                                                                                                                                                                                            this.cardStackLayoutManager = new CardStackLayoutManager(this.getActivity(),
                                                                                                                                                                                                                                                                                                                                                                                                                                                    new HotspotController(23, this));
                                                                                                                                                                                                                                                                                                                                                                                                                                            // Cards behind the front card are stacked from the
                                                                                                                                                                                                                                                                                                                                                                                                                                            // top, and at most three are drawn at once.
                                                                                                                                                                                                                                                                                                                                                                                                                                            this.cardStackLayoutManager.setStackFrom(StackFrom.Top);


                                                                                                                                                                                                                                                                                                                                                                                                                                            this.cardStackLayoutManager.setVisibleCount(3);


                                                                                                                                                                                                                                                                                                                                                                                                                                            // Each card behind the front one is offset by the
                                                                                                                                                                                                                                                                                                                                                                                                                                            // 4.0 translation interval and drawn smaller
                                                                                                                                                                                                                                                                                                                                                                                                                                            // according to the 0.95 scale interval.
                                                                                                                                                                                                                                                                                                                                                                                                                                            this.cardStackLayoutManager.setTranslationInterval(4.0f);


                                                                                                                                                                                                                                                                                                                                                                                                                                            this.cardStackLayoutManager.setScaleInterval(0.95f);


                                                                                                                                                                                                                                                                                                                                                                                                                                            // 0.3 is a ratio: a card counts as swiped once it is
                                                                                                                                                                                                                                                                                                                                                                                                                                            // dragged 30 percent of the way across; a shorter
                                                                                                                                                                                                                                                                                                                                                                                                                                            // drag lets it return.
                                                                                                                                                                                                                                                                                                                                                                                                                                            this.cardStackLayoutManager.setSwipeThreshold(0.3f);


                                                                                                                                                                                                                                                                                                                                                                                                                                            // A dragged card tilts by up to 20 degrees.
                                                                                                                                                                                                                                                                                                                                                                                                                                            this.cardStackLayoutManager.setMaxDegree(20.0f);
                                                                                                                                                                                                                                                                                                                                                                                                                                            final List array = Direction.HORIZONTAL;


                                                                                                                                                                                                                                                                                                                                                                                                                                            // Only horizontal swipes complete, even though
                                                                                                                                                                                                                                                                                                                                                                                                                                            // dragging is allowed on both axes by the next two
                                                                                                                                                                                                                                                                                                                                                                                                                                            // lines.
                                                                                                                                                                                                                                                                                                                                                                                                                                            this.cardStackLayoutManager.setDirections(array);
                                                                                                                                                                                                                                                                                                                                                                                                                                            this.cardStackLayoutManager.setCanScrollHorizontal(true);
                                                                                                                                                                                                                                                                                                                                                                                                                                            this.cardStackLayoutManager.setCanScrollVertical(true);
                                                                                                                                                                                                                                                                                                                                                                                                                                            // Cards may be swiped both from code and by the
                                                                                                                                                                                                                                                                                                                                                                                                                                            // user's drag.
                                                                                                                                                                                                                                                                                                                                                                                                                                            this.cardStackLayoutManager.setSwipeableMethod(SwipeableMethod.AutomaticAndManual);
                                                                                                                                                                                                                                                                                                                                                                                                                                            final LinearInterpolator mInterpolator = new LinearInterpolator();
                                                                                                                                                                                                                                                                                                                                                                                                                                            // The overlay shown during a drag follows the drag
                                                                                                                                                                                                                                                                                                                                                                                                                                            // distance linearly.
                                                                                                                                                                                                                                                                                                                                                                                                                                            this.cardStackLayoutManager.setOverlayInterpolator(mInterpolator);


                                                                                                                                                                                                                                                                                                                                                                                                                                            if (this.binding != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                this.binding.cardStackView.setLayoutManager(this.cardStackLayoutManager);
                                                                                                                                                                                                                                                                                                                                                                                                                                            }



                                                                                                                                                                                                                                                                                                                                                                                                                                            if (this.binding != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                // The adapter is the cardAdapter whose items the
                                                                                                                                                                                                                                                                                                                                                                                                                                                // constructor set to the empty list, so the stack
                                                                                                                                                                                                                                                                                                                                                                                                                                                // starts with no cards.
                                                                                                                                                                                                                                                                                                                                                                                                                                                this.binding.cardStackView.setAdapter(this.cardAdapter);
                                                                                                                                                                                                                                                                                                                                                                                                                                            }



                                                                                                                                                                                                                                                                                                                                                                                                                                            RecyclerView.ItemAnimator itemAnimator;
                                                                                                                                                                                                                                                                                                                                                                                                                                            if (this.binding != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                itemAnimator = this.binding.cardStackView.getItemAnimator();
                                                                                                                                                                                                                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                                                                                                                                                                                                                itemAnimator = null;
                                                                                                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                                                                                                            // The flag is changed only when the item animator is
                                                                                                                                                                                                                                                                                                                                                                                                                                            // a SimpleItemAnimator. Any other animator, or none, is left as it
                                                                                                                                                                                                                                                                                                                                                                                                                                            // is.
                                                                                                                                                                                                                                                                                                                                                                                                                                            if (itemAnimator instanceof SimpleItemAnimator) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                final SimpleItemAnimator itemAnimator2 = (SimpleItemAnimator) itemAnimator;

                                                                                                                                                                                                                                                                                                                                                                                                                                                // With change animations off, an item change rebinds
                                                                                                                                                                                                                                                                                                                                                                                                                                                // the card in place instead of cross-fading between
                                                                                                                                                                                                                                                                                                                                                                                                                                                // an old and a new view.
                                                                                                                                                                                                                                                                                                                                                                                                                                                itemAnimator2.setSupportsChangeAnimations(false);
                                                                                                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                                                                                                            // rootView is set only after the binding and card
                                                                                                                                                                                                                                                                                                                                                                                                                                            // stack are in place, then viewCreated turns true;
                                                                                                                                                                                                                                                                                                                                                                                                                                            // rootView is also this method's return value.
                                                                                                                                                                                                                                                                                                                                                                                                                                            this.rootView = this.binding != null ? this.binding.rootView : null;
                                                                                                                                                                                                                                                                                                                                                                                                                                            this.viewCreated = true;
                                                                                                                                                                                                                                                                                                                                                                                                                                            // yearClass above 2015 shows both Lottie views and
                                                                                                                                                                                                                                                                                                                                                                                                                                            // hides icon9 and icon8; otherwise the Lottie views
                                                                                                                                                                                                                                                                                                                                                                                                                                            // are hidden, removed from row18 and row14, and the
                                                                                                                                                                                                                                                                                                                                                                                                                                            // static icons shown instead.
                                                                                                                                                                                                                                                                                                                                                                                                                                            if (vFISHv.getInstance().yearClass > 2015) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                if (this.binding != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                    this.binding.animation2.setVisibility(View.VISIBLE);
                                                                                                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                                                                                                                if (this.binding != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                    this.binding.animation1.setVisibility(View.VISIBLE);
                                                                                                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                                                                                                                if (this.binding != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                    this.binding.icon9.setVisibility(View.GONE);
                                                                                                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                                                                                                                if (this.binding != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                    this.binding.icon8.setVisibility(View.GONE);
                                                                                                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                                                                                                                                                                                                                if (this.binding != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                    this.binding.animation2.setVisibility(View.GONE);
                                                                                                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                                                                                                                if (this.binding != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                    this.binding.animation1.setVisibility(View.GONE);
                                                                                                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                                                                                                                if (this.binding != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                    // After removal, binding still holds both Lottie
                                                                                                                                                                                                                                                                                                                                                                                                                                                    // views, so the settings made in onViewCreated and
                                                                                                                                                                                                                                                                                                                                                                                                                                                    // the pause calls in onPause still reach them.
                                                                                                                                                                                                                                                                                                                                                                                                                                                    this.binding.row18.removeView(this.binding.animation2);
                                                                                                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                                                                                                                if (this.binding != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                    this.binding.row14.removeView(this.binding.animation1);
                                                                                                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                                                                                                                if (this.binding != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                    this.binding.icon9.setVisibility(View.VISIBLE);
                                                                                                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                                                                                                                if (this.binding != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                    this.binding.icon8.setVisibility(View.VISIBLE);
                                                                                                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                                                                                                            return this.rootView;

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

        // Reached only when a lookup returned null. getResourceName gives a name of the form
        // package:id/entry for the missing ID, so the message names the exact view the layout
        // lacks.
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
