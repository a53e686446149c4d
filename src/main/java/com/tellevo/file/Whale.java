/*
 * Main activity of the file manager: a navigation drawer around a swipeable pager of four tabs,
 * which also routes incoming links and tracks attached USB storage. onCreate sets up locale,
 * window bars, the MainViewModel tab map (watched by ActionBarTitleObserver), toolbar, drawer and
 * pager. It then starts background tasks, Play update and review checks, event subscriptions and
 * two SyncManager requests. Scanned text and intents go through handleUri, openFolderFromIntent
 * and openFolder, which all need onCreate to have set pager and tabStrip. onResume rebuilds the
 * drawer's server items and fills the shared volumeInfos from USB partitions. primaryColor and
 * actionBarBackground hold the theming state shared by the color methods.
 */
package com.tellevo.file;

import dramerex.c3_2;
import dramerex.w2_2;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import compat.PathUtils;
import compat.StartupInit;

import arrow.ArrowDrawable;

import background.BackgroundSource;
import backgroundcfg.BackgroundConfig;

import browser.PropertyHolderBuilder;
import fileinfo.PropertyHolder;

import callbacks.HttpCallback;

import cn.talbetor.common.AndroidVersion;
import cn.talbetor.common.ByteUtil;
import cn.talbetor.common.FileUtil;
import cn.talbetor.common.PlayServicesChecker;
import cn.talbetor.common.StoreChecker;
import cn.talbetor.common.UniqueId;
import cn.talbetor.folderv.FoldervLollipop;
import cn.talbetor.greendao.RemoteItem;

import com.astuetz.PagerSlidingTabStrip;
import com.tellevo.base.BackHandler;
import com.tellevo.base.BaseActivity2;
import com.tellevo.base.LifecycleHelper;
import com.tellevo.base.UrlTask;
import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.activity.Baleine;
import com.tellevo.file.activity.FragmentContainerActivity;
import com.tellevo.file.activity.TransferActivity;
import com.tellevo.file.room.FileInfoDatabase;
import com.google.android.gms.common.api.Status;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputLayout;
import com.jfeinstein.jazzyviewpager.JazzyViewPager;
import com.yalantis.ucrop.UCrop;

import compat.ResourcesHelper;

import core.ApiSpec;
import app.callbacks.TaggedWrapper;

import db.FileInfoDao;

import dialog.ListDialog;
import dialog.ListDialogBuilder;

import app.task.DispatchRunnable2;

import app.event.ComponentWrapper;
import app.event.GoToUri;
import event.OpenFolderEvent;

import androidx.lifecycle.viewmodel.CreationExtras;

import fat.BootSector;
import fat.VolumeHeader;

import gms.ApiAvailability;
import gms.ApiConstants;
import gms.FailureTracker;

import gmsapi.ClientConfig;
import gmsapi.Options;
import gmsapi.OptionsHolder;

import handlers.UrlResultHandler;

import helpers.FtpDialogViews;
import helpers.Tasks;

import http.HttpClient;
import http.HttpRequest;

import app.ui.AuthCheckListener;
import app.ui.NegativeCallback;
import app.ui.ProtocolCheckListener;
import app.ui.ReviewLogger;
import app.ui.ServerItemCallback;
import app.ui.ServerTextWatcher;

import images.ImageLoaderHolder;
import images.LoaderConfig;

import jazzy.PageEffect;

import kotlinrt.Checks;
import kotlinrt.ClassRef;
import kotlinrt.ClassRefs;

import logging.LogUtil;

import mainthread.MainThreadScheduler;

import misc.ModuleRequests;
import app.crypto.misc.PermissionRequester;

import modules.ModuleRequest;

import net.Http;

import notify.NotificationChecks;

import partition.PartitionEntry;

import playcore.LazyHolder;

import playservice.InstanceProvider;
import playservice.ServiceBinding;

import prefs.Preferences;

import reviewcodes.ErrorCodes;

import reviewservice.ReviewConnection;
import reviewservice.ReviewTask;

import rx.Singles;

import rxops.JustSingle;
import rxops.MapSingle;
import rxops.ScopedSingle;
import rxops.SingleSource;

import scan.ScanResult;
import scanner.ScanIntents;

import schedulers.SchedulerHolder;

import scope.Scope;

import sdkinit.InstanceHolder;

import shared.PlayLogger;
import shared.ScopeProvider;

import sync.SyncManager;

import tasks.MainExecutor;
import tasks.PlayTask;
import tasks.TaskSource;

import usb.MassStorageDevice;

import viewcompat.InsetsApi;
import viewcompat.InsetsControllerApi30;
import viewcompat.InsetsControllerApi35;
import viewcompat.InsetsControllerLegacy;
import viewcompat.ViewState;

import viewhost.DecorViewHolder;

import vm.ProviderFactory;
import vmprovider.ModelProvider;

import volume.VolumeInfo;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

/**
 * Registers itself as the drawer's item listener in onCreate; instances of the Baleine subclass
 * are detected through isBaleineMode, which changes the theme color and skips some startup work.
 */
public class Whale extends BaseActivity2 implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Only read here: onResume starts StartupTask(3) on a new thread whenever this is still null
     * and ByteUtil.isCpEnabled() is true.
     */
    public static FoldervLollipop foldervInstance;
    /**
     * Shared across instances and rebuilt by onResume, which clears it and stores one VolumeInfo
     * per partition, keyed by the partition's index inside its device; partitions of a second
     * device therefore reuse keys 0, 1 and so on and replace earlier entries.
     */
    public static final SparseArray volumeInfos = new SparseArray<>();
    /** The USB storage partitions the OTG screen lists, keyed by partition index. */
    public static final SparseArray<model.OtgDevice> otgArray = new SparseArray<>();

    public static SparseArray<model.OtgDevice> getOtgArray() {
        return otgArray;
    }
    /** Cache of the menus built for the volumes, keyed like volumeInfos. */
    public static final SparseArray MENU_CACHE = new SparseArray<>();
    /**
     * Storage paths that the drawer menu shows on its own items (the external storage path); the
     * volume paths added as extra items leave these out.
     */
    public final Set activeKeys = new HashSet();

    public NavigationView navigationView;
    public JazzyViewPager pager;
    /** The same pager, under the name the file screens' callbacks read. */
    public com.jfeinstein.jazzyviewpager.NonSwipeViewPager viewPager;
    public MainViewModel viewModel;
    public MainPagerAdapter pagerAdapter;
    public PagerSlidingTabStrip tabStrip;

    public CharSequence title;

    public CharSequence subtitle;

    public View logoArea;
    public Toolbar toolbar;
    public View appBarLayout;
    /**
     * Holds the file system of the partition last visited by the USB loop in onResume; it is
     * overwritten on every iteration.
     */
    public TaggedWrapper currentVolume;
    /**
     * Result of MassStorageDevice.findAll in onResume; if that call throws, the array from the
     * previous resume stays in place.
     */
    public MassStorageDevice[] usbDevices;
    /**
     * Set only when the periodic update check runs in onCreate; onDestroy uses a non-null value as
     * the sign that updateListener was registered and must be removed.
     */
    public com.google.android.play.core.appupdate.AppUpdateManager appUpdateManager;
    public PlayUpdateListener updateListener;
    public final SparseArray pendingItems = new SparseArray<>();
    public final HashSet pendingKeys = new HashSet<>();
    public final String deviceId = UniqueId.generate();
    /**
     * Keys are the ids of drawer menu items added at runtime; onResume removes each of those items
     * from the menu and then clears this array before adding a fresh set.
     */
    public final SparseArray menuItemIds = new SparseArray<>();
    public final SparseArray cache = new SparseArray<>();
    /** The storage volumes' drawer items added at runtime: item id to the volume's path. */
    public final SparseArray storagePaths = new SparseArray<>();
    /** Drawer item ids of storage roots reached through SAF: item id to the tree URI string. */
    public final SparseArray safUris = new SparseArray<>();
    /**
     * Handed to the pager in onCreate through setTransitionEffect.
     */
    public final PageEffect transitionEffect = PageEffect.Standard;
    /**
     * When this is 1, showMainPage leaves the pager where it is and onActivityResult skips its
     * page switch and pause.
     */
    public int pagerMode = 0;
    public final int serverPort = 34567;
    /**
     * Opaque grey fallback; onCreate replaces it with the theme resource color and then with any
     * saved "key_color" preference before the first applyActionBarColor call.
     */
    public int primaryColor = 0xff666666;
    /**
     * The last layered background given to the action bar, kept so the next color change can fade
     * from it; null until the first call.
     */
    public LayerDrawable actionBarBackground = null;
    /**
     * Built with no looper argument while the activity is constructed, so it posts to the main
     * thread, which is where UrlTask and UriSaveTask run.
     */
    public final Handler mainHandler = new Handler();

    public Whale() {
        super(1);
        new WhaleHelper(this, 2);
    }

    /**
     * A null context is ignored; otherwise a plain explicit intent for this activity is started
     * with no extras or flags.
     */
    public static void launch(Context context) {
        if(context != null){
            Intent intent = new Intent(context, Whale.class);
            context.startActivity(intent);
        }
    }

    /**
     * Run on the UI thread when a background link request ends, either way: takes down the
     * progress indicator that handleUri put up for it.
     */
    public final void refresh() {
        dismissProgress();
    }

    /**
     * Page 1 is the position given to the "main" tab in onCreate; pager must already be set, so
     * this works only after onCreate.
     */
    public final void showMainPage() {
        if((pagerMode != 1)) {
            pager.setCurrentItem(1);
        }
    }

    /**
     * Changes the Tab for the given id in place inside the map held by viewModel.tabs and then
     * hands the same map back through j. An unknown id leaves every tab unchanged, but the map is
     * still passed back. A null map skips both steps. The tab strip call runs even when there is
     * no view model.
     */
    public final void updateTabInfo(String id, String title, String text, String color, Uri pic) {
        MainViewModel viewModel = this.viewModel;
        if(viewModel != null) {
            viewModel.getClass();
            Checks.paramNotNull(id, "id");
            androidx.lifecycle.g0_2 tabs = viewModel.tabs;
            Map map = (Map) tabs.d();
            if(map != null) {
                Tab tab = (Tab) map.get(id);
                if(tab != null) {
                    tab.title = title;
                    tab.subTitle = text;
                    tab.absPath = color;
                    tab.uri = pic;
                }
                tabs.j(map);
            }
        }
        if (tabStrip != null) {
            tabStrip.b();
        }
    }

    /**
     * Does nothing in edge-to-edge mode, where window insets drive the bars. Otherwise the content
     * is laid out under the status bar, and the translucent-status flag is cleared so the solid
     * color below takes effect.
     */
    public final void setStatusBarColorCompat(int color) {
        final boolean override = edgeToEdge;
        if (override) return;
        final int layoutFlags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        getWindow().getDecorView().setSystemUiVisibility(layoutFlags);
        int flagTranslucentStatus = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        final Window window = getWindow();
        final Window attrWindow = getWindow();
        if (attrWindow != null) {
            final WindowManager.LayoutParams attributes = attrWindow.getAttributes();
            if (attributes != null) {
                attributes.flags &= (~flagTranslucentStatus);
                attrWindow.setAttributes(attributes);
            }
        }
        // The alpha byte is forced to FF, so an input like 0x00336699 is shown as opaque
        // 0xFF336699 and never as a see-through bar.
        color = 0xFF000000 | color;
        window.setStatusBarColor(color);
    }

    /**
     * Builds a two-layer background from the solid color with the actionbar_bottom drawable on
     * top. The first call sets it directly. Later calls cross-fade from the previous background
     * over 200 ms. tabStrip is used without a null check, so this needs onCreate to have found it.
     */
    public final void applyActionBarColor(int primaryColor) {
        tabStrip.setBackgroundColor(primaryColor);
        androidx.appcompat.app.ActionBar supportActionBar = getSupportActionBar();
        final Drawable[] layers = new Drawable[]{new ColorDrawable(primaryColor), getResources().getDrawable(R.drawable.actionbar_bottom)};
        final LayerDrawable newBackground = new LayerDrawable(layers);
        if(actionBarBackground == null){
            if(supportActionBar != null){
                supportActionBar.setBackgroundDrawable(newBackground);
            }
        } else {
            // The fade starts from the stored previous LayerDrawable, so successive color changes
            // chain smoothly instead of jumping back to the theme color.
            final Drawable[] array = new Drawable[]{actionBarBackground, newBackground};
            final TransitionDrawable drawable = new TransitionDrawable(array);
            if(supportActionBar != null){
                supportActionBar.setBackgroundDrawable(drawable);
            }
            drawable.startTransition(200);
        }
        // Saved only after the transition is built, so the next call fades from this color and not
        // from the one before it.
        actionBarBackground = newBackground;
        if(supportActionBar != null){
            supportActionBar.setDisplayShowTitleEnabled(false);
            supportActionBar.setDisplayShowTitleEnabled(true);
        }
        // Toolbar and app bar get the flat color as well, which also covers the app bar painted
        // with the grey default earlier in onCreate.
        if(toolbar != null){
            toolbar.setBackgroundColor(primaryColor);
        }
        if(appBarLayout != null){
            appBarLayout.setBackgroundColor(primaryColor);
        }
    }

    /**
     * In multi-window mode the window stops drawing system bar backgrounds, so the system colors
     * them. In full-screen mode both the status bar and the navigation bar take the given color. A
     * missing window makes this a no-op.
     */
    public final void applyWindowColor(int primaryColor) {
        Window window = getWindow();
        if(window == null){
            return;
        }
        if(isInMultiWindowMode()) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            setStatusBarColorCompat(primaryColor);
            getWindow().setNavigationBarColor(primaryColor);
        }
    }

    /**
     * True only for instances of the Baleine subclass; onCreate then uses primary_dark and skips
     * StartupTask and the delayed WhaleStartupTask(0).
     */
    public boolean isBaleineMode() {
        return this instanceof Baleine;
    }

    /**
     * Routes a text, usually a scanned code, to the first handler whose pattern matches, and each
     * matching branch returns. The order counts because an http link can match more than one test,
     * e.g. one that contains "folderV=" and also ends with "?fromfolderv=y" is fetched and never
     * opened in the browser. Anything that matches nothing goes to UrlTask at the end.
     */
    public final void handleUri(String object1){
        if (object1.startsWith("fv://")) {
            try {
                Uri uri2 = Uri.parse(object1);
                String host = uri2.getHost();
                int port = uri2.getPort();
                String title = getString(R.string.chat_client);
                Checks.paramNotNull(title, "title");
                Checks.paramNotNull(host, "host");
                Intent intent = new Intent(this, TransferActivity.class);
                intent.putExtra("type_id", 3);
                intent.putExtra("title_name", title);
                intent.putExtra("host", host);
                intent.putExtra("port", port);
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        boolean startWithHttpOrHttps = false;
        if (object1.startsWith("http://") || object1.startsWith("https://")) {
            startWithHttpOrHttps = true;
        }
        // Links containing "folderV=" are fetched in the background while a progress indicator
        // shows. The request carries an "os" entry, a "folderv" User-Agent and a folderV=1 header.
        // UrlResultHandler, reached through HttpCallback, receives the response.
        if (startWithHttpOrHttps && object1.contains("folderV=")) {
            showProgress("...");
            HashMap headers = new HashMap<>();
            headers.put("folderV", "1");
            UrlResultHandler resultHandler = new UrlResultHandler(4, this, object1, false);
            HttpClient client = Http.client;
            androidx.lifecycle.f1_2 requestBuilder = new androidx.lifecycle.f1_2(16);
            requestBuilder.k("os", "android;;");
            ((com.airbnb.epoxy.a) requestBuilder.d).e("User-Agent");
            requestBuilder.e("User-Agent", "folderv");
            requestBuilder.u(object1);
            // Entries whose value is null are skipped, so only real strings become request
            // headers.
            for (String key : (Set<String>) headers.keySet()) {
                String value = (String) headers.get(key);
                if (value != null) {
                    requestBuilder.e(key, value);
                }
            }
            HttpRequest request = new HttpRequest(requestBuilder);
            Http.client.newCall(request).enqueue(new HttpCallback(22, resultHandler));
            return;
        }
        // Opened in the in-app browser tinted with the primary color. If launching throws, the
        // link opens in FragmentContainerActivity instead. If parsing fails, uri3 stays null and
        // the text falls through to the checks below.
        if (object1.endsWith("?fromfolderv=y") && startWithHttpOrHttps) {
            Uri uri3 = null;
            try {
                uri3 = Uri.parse(object1);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (uri3 != null) {
                PropertyHolderBuilder pd = new PropertyHolderBuilder(2);
                Resources resources = this.getResources();
                ThreadLocal tempValue = ResourcesHelper.tempValue;
                pd.setThemeColor(resources.getColor(R.color.primary, null));
                PropertyHolder propertyHolder = pd.build();
                try {
                    propertyHolder.launch(this, uri3);
                } catch (Exception e) {
                    FragmentContainerActivity.openUrl(this, object1);
                }
                return;
            }
        }
        // The query after the first '?' is split on '&' and '=' first, and each key and value is
        // then URL-decoded, so an encoded %26 inside a value stays part of it.
        if (object1.startsWith("http://app.example/?o=1")) {
            String[] pairs2;
            int index = object1.indexOf(63);
            if (index >= 0) {
                String query = object1.substring(index + 1);
                String str = query;
                if(!TextUtils.isEmpty(str)){
                    if(str.contains("&")){
                        pairs2 = str.split("&");
                    } else {
                        pairs2 = new String[]{str};
                    }
                } else {
                    pairs2 = null;
                }
            } else {
                pairs2 = null;
            }
            HashMap newHashMap = new HashMap<>();
            if (pairs2 != null) {
                for (String pair : pairs2) {
                    // A pair is kept only when '=' is neither first nor last. Example:
                    // "o=1&sid=ab&t=" gives o→1 and sid→ab, and "t=" is dropped.
                    if (pair != null && pair.contains("=")) {
                        int eq = pair.indexOf(61);
                        if (eq > 0 && eq < pair.length() - 1) {
                            try {
                                newHashMap.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
            String sid = (String) newHashMap.get("sid");
            String password = (String) newHashMap.get("pw");
            String topic = (String) newHashMap.get("t");
            String ip = (String) newHashMap.get("ip");
            // A non-empty sid starts a background thread running d2_2 with topic, sid and
            // password. Without one, the text goes on to the FTP check and finally to UrlTask.
            if (!TextUtils.isEmpty(sid)) {
                new Thread(new androidx.media3.session.d2_2((Object) this, (Object) topic, (Object) sid, (Object) password, 9)).start();
                return;
            }
            try {
                URLDecoder.decode("http://app.example/?o=1", "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        if (object1.startsWith("http") && object1.contains("fvftp=")) {
            Uri ftpUri;
            try {
                ftpUri = Uri.parse(object1);
            } catch (Exception e) {
                e.printStackTrace();
                ftpUri = null;
            }
            if (ftpUri != null) {
                String host = ftpUri.getHost();
                String portParam = ftpUri.getQueryParameter("fvftp");
                int port;
                try {
                    port = Integer.parseInt(portParam);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    port = 21;
                }
                String user = ftpUri.getQueryParameter("u");
                String ftpUrl = dramerex.g_2.x(!TextUtils.isEmpty(user)
                        ? dramerex.g_2.x(dramerex.g_2.l("ftp://", user), "@") : "ftp://", host);
                Log.e("Whale", 21 != port ? ftpUrl + ":" + port : ftpUrl);
                TextUtils.isEmpty(user);
                // The RemoteItem ip holds "host:port" for non-default ports, e.g. "nas:2121",
                // while the port is also stored on its own; port 21 leaves the host bare.
                if(21 != port){
                    host = host + ":" + port;
                }
                if(TextUtils.isEmpty(user)){
                    TextUtils.isEmpty(null);
                }
                // Pre-filled entry with no password and the root path; ServerItemCallback gets it
                // when the positive button is pressed.
                RemoteItem remoteItem1 = new RemoteItem();
                remoteItem1.setUsername(user);
                remoteItem1.setPassword(null);
                remoteItem1.setIp(host);
                remoteItem1.setPort((long)port);
                remoteItem1.setPath("/");
                remoteItem1.setInnerPath(null);
                ListDialogBuilder jj = new ListDialogBuilder(this);
                jj.title = "Connect to FTP Server";
                jj.setCustomView(R.layout.layout_add_server_ftp, true);
                jj.positiveText(R.string.ok);
                jj.negativeText(android.R.string.cancel);
                jj.onNegative = new NegativeCallback(1);
                jj.onPositive = new ServerItemCallback(6, remoteItem1);
                // With autoDismiss off, the dialog stays open after a button press until its
                // callbacks close it, e.g. so bad input can be shown in the message view.
                jj.autoDismiss = false;
                ListDialog b1 = jj.build();
                ListDialogBuilder dialogBuilder = b1.builder;
                RadioGroup rgProtocol = (RadioGroup) dialogBuilder.customView.findViewById(R.id.rgProtocol);
                // The dialog's views go into static FtpDialogViews fields so the protocol, text
                // and checkbox listeners can reach each other; a later dialog replaces them.
                FtpDialogViews.rgProtocol = rgProtocol;
                rgProtocol.setOnCheckedChangeListener(new ProtocolCheckListener());
                TextInputLayout field2 = (TextInputLayout) dialogBuilder.customView.findViewById(R.id.text_input_dialog_ftp_path);
                FtpDialogViews.pathInputLayout = field2;
                EditText etServer = (EditText) dialogBuilder.customView.findViewById(R.id.etServer);
                FtpDialogViews.etServer = etServer;
                etServer.addTextChangedListener(new ServerTextWatcher());
                CheckBox cbAnonymous = (CheckBox) dialogBuilder.customView.findViewById(R.id.cb_anonymous);
                FtpDialogViews.cbAnonymous = cbAnonymous;
                EditText etUsername = (EditText) dialogBuilder.customView.findViewById(R.id.et_username);
                FtpDialogViews.etUsername = etUsername;
                EditText etPassword = (EditText) dialogBuilder.customView.findViewById(R.id.et_password);
                FtpDialogViews.etPassword = etPassword;
                View auth = dialogBuilder.customView.findViewById(R.id.auth);
                FtpDialogViews.etUsername.setText(remoteItem1.getUsername());
                FtpDialogViews.etPassword.setText(remoteItem1.getPassword());
                // The server box shows ip followed by path, e.g. "nas:2121/".
                StringBuilder sb = new StringBuilder();
                sb.append(remoteItem1.getIp());
                if(!TextUtils.isEmpty(remoteItem1.getPath())) {
                    sb.append(remoteItem1.getPath());
                }
                FtpDialogViews.etServer.setText(sb.toString());
                // The password is always null here, so the anonymous box is ticked exactly when
                // the link had no "u" parameter.
                boolean nou = (TextUtils.isEmpty(remoteItem1.getUsername()) && TextUtils.isEmpty(remoteItem1.getPassword()));
                if(nou){
                    FtpDialogViews.cbAnonymous.setChecked(true);
                } else {
                    FtpDialogViews.cbAnonymous.setChecked(false);
                }
                // Attached after the initial setChecked, so pre-filling the box does not fire
                // AuthCheckListener.
                FtpDialogViews.cbAnonymous.setOnCheckedChangeListener(new AuthCheckListener(auth, 0));
                TextView tv = (TextView) dialogBuilder.customView.findViewById(R.id.tv);
                FtpDialogViews.tvMessage = tv;
                b1.show();
                return;
            }
        }
        // Fallback for every other text: UrlTask runs on the main thread through the handler.
        UrlTask url = new UrlTask(this, object1, 1);
        mainHandler.post(url);
    }

    public final void openFolderFromIntent(Intent intent) {
        Uri data = intent.getData(); // format: file:///sdcard/xx/xx
        if(data != null) {
            final String scheme = data.getScheme();
            final String file = "file";
            if(file.equalsIgnoreCase(scheme)) {
                String path = data.getPath();
                Log.d("Whale", "open folder path:" + path);
                openFolder(path);
            }
        }
    }

    /**
     * Empty or non-local paths are ignored. The pager moves to the main page first. The path is
     * then mapped by CallbackDispatcher(3) on the io scheduler, and the result reaches
     * WhaleCallback(3) on the main thread, or the error reaches CallbackDispatcher(4). The
     * subscription is tied to the scope taken from the activity lifecycle.
     */
    public final void openFolder(String path) {
        if (!TextUtils.isEmpty(path) && PathUtils.isLocalPath(path)) {
            showMainPage();
            JustSingle observable1 = Singles.just(path);
            CallbackDispatcher mapper = new CallbackDispatcher(3);
            SingleSource subscribeOn3 = new MapSingle(observable1, mapper, 2).subscribeOn(SchedulerHolder.io).observeOn(MainThreadScheduler.get());
            ScopeProvider scopeProvider = LifecycleHelper.scopeOf(getLifecycle());
            WhaleCallback onSuccess = new WhaleCallback(this, 3);
            CallbackDispatcher onError = new CallbackDispatcher(4);
            new ScopedSingle(1, subscribeOn3, (Scope) scopeProvider.scope).subscribe(onSuccess, onError);
        }
    }

    /**
     * A drawer item, as the navigation menu's callback (ActionDispatcher) handles it: the fixed
     * entries open their screens, the storage items added at runtime their paths.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        return new app.filechange.ActionDispatcher(0, navigationView).onMenuItemSelected(null, item);
    }

    /**
     * The order matters: locale before setContentView so inflated text uses it, views before the
     * color and pager setup that use them, and the view model before the tab observer is attached.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences sp = Preferences.get(this);
        // One-time language step guarded by a flag. On Android 13 and later, a stored index from 1
        // to 51 with a non-null entry is applied through SettingActivity.applyLanguage. The flag
        // is then committed synchronously on every path, so this never runs twice. Index 0 is
        // never applied.
        if (!sp.getBoolean("language_synced_to_system", false)) {
            if (AndroidVersion.atLeastTiramisu() && sp.contains("language")) {
                int language = sp.getInt("language", 0);
                if (language > 0) {
                    String[] languages = SettingActivity.languageTags;
                    if (language < 52 && languages[language] != null) {
                        SettingActivity.applyLanguageIndex(language);
                    }
                }
                sp.edit().putBoolean("language_synced_to_system", true).commit();
            } else {
                sp.edit().putBoolean("language_synced_to_system", true).commit();
            }
        }
        // Before Android 13 the locale from SettingActivity.getAppLocale is forced onto the resources
        // configuration on every creation; a null locale still rewrites the configuration
        // unchanged.
        if (!AndroidVersion.atLeastTiramisu()) {
            Resources res = getResources();
            DisplayMetrics dm = res.getDisplayMetrics();
            Configuration conf = res.getConfiguration();
            Locale l = SettingActivity.getAppLocale(this);
            if(l != null) {
                conf.setLocale(l);
            }
            res.updateConfiguration(conf, dm);
        }
        isInMultiWindowMode();
        isInPictureInPictureMode();
        // Outside edge-to-edge mode, reflection sets DecorView's semi-transparent status bar color
        // field to transparent. Any failure, including a missing class or field, is only logged
        // and creation goes on.
        if(!edgeToEdge) {
            try {
                String className = "com.android.internal.policy.DecorView";
                final int colorTransparent = Color.TRANSPARENT;
                final Class decorViewClazz = Class.forName(className);
                final Field windowField = decorViewClazz.getDeclaredField("mSemiTransparentStatusBarColor");
                windowField.setAccessible(true);
                windowField.setInt(getWindow().getDecorView(), colorTransparent); //改为全透明
            }catch (ClassNotFoundException e) {
                Log.e("fixStatusBarColorN", "status bar 模式设置失败");
            } catch (IllegalAccessException e) {
                Log.e("fixStatusBarColorN", "status bar 模式设置失败");
            } catch (NoSuchFieldException e) {
                Log.e("fixStatusBarColorN", "status bar 模式设置失败");
            } catch (Throwable e) {
                Log.e("fixStatusBarColorN", "status bar 模式设置失败");
            }
        }

        getApplicationContext();
        SharedPreferences sharedPreferences = Preferences.get(this);
        // The preference picks the layout; edge-to-edge adjustments below apply only to the
        // non-behavior layout.
        boolean scrollNode = sharedPreferences.getBoolean("key_homeScrollingViewBehavior", false);
        if (scrollNode) {
            setContentView(R.layout.activity_whale_behavior);
        } else {
            setContentView(R.layout.activity_whale);
        }
        appBarLayout = findViewById(R.id.appBarLayout);
        navigationView = (NavigationView) findViewById(R.id.nav_view);
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.container);
        // Turning off fitsSystemWindows on the drawer, coordinator and navigation view lets
        // content run under the bars. The app bar then handles insets through
        // CallbackDispatcher(5). It is painted with the grey default here until
        // applyActionBarColor repaints it further down.
        if(edgeToEdge && !scrollNode){
            if (drawer != null) {
                drawer.setFitsSystemWindows(false);
            }
            View v4 = findViewById(R.id.barCoordinatorLayout);
            if (v4 != null) {
                v4.setFitsSystemWindows(false);
            }
            if (navigationView != null) {
                navigationView.setFitsSystemWindows(false);
            }
            if (appBarLayout != null) {
                final CallbackDispatcher callback = new CallbackDispatcher(5);
                WeakHashMap viewState = ViewState.views;
                InsetsApi.setOnApplyWindowInsetsListener(appBarLayout, callback);
                appBarLayout.setBackgroundColor(primaryColor);
            }
        }
        if(edgeToEdge) {
            Window window = getWindow();
            if(window != null){
                View decorView = window.getDecorView();
                DecorViewHolder holder = new DecorViewHolder(decorView);
                // SDK 35 and up, 30 to 34, and older devices each get their own insets controller,
                // and all three receive the same setLightStatusBars(false).
                int sdk = Build.VERSION.SDK_INT;
                // Dark status bar icons
                (sdk >= 35 ? new InsetsControllerApi35(window, holder)
                        : sdk >= 30 ? new InsetsControllerApi30(window, holder)
                        : new InsetsControllerLegacy(window, holder)).setLightStatusBars(false);
            }
        }
        if(AndroidVersion.needsStartupInit()) {
            StartupInit.run();
        }
        // The model comes from the activity's ViewModelStore, keyed by "DefaultKey:" plus the
        // qualified class name. A recreated activity therefore gets the same MainViewModel. A
        // class with no qualified name is refused.
        androidx.lifecycle.ViewModelStore viewModelStore = getViewModelStore();
        androidx.lifecycle.ViewModelProvider.Factory defaultViewModelProviderFactory = getDefaultViewModelProviderFactory();
        CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
        Checks.paramNotNull(viewModelStore, "store");
        Checks.paramNotNull(defaultViewModelProviderFactory, "factory");
        ModelProvider provider = ProviderFactory.create(defaultViewModelCreationExtras, "defaultCreationExtras", viewModelStore,
                defaultViewModelProviderFactory, defaultViewModelCreationExtras);
        ClassRef modelClass = ClassRefs.of(MainViewModel.class);
        String modelName = modelClass.qualifiedName();
        if (modelName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        viewModel = (MainViewModel) provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(modelName));
        // Four tabs keyed by id with pager positions 0 to 3. The home and nav tabs are titled with
        // the app name. The map is wrapped as synchronized so that single get and put calls from
        // other threads, e.g. through updateTabInfo, are serialized.
        HashMap tabsMap = new HashMap<>();
        String name2 = this.getResources().getString(R.string.app_name);
        tabsMap.put("home", new Tab("home", 0, name2));
        tabsMap.put("main", new Tab("main", 1, "\ud83d\udcc1"));
        tabsMap.put("main2", new Tab("main2", 2, "\ud83d\udcc1"));
        tabsMap.put("nav", new Tab("nav", 3, name2));
        MainViewModel model = this.viewModel;
        model.getClass();
        Map syncedTabs = Collections.synchronizedMap(tabsMap);
        model.tabs.j(syncedTabs);
        // The observer is bound to this activity as lifecycle owner, so it stops receiving tab
        // updates once the activity is destroyed.
        this.viewModel.tabs.e(this, new ActionBarTitleObserver(this));
        this.logoArea = findViewById(R.id.logoArea);
        TypedValue typedValue = new TypedValue();
        getTheme().resolveAttribute(androidx.appcompat.R.attr.colorPrimary, typedValue, true);
        // The recents entry uses the launcher icon and a fixed blue with a null label, so the
        // system falls back to the activity label.
        int taskColor = getResources().getColor(R.color.ijk_color_blue_500);
        Bitmap appIcon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher);
        setTaskDescription(new ActivityManager.TaskDescription((String)null, appIcon, taskColor));
        // The toolbar's elevation is set to zero before it becomes the support action bar, so
        // there is no shadow between toolbar and tab strip.
        Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar);
        this.toolbar = toolbar;
        if (toolbar != null) {
            toolbar.setTitle(R.string.app_name);
            this.toolbar.setElevation(0.0F);
            androidx.appcompat.app.ActionBar actionBar = this.getSupportActionBar();
            if (actionBar != null) {
                actionBar.setElevation(0.0f);
            }
            this.setSupportActionBar(this.toolbar);
        }

        // The toggle listens to the drawer and syncs its state: the arrow is set to 1 (open) or 0
        // (closed) to match the start drawer (Gravity.START), and the content description follows
        // the same state; the served toggle logs its missing-icon warning once.
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, drawer, this.toolbar, R.string.app_name, R.string.app_name);
        drawer.addDrawerListener(drawerToggle);
        drawerToggle.syncState();

        // The logo view is searched first in the activity layout, then inside the navigation view,
        // and last as the first child of its header container when a header exists.
        if(this.navigationView != null) {
            if(this.logoArea == null) {
                View logoView = this.navigationView.findViewById(R.id.logoArea);
                this.logoArea = logoView;
                if(logoView == null) {
                    if(this.navigationView.getHeaderCount() > 0) {
                        this.logoArea = this.navigationView.getHeaderView(0);
                    }
                }
            }
        }

        if(this.navigationView != null) {
            this.navigationView.setNavigationItemSelectedListener(this);
            // On Android 13 and later the drawer is 6/7 of the screen width, e.g. 1080 px × 6 / 7
            // = 925 px after integer division; a failure leaves the layout width unchanged.
            if(AndroidVersion.atLeastTiramisu()) {
                try {
                    ViewGroup.LayoutParams layoutParams = this.navigationView.getLayoutParams();
                    layoutParams.width = this.getResources().getDisplayMetrics().widthPixels * 6 / 7;
                    this.navigationView.setLayoutParams(layoutParams);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if(this.navigationView != null) {
            Menu menu = this.navigationView.getMenu();
            // The groupCp menu group is only ever made visible here, never hidden, and only when
            // ByteUtil.isCpEnabled() is true.
            if(menu != null && ByteUtil.isCpEnabled()) {
                menu.setGroupVisible(R.id.groupCp, true);
            }
        }
        this.tabStrip = (PagerSlidingTabStrip)this.findViewById(R.id.tabs);
        this.pager = (JazzyViewPager)this.findViewById(R.id.whalePager);
        this.viewPager = this.pager;
        if(this.pager != null) {
            this.pager.setSwipeAble(true);
        }

        if(AndroidVersion.needsPagerInsets()) {
            CutoutInsetsListener insetsListener = new CutoutInsetsListener(this);
            this.pager.setOnApplyWindowInsetsListener(insetsListener);
        }
        this.tabStrip.setOnTabLongClickListener(new WhaleCallback(this, 0));
        this.tabStrip.setOnPageChangeListener(new WhalePageChangeListener(this));
        // Unit 1 is COMPLEX_UNIT_DIP, so the 4 dp margin scales with density, e.g. 4 × 2.75 = 11
        // px.
        int margin = (int) TypedValue.applyDimension(1, 4.0F, this.getResources().getDisplayMetrics());
        this.pager.setPageMargin(margin);
        Resources resources = this.getResources();
        // Baleine uses primary_dark and others use primary. A saved "key_color" overrides either
        // one, and the result drives all later bar coloring, including applyWindowColor.
        int colorRes = isBaleineMode() ? R.color.primary_dark : R.color.primary;
        ThreadLocal tempValue = ResourcesHelper.tempValue;
        this.primaryColor = resources.getColor(colorRes, null);
        this.primaryColor = sharedPreferences.getInt("key_color", this.primaryColor);
        this.applyActionBarColor(this.primaryColor);
        androidx.fragment.app.FragmentManager fragmentManager = this.getSupportFragmentManager();
        pagerAdapter = new MainPagerAdapter(this, fragmentManager);
        // Up to four pages on each side of the current one stay attached, so switching between the
        // four tabs does not recreate their fragments.
        this.pager.setOffscreenPageLimit(4);
        this.pager.setAdapter(pagerAdapter);
        this.pager.setTransitionEffect(this.transitionEffect);
        this.pager.setFadeEnabled(false);
        // Linked after the adapter is set, since the tab strip builds its tabs from the pager's
        // adapter.
        this.tabStrip.setViewPager(this.pager);
        if(!isBaleineMode()) {
            final StartupTask projTask = new StartupTask(this);
            new Thread(projTask).start();
        } else if(!isBaleineMode()) {
            sendRequest(new Request(113));
        }

        IntentFilter usbFilter = new IntentFilter("com.tellevo.mjdev.libaums.USB_PERMISSION");
        usbFilter.addAction("android.hardware.usb.action.USB_DEVICE_ATTACHED");
        usbFilter.addAction("android.hardware.usb.action.USB_DEVICE_DETACHED");

        if(StoreChecker.isPlayStoreBuild(this)) {
            // Long.MIN_VALUE marks "never checked", so a fresh install runs the check at once.
            long time = this.getSharedPreferences("DolphinAndroidCommon", 0).getLong("key_time_last_upgrade", Long.MIN_VALUE);
            // Check for an app update at most every five days
            if (time == Long.MIN_VALUE || (System.currentTimeMillis() - time) / 1000L / 60L / 60L / 24L >= 5L) {
                LazyHolder managerHolder;
                // The holder is created once under the class lock and shared by all later callers;
                // the application context is preferred so the holder does not keep this activity
                // alive.
                synchronized (com.google.android.play.core.appupdate.b.class) {
                    if (com.google.android.play.core.appupdate.b.a_2 == null) {
                        Context appContext = this.getApplicationContext();
                        Context context2 = appContext == null ? this : appContext;
                        com.google.android.play.core.appupdate.e_2 e_1 = new com.google.android.play.core.appupdate.e_2(context2, 0);
                        com.google.android.play.core.appupdate.b.a_2 = new LazyHolder(e_1);
                    }
                    managerHolder = (LazyHolder) com.google.android.play.core.appupdate.b.a_2;
                }
                com.google.android.play.core.appupdate.AppUpdateManager manager =
                        (com.google.android.play.core.appupdate.AppUpdateManager) ((InstanceProvider) managerHolder.provider).get();
                this.appUpdateManager = manager;
                PlayUpdateListener playUpdateListener = this.updateListener = new PlayUpdateListener();
                // The listener stays registered with the served manager until onDestroy removes it.
                manager.registerListener(playUpdateListener);
                // The served manager asks the store for the update info; without its service the
                // task fails. Only success reaches WhaleCallback(4), on the main executor.
                com.google.android.gms.tasks.Task updateTask = manager.getAppUpdateInfo();
                WhaleCallback updateCallback = new WhaleCallback(this, 4);
                updateTask.addOnSuccessListener(MainExecutor.INSTANCE, updateCallback);
            }

            // The review flow runs only while no completion time has been stored. A missing
            // install time counts as old enough, e.g. an install 12 days ago logs "install: 12"
            // and stops, while a missing install time goes straight to the last-request check.
            if (this.getSharedPreferences("DolphinAndroidCommon", 0).getLong("key_time_reviews_complete", Long.MIN_VALUE)
                    == Long.MIN_VALUE) {
                long installTime = this.getSharedPreferences("DolphinAndroidCommon", 0).getLong("key_time_install", Long.MIN_VALUE);
                long installDays;
                // Ask for a review only 30 days after install and after the last request
                if (installTime != Long.MIN_VALUE
                        && (installDays = (System.currentTimeMillis() - installTime) / 1000L / 60L / 60L / 24L) < 30L) {
                    Log.i("Whale", "install: " + installDays);
                } else {
                    long reviewTime = this.getSharedPreferences("DolphinAndroidCommon", 0)
                            .getLong("key_time_last_reviews", Long.MIN_VALUE);
                    long diffDays;
                    if (reviewTime != Long.MIN_VALUE
                            && (diffDays = (System.currentTimeMillis() - reviewTime) / 1000L / 60L / 60L / 24L) < 30L) {
                        Log.i("Whale", "lastReviews: " + diffDays);
                    } else {
                        // Without a connection to the store's review service, the task fails with
                        // Status -1 and a message built from ErrorCodes. Either way the completion
                        // listener q1_2 receives this activity and the review manager.
                        Context appContext = this.getApplicationContext();
                        Context reviewContext = appContext == null ? this : appContext;
                        Object[] objects = new Object[1];
                        com.google.android.play.core.review.f_2 reviewService = new com.google.android.play.core.review.f_2(reviewContext);
                        com.google.android.play.core.review.c_2 reviewManager = new com.google.android.play.core.review.c_2(reviewService);
                        com.google.android.play.core.review.f_2 f2 = reviewManager.a;
                        objects[0] = f2.b;
                        ReviewLogger reviewLogger = com.google.android.play.core.review.f_2.c;
                        reviewLogger.info("requestInAppReview (%s)", objects);
                        ReviewConnection connection = f2.a;
                        PlayTask reviewTask;
                        if (connection == null) {
                            Object[] noArgs = new Object[0];
                            if (Log.isLoggable("PlayCore", 6)) {
                                Log.e("PlayCore",
                                        ReviewLogger.format(reviewLogger.tag,
                                        "Play Store app is either not installed or not the official version", noArgs));
                            }
                            Locale locale = Locale.getDefault();
                            Integer errorCode = -1;
                            HashMap errorNames = ErrorCodes.names;
                            Integer errorKey = -1;
                            String format = String.format(locale, "Review Error(%d): %s", errorCode,
                                    !errorNames.containsKey(errorKey) ? ""
                                    : c3_2.v((String) errorNames.get(errorKey),
                                    " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#",
                                    (String) ErrorCodes.links.get(errorKey), ")"));
                            Status status = new Status(-1, format);
                            reviewTask = Tasks.forError(new com.google.android.play.core.review.a(status));
                        } else {
                            TaskSource source = new TaskSource();
                            com.google.android.play.core.review.d_2 requestTask = new com.google.android.play.core.review.d_2(f2,
                                    source, source);
                            ReviewTask boundTask = new ReviewTask(connection, source, source, requestTask);
                            connection.handler().post(boundTask);
                            reviewTask = source.task;
                        }
                        reviewTask.addCompleteListener(new androidx.media3.session.q1_2(2, this, reviewManager, this));
                    }
                }
            }
        } else if(PlayServicesChecker.isGooglePlayAvailable(this)) {
            ApiAvailability availability = ApiAvailability.instance;
            int statusCode = availability.check(ApiConstants.versionCode, this);
            if(statusCode != 0) {
                AtomicBoolean notified = FailureTracker.notified;
                if(statusCode == 1 || statusCode == 2 || statusCode == 3 || statusCode == 9){
                    availability.errorDialog(this, statusCode, 2404, null).show();
                }
            }
        }

        // Runs for every build when Play services are present: any installer other than the Play
        // Store package triggers a warning dialog.
        if(PlayServicesChecker.isGooglePlayAvailable(this)) {
            String pkg = this.getPackageName();
            if(!"com.android.vending".equals(this.getPackageManager().getInstallerPackageName(pkg))) {
                ListDialogBuilder dialogClassB1 = new ListDialogBuilder(this);
                dialogClassB1.icon(R.drawable.ic_warning_24dp);
                dialogClassB1.titleRes(R.string.warning);
                dialogClassB1.content("Not installed from Google Play!");
                dialogClassB1.positiveText(R.string.ok);
                dialogClassB1.show();
            }
        }

        // Subscribes to RemoteItem items and bus events (FileEvent, PathRenamedEvent) from
        // ComponentWrapper, delivered on the main thread to WhaleCallback(1) and WhaleCallback(2).
        // Both subscriptions are tied to this activity's lifecycle scope.
        SingleSource single = ComponentWrapper.getInstance().createProvider(RemoteItem.class).observeOn(MainThreadScheduler.get());
        ScopeProvider remoteScope = LifecycleHelper.scopeOf(this.getLifecycle());
        WhaleCallback cb = new WhaleCallback(this, 1);
        Scope scope1 = (Scope) remoteScope.scope;
        new ScopedSingle(1, single, scope1).subscribe(cb);

        SingleSource singleB = ComponentWrapper.getInstance().createProvider(events.BusEvent.class).observeOn(MainThreadScheduler.get());
        ScopeProvider fileScope = LifecycleHelper.scopeOf(this.getLifecycle());
        WhaleCallback cb2 = new WhaleCallback(this, 2);
        Scope scope2 = (Scope) fileScope.scope;
        new ScopedSingle(1, singleB, scope2).subscribe(cb2);

        // Only a VIEW intent at launch opens a folder here; later intents arrive through
        // onNewIntent.
        Intent intent = getIntent();
        if(intent != null && Intent.ACTION_VIEW.equals(intent.getAction())) {
            openFolderFromIntent(intent);
        }
        // WhaleStartupTask(0) waits 5 seconds and is skipped for Baleine, while
        // WhaleStartupTask(1) starts at once on its own thread for every instance.
        if(!isBaleineMode()) {
            mainHandler.postDelayed(new WhaleStartupTask(this, 0), 5000L);
        }
        final WhaleStartupTask task2 = new WhaleStartupTask(this, 1);
        new Thread(task2).start();
        if(AndroidVersion.atLeastTiramisu()) {
            ((NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE)).areNotificationsEnabled();
            // When notifications are off and the permission has not been granted,
            // DispatchRunnable2(20) runs on a background thread and gets a main-thread handler for
            // posting back.
            if(!NotificationChecks.isEnabled(this)
                    && !PermissionRequester.isGranted(this, "android.permission.POST_NOTIFICATIONS")){
                Looper looper = Looper.getMainLooper();
                Handler h = new Handler(looper);
                DispatchRunnable2 runnable = new DispatchRunnable2(20, this, h);
                new Thread(runnable).start();
            }
        }

        // InstanceHolder is initialised once per process. The inner synchronized on the same lock
        // re-enters the lock already held and has no further effect.
        Object lock = InstanceHolder.lock;
        synchronized (lock) {
            if (InstanceHolder.instance == null) {
                synchronized (lock) {
                    InstanceHolder.init(this, MainExecutor.INSTANCE);
                }
            }
        }

        ApiSpec api = SyncManager.api;
        Options noOptions = OptionsHolder.none;
        ClientConfig defaults = ClientConfig.defaults;
        // Both requests below go through one SyncManager. A failure to build or send the first
        // request is reported and printed, and the second request is still tried.
        SyncManager syncManager = new SyncManager(this, this, api, noOptions, defaults);
        try {
            ModuleRequest bgConfig = ModuleRequests.create();
            PlayTask task = syncManager.request(bgConfig);
            w2_2 listener = new w2_2(20, syncManager, bgConfig);
            task.getClass();
            task.addSuccessListener(MainExecutor.INSTANCE, listener);
            task.addFailureListener(new CallbackDispatcher(6));
        } catch (Exception e) {
            vFISHv.getInstance().report(e);
            e.printStackTrace();
        }

        try {
            // BackgroundSource gets a BackgroundConfig(0, false). Success goes to w2_2 variant 22
            // on the main executor and failure to CallbackDispatcher(2).
            BackgroundSource source = new BackgroundSource(this, new BackgroundConfig(0, false));
            PlayTask task = syncManager.request(source);
            w2_2 listener = new w2_2(22, syncManager, source);
            task.getClass();
            task.addSuccessListener(MainExecutor.INSTANCE, listener);
            task.addFailureListener(new CallbackDispatcher(2));
        } catch (Exception e) {
            vFISHv.getInstance().report(e);
            e.printStackTrace();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent customObj) {
        // -1 is RESULT_OK. For request 208 the picked Uri is saved on a background thread, and a
        // GoToUri event carrying deviceId is posted. This branch does not return, so the same
        // result is also offered to ScanIntents.parseResult below.
        if(resultCode == -1 && requestCode == 208 && customObj != null) {
            Uri object5 = customObj.getData();
            if(object5 != null) {
                UriSaveTask saveTask = new UriSaveTask(this, object5, 0);
                new Thread(saveTask).start();

                // Switching to the main page before posting gives its fragment a moment to be
                // ready for the GoToUri event.
                if((pagerMode != 1)) {
                    showMainPage();
                    try {
                        Thread.sleep(500L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                ComponentWrapper.getInstance().addItem(new GoToUri(object5, deviceId));
            }
        } else if(resultCode == -1 && requestCode == UCrop.REQUEST_CROP) {
            // A successful crop saves the output through UriSaveTask(1) on the main thread and
            // returns. A crop error only has its error read and then falls through.
            Uri resultUri = UCrop.getOutput(customObj);
            if (resultUri != null) {
                UriSaveTask r = new UriSaveTask(this, resultUri, 1);
                mainHandler.post(r);
                return;
            }
        } else if(resultCode == UCrop.RESULT_ERROR) {
            UCrop.getError(customObj);
        }
        // requestCode 0 with resultCode 1 is ignored, skipping both scan parsing and the
        // superclass.
        if(requestCode == 0 && resultCode == 1) {
            return ;
        }
        // Results that are not scans go to the superclass. A scan with null contents, such as a
        // cancelled one, is dropped. Any scanned text goes to handleUri.
        ScanResult newResult = ScanIntents.parseResult(requestCode, resultCode, customObj);
        if(newResult == null){
            super.onActivityResult(requestCode, resultCode, customObj);
        } else {
            String text = (String)newResult.contents;
            if(text == null){
                return ;
            }
            handleUri(text);
        }
    }

    /**
     * Back is handled in order: close an open start drawer (8388611 is Gravity.START), let the
     * current page's fragment consume it, then send the task to the background. The superclass
     * runs only if moving the task fails.
     */
    @Override
    public final void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.container);
        if(drawer != null && drawer.isDrawerOpen(8388611)){
            drawer.closeDrawer(8388611);
            return ;
        }

        ViewPager viewPager = this.pager;
        if(viewPager != null && pagerAdapter != null){
            androidx.fragment.app.Fragment fragment = pagerAdapter.getExistingFragment(viewPager.getCurrentItem());
            if(fragment instanceof BackHandler){
                if(((BackHandler)fragment).handleBack()){
                    return ;
                }
            }
        }

        boolean taskRoot = this.isTaskRoot();
        // Passing !isTaskRoot means the task is moved whether or not this activity is its root, so
        // back usually keeps the activity alive instead of finishing it.
        if (!this.moveTaskToBack(!taskRoot)) {
            Log.i("Whale", "onBackPressed: ");
            super.onBackPressed();
        }
    }

    @Override
    public final void onDestroy() {
        // Mirrors the registration in onCreate. The listener is set together
        // with the manager there, so the null-listener exception is not reached on that path.
        final com.google.android.play.core.appupdate.AppUpdateManager manager = this.appUpdateManager;
        if (manager != null) {
            final PlayUpdateListener updateListener = this.updateListener;
            if (updateListener == null) {
                throw new NullPointerException("Unregistered Play Core listener should not be null.");
            }
            manager.unregisterListener(updateListener);
        }
        super.onDestroy();
    }

    @Override
    public final void onLowMemory() {
        Log.w("Whale", "onLowMemory");
        LoaderConfig config = (LoaderConfig) ImageLoaderHolder.getInstance().config;
        if (config == null) {
            throw new IllegalStateException("ImageLoader must be init with configuration before using");
        }
        config.memoryCache.clear();
        super.onLowMemory();
    }

    /**
     * Both overloads reapply the saved primary color, so the bars switch between system-drawn and
     * colored as multi-window mode starts and stops.
     */
    @Override
    public final void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        this.applyWindowColor(this.primaryColor);
        super.onMultiWindowModeChanged(isInMultiWindowMode);
    }

    @Override
    public final void onMultiWindowModeChanged(boolean isInMultiWindowMode, Configuration newConfig) {
        this.applyWindowColor(this.primaryColor);
        super.onMultiWindowModeChanged(isInMultiWindowMode, newConfig);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        String action;
        if(intent != null) {
            action = intent.getAction();
            if(Intent.ACTION_VIEW.equals(action)) {
                openFolderFromIntent(intent);
            } else if("com.tellevo.file.action.OPEN_FOLDER".equals(action)) {
                openFolder(intent.getStringExtra("path"));
            }
        }
        super.onNewIntent(intent);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The item id is read but not used; every option, including the drawer toggle, is left to
        // the superclass.
        if(item != null) {
            item.getItemId();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // WhaleStartupTask(5) and the menu-based DispatchRunnable2(22) run on fresh threads on
        // every resume.
        new Thread(new WhaleStartupTask(this, 5)).start();
        if(navigationView != null){
            Menu menu = this.navigationView.getMenu();
            new Thread(new DispatchRunnable2(22, this, menu)).start();
        }
        if(navigationView != null && ByteUtil.isCpEnabled()) {
            final Menu menu = navigationView.getMenu();
            // The lock covers only removing the old runtime server items and starting
            // MenuUpdateTask. That task fills the menu from the RemoteItemDao after the lock is
            // released, putting items into the group of nav_add while nav_man stays hidden.
            synchronized (this){
                MenuItem man = menu.findItem(R.id.nav_man);
                MenuItem add = menu.findItem(R.id.nav_add);
                int groupId = add.getGroupId();
                for(int i=0;i<menuItemIds.size();i+=1){
                    int key = menuItemIds.keyAt(i);
                    menu.removeItem(key);
                }
                menuItemIds.clear();

                FileInfoDao dao = FileInfoDatabase.Companion.getInstance(this).remoteItemDao();
                man.setVisible(false);
                final ArrayList list = new ArrayList<>();
                new Thread(new MenuUpdateTask(this, list, dao, man, add, menu, groupId)).start();
            }
        }

        Log.e("Whale", "discoverDevice fromReceiver: false");
        // Each resume rescans USB mass storage; "usb" is the UsbManager service name.
        UsbManager usbManager = (UsbManager)this.getSystemService("usb");
        try {
            this.usbDevices = MassStorageDevice.findAll(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        MassStorageDevice[] devices = this.usbDevices;
        // Work happens only when at least one device was found. An OPEN_FOLDER launch intent with
        // a local path posts an OpenFolderEvent with select set, and a SEND intent only logs its
        // MIME type.
        if ((devices != null) && (devices.length != 0)) {
            Intent intent = this.getIntent();
            UsbDevice usbDevice;
            if(intent != null) {
                usbDevice = (UsbDevice) intent.getParcelableExtra("device");
                String action = intent.getAction();
                if("com.tellevo.file.action.OPEN_FOLDER".equals(action)) {
                    String path = intent.getStringExtra("path");
                    if(!TextUtils.isEmpty(path) && PathUtils.isLocalPath(path)) {
                        OpenFolderEvent openEvent = new OpenFolderEvent();
                        openEvent.select = true;
                        openEvent.path = path;
                        ComponentWrapper.getInstance().addItem(openEvent);
                    }
                } else if("android.intent.action.SEND".equals(action)) {
                    LogUtil.log("type:", intent.getType(), "Whale");
                }
            } else {
                usbDevice = null;
            }

            // Partitions are read only when the intent carries a "device" extra that already has
            // USB permission; other resumes leave volumeInfos as it was.
            if ((usbDevice != null) && (usbManager.hasPermission(usbDevice))) {
                Log.d("Whale", "received usb device via intent");
                SparseArray array = volumeInfos;
                array.clear();
                MassStorageDevice[] storageDevices = this.usbDevices;
                if (storageDevices != null && storageDevices.length > 0) {
                    for (MassStorageDevice device : storageDevices) {
                        if (device == null) {
                            continue;
                        }
                        try {
                            // init must run before partitions is read; a device that throws is
                            // skipped and the loop continues with the next one.
                            device.init();
                            ArrayList partitions = device.partitions;
                            if (partitions == null) {
                                Checks.uninitialized("partitions");
                                throw null;
                            }
                            int size = partitions.size();
                            for (int i = 0; i < size; i++) {
                                TaggedWrapper fileSystem = ((PartitionEntry) partitions.get(i)).fileSystem;
                                if (fileSystem == null) {
                                    Checks.uninitialized("fileSystem");
                                    throw null;
                                }
                                // A null volume label becomes "" for both name and label in the
                                // VolumeInfo.
                                String label = ((VolumeHeader) fileSystem.header).label;
                                String name = label != null ? label : "";
                                this.currentVolume = fileSystem;
                                if (label == null) {
                                    label = "";
                                }
                                Log.e("Whale", "VolumeLabel " + i + " : " + label);
                                TaggedWrapper volume = this.currentVolume;
                                BootSector bootSector = (BootSector) volume.bootSector;
                                // Capacity is total sectors times bytes per sector, e.g. 1,000,000
                                // × 512 = 512,000,000 bytes; occupied is that figure minus the
                                // free space the file system reports.
                                long capacity = bootSector.totalSectors * bootSector.bytesPerSector;
                                BootSector bootSector2 = (BootSector) volume.bootSector;
                                long totalSectors = bootSector2.totalSectors;
                                long occupied = bootSector2.bytesPerSector * totalSectors - volume.freeSpace();
                                long free = this.currentVolume.freeSpace();
                                TaggedWrapper volume2 = this.currentVolume;
                                BootSector bootSector3 = (BootSector) volume2.bootSector;
                                // Chunk size is the cluster size, e.g. 64 sectors × 512 bytes =
                                // 32,768 bytes; it is only logged.
                                int chunkSize = bootSector3.sectorsPerCluster * bootSector3.bytesPerSector;
                                volume2.getClass();
                                Log.d("Whale",
                                        "Capacity:" + FileUtil.formatSize(this, capacity)
                                        + " Occupied Space:" + FileUtil.formatSize(this, occupied)
                                        + " Free Space:" + FileUtil.formatSize(this, free)
                                        + " Chunk size:" + FileUtil.formatSize(this, chunkSize));
                                VolumeInfo info = new VolumeInfo();
                                info.used = info.capacity = 0L;
                                info.name = name;
                                info.label = label;
                                info.capacity = capacity;
                                info.used = occupied;
                                array.put(i, info);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        } else {
            Log.w("Whale", "no device found!");
        }
        // The one-time startup work for this global instance is retried on every resume until
        // foldervInstance is set.
        if(foldervInstance == null && ByteUtil.isCpEnabled()) {
            new Thread(new StartupTask(3)).start();
        }
        Pattern pathPattern = PathUtils.pattern;
        // Quit when the app is debuggable
        if((0x00000002 & this.getApplicationInfo().flags) != 0) {
            Exception debugLog = new Exception("debug");
            CrashHandler.recordException2(debugLog);
            System.exit(0);
        }
    }

    @Override
    public final void onRequestFinished(Request request, Bundle bundle) {}
}
