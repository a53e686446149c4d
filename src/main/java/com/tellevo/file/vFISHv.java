package com.tellevo.file;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ConfigurationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.RemoteException;
import android.os.StrictMode;
import android.os.SystemClock;
import android.provider.Settings;
import android.security.FileIntegrityManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.widget.h3_2;

import cn.talbetor.common.AndroidVersion;
import cn.talbetor.common.CommonUtil;
import cn.talbetor.common.DeviceUtil;
import cn.talbetor.common.FileUtil;
import cn.talbetor.common.IdUtil;

import com.tellevo.base.BaseRequest;
import com.tellevo.bridge.BridgeService;
import com.tellevo.bridge.FoldervStub;
import com.tellevo.file.aidl.IFoldervService;
import com.tellevo.file.file.FileManager;
import com.tellevo.file.su.libsu.LibSuState;
import com.google.android.gms.internal.consent_sdk.z2_2;
import com.google.android.gms.internal.consent_sdk.s_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

import app.system.SystemHelper;
import appdirs.AppDirInfo;
import appdirs.AppDirRegistry;
import app.tasks2.BackgroundTask;
import client.ClientFactory;
import data.AppCache;
import app.notification.ParcelableCache;
import dbcompat.DbCompat;
import dimension.DimensionUtil;
import app.event.FileEvent;
import app.filechange.PathRenamedEvent;
import events.RxBus;
import app.transfer.RequestSender;
import logs.LogHelper;
import app.crypto.misc.IoUtils;
import misc.ShellState;
import misc.ShizukuChecker;
import net.NetUtil;
import network.NetworkDefaults;
import network.NetworkManager;
import networkconfig.NetworkSettings;
import root.RootPrefs;
import root.RootServiceBinder;
import scanner.AppScanner;
import startup.MeasurementEvent;
import startup.StartupInitializer;
import suservice.SuServiceConnection;
import suservice.SuServiceHelper;
import tasks.ScannerTask;
import media.thumb.AudioThumbLoader;
import media.thumb.MediaThumbLoader;
import media.thumb.ThumbLoaderOwner;
import compat.ByteWiper;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Pattern;

import org.ocpsoft.prettytime.impl.ResourcesTimeUnit;
import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.collections.CollectionsKt;

public class vFISHv extends App {

    /**
     * Read in onCreate. When true, CrashHandler.INSTANCE becomes the default uncaught exception
     * handler in every non-isolated process, and this happens before the main-process check.
     */
    public static boolean CONFIG_HANDLE_CRASH = true;
    private static final String TAG = "vFISHv_App";
    private static final String processNameSuffix = "shizuku";
    /**
     * Assigned as the very first step of onCreate, so getInstance returns null until then. It is
     * set even in isolated processes, which skip the rest of start-up.
     */
    private static vFISHv instance = null;
    /**
     * Registered in onCreate for package added, removed and changed broadcasts, then given
     * AppCache.apps. onTerminate unregisters it.
     */
    public final PackageChangeReceiver PKG_RECEIVER = new PackageChangeReceiver();
    /**
     * Cached by getWifiMacAddress; getMobileInfoStr overwrites it whenever it reads the Wi-Fi
     * connection.
     */
    private static String WIFI_MAC_ADDRESS;
    /**
     * Shared across calls. getDeviceIdStr and getMobileInfoStr both overwrite it, and an empty
     * value falls back to the android_id setting.
     */
    private static String DEVICE_ID = "";
    /**
     * Set from DeviceUtil.getScreenSize in onCreate before initImageLoader runs; initImageLoader
     * derives its b/c values from the smaller of the two.
     */
    public static int SCREEN_WIDTH;
    public static int SCREEN_HEIGHT;
    public static File FILE;
    /**
     * Both are owned by the root shell. initializeInteractiveShell creates them, and
     * closeInteractiveShell quits the thread and sets both back to null.
     */
    public static Handler handler;
    private static HandlerThread handlerThread;

    ParcelableCache bigData;
    public int yearClass;

    /**
     * Starts at 4. initImageLoader may first lower it to 2 when the platform property starts with
     * MT, then raises it to the processor count; the result becomes the image loader's h value.
     */
    private int threadPoolSize = 4;
    private WindowManager.LayoutParams wmParams = new WindowManager.LayoutParams();

    /**
     * Built lazily by getPrettyTime and kept until resetPrettyTime clears it, so a changed locale
     * only shows after a reset.
     */
    private y90.b prettyTime = null;
    /**
     * A synchronized list, because lifecycle callbacks and finishAllActivityExcept both touch it.
     * Weak references let finished activities be collected even while their entry stays in the
     * list.
     */
    private final List<WeakReference<Activity>> activityList = Collections.synchronizedList(new ArrayList());
    private Activity frontActivity = null;
    /**
     * True once connectSu has run on the main looper, false again after unbindSu. bindSu checks it
     * before posting another bind.
     */
    private boolean suBinded = false;
    /**
     * Filled by initSdPath with the absolute paths of readable storage directories. hasExternalSD,
     * getExternalSD, inExternalSD and isSdPath all read it.
     */
    private final HashSet<String> SD_PathSet = new HashSet();

    /**
     * Address, port and id for getShizukuJsonServerClient. Port stays 0 until startJsonHttpServer
     * picks a free one, and resetPort sets it back to 0. The id is generated once per instance and
     * passed to both the start and the stop of the JSON server.
     */
    private String ip = "127.0.0.1";
    private int port = 0;
    private String initPath = "/sdcard/Android/data";
    private String id = IdUtil.newId();

    /**
     * The three listener fields are registered and removed together by addShizukuListeners and
     * removeShizukuListeners; shizukuListenning records which of the two ran last.
     */
    private za0.g_2 SHIZUKU_BINDER_RECEIVED_LISTENER = new ShizukuBinderListener();

    private za0.f_2 SHIZUKU_BINDER_DEAD_LISTENER = new BinderDeathNotifier(this);

    private za0.h_2 SHIZUKU_REQUEST_PERMISSION_RESULT_LISTENER = new ShizukuPermissionListener(this);

    private boolean shizukuListenning = false;
    /**
     * Stays -1 until setUidShizuku stores a value; getShizukuUid and getUidShizuku return it as
     * is.
     */
    private int uidShizuku = -1;
    /**
     * Set by bindShizuku and handed to za0.j_2.t in unbindShizuku, so unbinding uses the same
     * object that binding built.
     */
    private za0.i shizukuUserServiceArgs = null;

    public ServiceConnection shizukuConn = null;
    private IFoldervService shizukuFoldervService = null;

    /**
     * Passed together with shizukuUserServiceArgs to za0.j_2.g in bindShizuku.
     */
    private ServiceConnection shizukuServiceConnection = new ServiceConnectionCallback(this, 1);

    /**
     * Filled lazily from Build by getManufacturer and getModel; getMobileInfoStr reassigns both
     * fields.
     */
    private static String MANUFACTURER;

    private static String MODEL;

    /**
     * Process-wide flag. setSplashShown sets it and nothing in this class clears it.
     */
    private static boolean sSplashShown = false;


    /**
     * Passes each of the three listener objects to its za0.j_2 call and marks them registered.
     * That flag keeps bindShizuku from adding them twice and tells unbindShizuku to remove them.
     */
    private void addShizukuListeners() {
        za0.j_2.b(this.SHIZUKU_BINDER_RECEIVED_LISTENER);
        za0.j_2.a(this.SHIZUKU_BINDER_DEAD_LISTENER);
        za0.j_2.c(this.SHIZUKU_REQUEST_PERMISSION_RESULT_LISTENER);
        this.shizukuListenning = true;
    }

    /**
     * Does nothing unless root is available and no bind has run yet. The bind itself is posted to
     * the main looper, so it also runs on the main thread when this is called from a background
     * job such as bindSuIfRootEnabled.
     */
    private void bindSu() {
        if (ByteWiper.isRootAvailable(this) && !this.suBinded) {
            Handler handler2 = new Handler(Looper.getMainLooper());
            handler2.post(() -> connectSu());
        }
        Log.i(TAG, "bindSu:" + this.suBinded);
    }

    /**
     * The two deletions touch different folders and do not depend on each other's order.
     */
    private void clearCacheTemp() {
        executeSimple(() -> deleteExternalCacheTemp());
        executeSimple(() -> deleteInternalCacheTemp());
    }

    /**
     * Marks the service bound right after RootServiceBinder.bind returns; unbindSu resets the
     * flag.
     */
    private void connectSu() {
        RootServiceBinder.bind(this, new FoldervStub());
        this.suBinded = true;
    }

    /**
     * Deletes the temp folder under the external cache directory and logs the elapsed
     * milliseconds.
     */
    private void deleteExternalCacheTemp() {
        long time = System.currentTimeMillis();
        Pattern pattern = ByteWiper.PATH_PATTERN;
        FileUtil.deleteRecursively(this, new File(getExternalCacheDir(), "temp"));
        Log.i(TAG, "delete ExternalCache temp : " + (System.currentTimeMillis() - time));
    }

    /**
     * Same as deleteExternalCacheTemp, but for the temp folder under the internal cache directory.
     */
    private void deleteInternalCacheTemp() {
        long time = System.currentTimeMillis();
        Pattern pattern = ByteWiper.PATH_PATTERN;
        FileUtil.deleteRecursively(this, new File(getCacheDir(), "temp"));
        Log.i(TAG, "delete Cache temp : " + (System.currentTimeMillis() - time));
    }

    /**
     * Called for each FileEvent from the RxBus subscription made in onCreate. Flag 30000 binds the
     * root service, 30001 unbinds it, and any other flag is ignored.
     */
    private void handleSuEvent(FileEvent fileEvent) {
        int i = fileEvent.flags;
        if (i == 30000) {
            bindSu();
        } else if (i == 30001) {
            unbindSu();
        }
    }

    /**
     * Callback handed to the root shell. Storing the result in ShellState.opened lets
     * initializeInteractiveShell skip a second start while a shell is running.
     */
    private static void shellOpenResult(boolean opened, int userId) {
        ShellState.opened = opened;
        Log.d(TAG, "onOpenResult: " + opened + " " + userId);
    }

    /** The shell's open result reported by a shell task (e.g. -3, false when opening failed). */
    public static void onShellOpenResult(int code, boolean opened) {
        shellOpenResult(opened, code);
    }

    public static vFISHv getInstance() {
        return instance;
    }

    /**
     * Caches Build.MANUFACTURER on first use. An empty cached value is read again on the next
     * call, so the field does not stay empty once Build has a value.
     */
    public static String getManufacturer() {
        if (TextUtils.isEmpty(MANUFACTURER)) {
            MANUFACTURER = Build.MANUFACTURER;
        }
        return MANUFACTURER;
    }

    public static String getModel() {
        if (TextUtils.isEmpty(MODEL)) {
            MODEL = Build.MODEL;
        }
        return MODEL;
    }

    /**
     * Passes the same three objects that addShizukuListeners registered, then clears the flag.
     */
    private void removeShizukuListeners() {
        za0.j_2.m(this.SHIZUKU_BINDER_RECEIVED_LISTENER);
        za0.j_2.l(this.SHIZUKU_BINDER_DEAD_LISTENER);
        za0.j_2.n(this.SHIZUKU_REQUEST_PERMISSION_RESULT_LISTENER);
        this.shizukuListenning = false;
    }

    /**
     * Sends one application event carrying the SDK level, the heap limit and the media performance
     * class (0 below Android S). It fires only when more than 86,400,000 ms (24 hours) have passed
     * since the stored last start. With no stored value, the default of 0 makes it fire.
     */
    private void reportFirstStart() {
        long lastStartedTimestamp1 = getSharedPreferences("DolphinAndroidCommon", 0).getLong("key_time_last_start", 0);
        if (System.currentTimeMillis() - lastStartedTimestamp1 > 86400000) {
            Bundle bundle = new Bundle();
            bundle.putString("item_name", String.valueOf(Build.VERSION.SDK_INT));
            bundle.putLong("value", Runtime.getRuntime().maxMemory());
            bundle.putLong("level", AndroidVersion.isAtLeastS() ? (long) Build.VERSION.MEDIA_PERFORMANCE_CLASS : 0L);
            // Creates the shared FirebaseAnalytics instance at most once, under a lock on
            // SystemHelper.class, so concurrent callers do not race to build it.
            synchronized (SystemHelper.class) {
                if (SystemHelper.analytics == null) {
                    SystemHelper.analytics = FirebaseAnalytics.getInstance(getApplicationContext());
                }
            }
            SystemHelper.logEvent("application", bundle);
        }
    }

    /**
     * Queued from onCreate; it only forces the lazy build inside getPrettyTime.
     */
    private void preparePrettyTime() {
        getPrettyTime();
    }

    /**
     * On Android R and above, stores the normalized Android/data and Android/obb paths and whether
     * ByteWiper.hasLoopHole reports a loophole for each. For each path that has one, it also stores
     * ByteWiper.findPathBug. On every version it then stores the application context in DatabaseHelper.context.
     * Any throwable is only printed, so fields after the failing step stay unset.
     */
    private void checkAndroidDataPaths() {
        try {
            if (AndroidVersion.isAtLeastR()) {
                androidDataPath = FileUtil.normalizePath(FileUtil.getAndroidDataRoot(this));
                hasLoopH0leAndroidData = ByteWiper.hasLoopHole(androidDataPath);
                if (hasLoopH0leAndroidData) {
                    androidDataPathBug = ByteWiper.findPathBug(androidDataPath);
                }
                androidObbPath = FileUtil.normalizePath(FileUtil.getAndroidObbRoot(this));
                hasLoopH0leAndroidObb = ByteWiper.hasLoopHole(androidObbPath);
                if (hasLoopH0leAndroidObb) {
                    androidObbPathBug = ByteWiper.findPathBug(androidObbPath);
                }
            }
            ConcurrentHashMap contextCache = app.callbacks.DatabaseHelper.databases;
            app.callbacks.DatabaseHelper.context = getApplicationContext();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Queued from onCreate so that initSdPath fills SD_PathSet through executeSimple.
     */
    private void loadSdPaths() {
        initSdPath();
    }

    /**
     * Binds the root service only when the key_root preference is true; its default of false
     * leaves a fresh install unbound.
     */
    private void bindSuIfRootEnabled() {
        Log.e(TAG, "isSui: false");
        try {
            if (RootPrefs.get(this).getBoolean("key_root", false)) {
                bindSu();
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Runs on its own thread started in onCreate, so the sleeps block only that thread. After
     * StartupInitializer.init and a one-second pause it starts ScannerTask 19. On Android T and
     * above it then runs two passes. Each pass rebuilds the AppDirRegistry data and obb maps,
     * first from launcher activities and then from all installed applications.
     */
    private void scanInstalledApps() {
        ArrayList<AppDirInfo> appsData;
        ArrayList<AppDirInfo> appsObb;
        Map<String, AppDirInfo> mapData;
        Map<String, AppDirInfo> mapObb;

        try {
            StartupInitializer.init(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e2) {
            e2.printStackTrace();
        }
        AppScanner scanner = new AppScanner(3);
        AppCache.executor.execute(new ScannerTask(19, scanner, this));

        if (AndroidVersion.isAtLeastT()) {
            for (int pass = 0; pass < 2; pass++) {
                // Polls once per second until AppCache.loading is false, so each pass reads
                // package data the scanner has finished loading.
                while (AppCache.loading.get()) {
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e3) {
                        e3.printStackTrace();
                    }
                }

                mapObb = AppDirRegistry.obbDirs;
                mapData = AppDirRegistry.dataDirs;

                // Either root may be null. In that case the accessible checks below are skipped
                // and the entry stays inaccessible, so it is never added even though the joined
                // path would read null/package.
                String rootDirData = FileUtil.getAndroidDataRoot(this);
                String rootDirObb = FileUtil.getAndroidObbRoot(this);
                if (rootDirData != null) {
                    rootDirData = FileUtil.normalizePath(rootDirData);
                }
                if (rootDirObb != null) {
                    rootDirObb = FileUtil.normalizePath(rootDirObb);
                }
                appsData = new ArrayList();
                appsObb = new ArrayList();

                // Maps package names to granted URIs, for data (true) and obb (false). An entry
                // records granted and its URI whether or not the folder turns out to be
                // accessible.
                HashMap<String, Uri> dateApps = AppDirRegistry.getGrantedUris(this, true);
                HashMap<String, Uri> obbApps = AppDirRegistry.getGrantedUris(this, false);

                PackageManager pm = getPackageManager();
                // Packages already added to the data and obb lists. Only accessible entries are
                // recorded, so an inaccessible package is checked again for each of its launcher
                // activities and again in the installed-app loop.
                HashSet<String> pkgListCache = new HashSet<>();
                HashSet<String> pkgListObbCache = new HashSet<>();
                try {
                    // First loop covers apps with launcher activities; their entries are marked
                    // launchable.
                    List<ResolveInfo> apps = AppCache.queryLauncherActivities(pm);
                    for (ResolveInfo resolveInfo : apps) {
                        ActivityInfo info = resolveInfo.activityInfo;
                        String pkgName = info.packageName;
                        String label = info.loadLabel(pm).toString();
                        String dataPath = rootDirData + "/" + pkgName;
                        boolean alreadyAdded = pkgListCache.contains(pkgName);
                        if (!alreadyAdded) {
                            AppDirInfo dataInfo = new AppDirInfo();
                            dataInfo.packageName = pkgName;
                            dataInfo.label = label;
                            dataInfo.launchable = true;

                            if (rootDirData != null) {
                                dataInfo.accessible = ByteWiper.isAccessible(dataPath);
                                // Retries with no delay. If the first check fails, the loop checks
                                // again with num from 1 to 9 and gives up at 9. A folder that
                                // never becomes accessible therefore costs ten isAccessible calls.
                                // The logged num is the retry that succeeded.
                                if (AndroidVersion.isAtLeastT() && !dataInfo.accessible) {
                                    // check again, at most nine times in all
                                    int num;
                                    num = 1;
                                    while (true) {
                                        if (dataInfo.accessible || ByteWiper.isAccessible(dataPath)) {
                                            dataInfo.accessible = true;
                                        } else {
                                            dataInfo.accessible = false;
                                        }
                                        if (!dataInfo.accessible) {
                                            if (num == 9) {
                                                break;
                                            }
                                            num++;
                                        } else {
                                            StringBuilder sb = new StringBuilder();
                                            sb.append("getAppListDataObb33: ");
                                            sb.append(num);
                                            sb.append(" ");
                                            sb.append(dataPath);
                                            Log.e("SAFUtil", sb.toString());
                                            break;
                                        }
                                    }
                                }
                                // File and lastModified are filled only when the root path is
                                // known. For a file that does not exist, java.io.File reports
                                // lastModified as 0.
                                try {
                                    dataInfo.file = new File(dataPath);
                                    dataInfo.lastModified = dataInfo.file.lastModified();
                                } catch (Exception e5) {
                                    e5.printStackTrace();
                                }
                            }
                            dataInfo.granted = dateApps.containsKey(pkgName);
                            if (dataInfo.granted) {
                                dataInfo.uri = dateApps.get(pkgName);
                            }

                            // Only accessible folders enter the list and the dedup set, so each
                            // package appears at most once per list.
                            if (dataInfo.accessible) {
                                appsData.add(dataInfo);
                                pkgListCache.add(pkgName);
                            }
                        }
                        // Same steps for the package's obb folder. It has its own dedup set, so a
                        // package can appear in one list and not the other.
                        String obbPath = rootDirObb + "/" + pkgName;
                        if (!pkgListObbCache.contains(pkgName)) {
                            AppDirInfo obbInfo = new AppDirInfo();
                            obbInfo.packageName = pkgName;
                            obbInfo.label = label;
                            obbInfo.launchable = true;
                            if (rootDirObb != null) {
                                obbInfo.accessible = ByteWiper.isAccessible(obbPath);
                                // Same retry as for the data folder: up to nine more checks after
                                // the first, with no pause.
                                if (AndroidVersion.isAtLeastT() && !obbInfo.accessible) {
                                    int num;
                                    num = 1;
                                    while (true) {
                                        if (obbInfo.accessible || ByteWiper.isAccessible(obbPath)) {
                                            obbInfo.accessible = true;
                                        } else {
                                            obbInfo.accessible = false;
                                        }
                                        if (!obbInfo.accessible) {
                                            if (num == 9) {
                                                break;
                                            }
                                            num++;
                                        } else {
                                            StringBuilder sb = new StringBuilder();
                                            sb.append("getAppListDataObb33 Obb: ");
                                            sb.append(num);
                                            sb.append(" ");
                                            sb.append(obbPath);
                                            Log.e("SAFUtil", sb.toString());
                                            break;
                                        }
                                    }
                                }
                                try {
                                    obbInfo.file = new File(obbPath);
                                    obbInfo.lastModified = obbInfo.file.lastModified();
                                } catch (Exception e6) {
                                    e6.printStackTrace();
                                }
                            }
                            obbInfo.granted = obbApps.containsKey(pkgName);
                            if (obbInfo.granted) {
                                obbInfo.uri = obbApps.get(pkgName);
                            }

                            if (obbInfo.accessible) {
                                appsObb.add(obbInfo);
                                pkgListObbCache.add(pkgName);
                            }
                        }
                    }
                } catch (Exception e7) {
                    e7.printStackTrace();
                }

                // Second loop covers every installed application not yet listed, marked not
                // launchable. These entries go into separate lists that are appended after the
                // launcher entries, so launchable apps come first.
                List<AppDirInfo> l2Data = new ArrayList<>();
                List<AppDirInfo> l2Obb = new ArrayList<>();
                try {
                    for (ApplicationInfo appInfo : pm.getInstalledApplications(0)) {
                        String packageName = appInfo.packageName;
                        String label = appInfo.loadLabel(pm).toString();
                        // Data folder path for this package: the data root plus the package name.
                        String obbDataPath = rootDirData + "/" + packageName;
                        if (!pkgListCache.contains(packageName)) {
                            AppDirInfo dataInfo = new AppDirInfo();
                            dataInfo.packageName = packageName;
                            dataInfo.label = label;
                            dataInfo.launchable = false;
                            if (rootDirData != null) {
                                dataInfo.accessible = ByteWiper.isAccessible(obbDataPath);
                                // Same nine-retry check as in the launcher loop.
                                if (AndroidVersion.isAtLeastT() && !dataInfo.accessible) {
                                    int num;
                                    num = 1;
                                    while (true) {
                                        if (dataInfo.accessible || ByteWiper.isAccessible(obbDataPath)) {
                                            dataInfo.accessible = true;
                                        } else {
                                            dataInfo.accessible = false;
                                        }
                                        if (!dataInfo.accessible) {
                                            if (num == 9) {
                                                break;
                                            }
                                            num++;
                                        } else {
                                            StringBuilder sb = new StringBuilder();
                                            sb.append("getAppListDataObb33 0: ");
                                            sb.append(num);
                                            sb.append(" ");
                                            sb.append(obbDataPath);
                                            Log.e("SAFUtil", sb.toString());
                                            break;
                                        }
                                    }
                                }
                                try {
                                    dataInfo.file = new File(obbDataPath);
                                    dataInfo.lastModified = dataInfo.file.lastModified();
                                } catch (Exception e8) {
                                    e8.printStackTrace();
                                }
                            }
                            dataInfo.granted = dateApps.containsKey(packageName);
                            if (dataInfo.granted) {
                                dataInfo.uri = dateApps.get(packageName);
                            }
                            if (dataInfo.accessible) {
                                l2Data.add(dataInfo);
                                pkgListCache.add(packageName);
                            }
                        }

                        // Obb folder for the installed-app entry, deduplicated against the obb set
                        // filled by the launcher loop.
                        String obbPath = rootDirObb + "/" + packageName;
                        if (!pkgListObbCache.contains(packageName)) {
                            AppDirInfo obbInfo = new AppDirInfo();
                            obbInfo.packageName = packageName;
                            obbInfo.label = label;
                            obbInfo.launchable = false;
                            if (rootDirObb != null) {
                                obbInfo.accessible = ByteWiper.isAccessible(obbPath);
                                // Same nine-retry check for the obb folder.
                                if (AndroidVersion.isAtLeastT() && !obbInfo.accessible) {
                                    int num;
                                    num = 1;
                                    while (true) {
                                        if (obbInfo.accessible || ByteWiper.isAccessible(obbPath)) {
                                            obbInfo.accessible = true;
                                        } else {
                                            obbInfo.accessible = false;
                                        }
                                        if (!obbInfo.accessible) {
                                            if (num == 9) {
                                                break;
                                            }
                                            num++;
                                        } else {
                                            StringBuilder sb = new StringBuilder();
                                            sb.append("getAppListDataObb33 Obb 0: ");
                                            sb.append(num);
                                            sb.append(" ");
                                            sb.append(obbPath);
                                            Log.e("SAFUtil", sb.toString());
                                            break;
                                        }
                                    }
                                }
                                try {
                                    obbInfo.file = new File(obbPath);
                                    obbInfo.lastModified = obbInfo.file.lastModified();
                                } catch (Exception e9) {
                                    e9.printStackTrace();
                                }
                            }

                            obbInfo.granted = obbApps.containsKey(packageName);
                            if (obbInfo.granted) {
                                obbInfo.uri = obbApps.get(packageName);
                            }
                            if (obbInfo.accessible) {
                                l2Obb.add(obbInfo);
                                pkgListObbCache.add(packageName);
                            }
                        }
                    }
                } catch (Exception e10) {
                    e10.printStackTrace();
                }
                // Launcher entries first, then the remaining installed apps.
                appsData.addAll(l2Data);
                appsObb.addAll(l2Obb);

                // Keyed by package name. A put replaces an entry from an earlier pass or scan, and
                // nothing here removes packages that are no longer found, so these passes only add
                // to or update the registry maps.
                if (!appsData.isEmpty()) {
                    Iterator<AppDirInfo> it = appsData.iterator();
                    while (it.hasNext()) {
                        AppDirInfo dirInfo = it.next();
                        mapData.put(dirInfo.packageName + "", dirInfo);
                    }
                }
                if (!appsObb.isEmpty()) {
                    Iterator<AppDirInfo> it2 = appsObb.iterator();
                    while (it2.hasNext()) {
                        AppDirInfo dirInfo = it2.next();
                        mapObb.put(dirInfo.packageName + "", dirInfo);
                    }
                }
                // Each list holds unique package names that are now all keys in the map, so the
                // map is never smaller and both lists are always cleared here.
                if (mapData.size() >= appsData.size()) {
                    appsData.clear();
                }
                if (mapObb.size() >= appsObb.size()) {
                    appsObb.clear();
                }
                // One-second pause before the second pass. That pass repeats everything, so
                // folders that became accessible in the meantime are picked up.
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e10) {
                    e10.printStackTrace();
                }

            }
        }

    }

    /**
     * Precondition: shizukuFoldervService is non-null, set through setShizukuFoldervService. It
     * picks a free local port and passes the id plus the storage, Android/data and Android/obb
     * roots to the service. The port is stored before the remote call, so it stays set even if
     * startJsonServer throws. After the start, FileUtil.prepareDataDir runs on a non-empty data
     * root.
     */
    private void startJsonHttpServer(Context context) throws IOException, RemoteException {
        this.port = NetUtil.findFreePort();
        String externalStorageDir = ByteWiper.getExternalStorageDir();
        String androidDataDir = FileUtil.normalizePath(FileUtil.getAndroidDataRoot(context));
        String androidObbDir = FileUtil.normalizePath(FileUtil.getAndroidObbRoot(context));
        Log.i(TAG, "externalStorageDir: " + externalStorageDir + " " + androidDataDir + " " + androidObbDir);
        this.shizukuFoldervService.startJsonServer(this.port, this.id, externalStorageDir, androidDataDir, androidObbDir);
        Log.i(TAG, "startJsonHttpServer port: " + this.port);
        if (!TextUtils.isEmpty(androidDataDir)) {
            FileUtil.prepareDataDir(androidDataDir);
        }
        TextUtils.isEmpty(this.initPath);
    }

    /**
     * Always records now as the last start. The install time is written only when the
     * DolphinAndroidCommon read returns the Long.MIN_VALUE default, so it keeps the first start it
     * saw.
     */
    private void recordLastStartTime(long now) {
        long installTime = getSharedPreferences("DolphinAndroidCommon", 0).getLong("key_time_install", Long.MIN_VALUE);
        AndroidVersion.putLong(this, "key_time_last_start", now);
        if (installTime == Long.MIN_VALUE) {
            AndroidVersion.putLong(this, "key_time_install", now);
        }
    }

    /**
     * Calls za0.j_2.t only when za0.j_2.i() reports 10 or more, the same threshold bindShizuku
     * uses. Listeners are removed afterwards even when the version check fails or the call throws.
     */
    private void unbindShizuku(Context context) {
        try {
            int version = za0.j_2.i();
            if (version < 10) {
                Log.e(TAG, "requires Shizuku API 10, "
                        + "but " + version);
            } else {
                za0.j_2.t(this.shizukuUserServiceArgs);
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
        if (this.shizukuListenning) {
            removeShizukuListeners();
        }
    }

    /**
     * Only acts when root is available. Each step has its own catch, so a failure to unbind one
     * connection does not stop the JSON server stop, the root connection unbind or
     * SuServiceHelper.stop. suBinded is cleared at the end either way.
     */
    private void unbindSu() {
        if (ByteWiper.isRootAvailable(this)) {
            try {
                SuServiceConnection shell = LibSuState.connection;
                if (shell != null) {
                    Log.i("libsu", "unbind: " + shell);
                    nw.a.o(shell);
                }
                try {
                    IFoldervService aidl = LibSuState.service;
                    if (aidl != null) {
                        // Uses the port and id stored in LibSuState, not this object's Shizuku
                        // port and id.
                        aidl.stopJsonServer(LibSuState.port, LibSuState.id);
                    }
                } catch (Throwable t) {
                    t.printStackTrace();
                }
                SuServiceConnection shellRoot = LibSuState.rootConnection;
                if (shellRoot != null) {
                    Log.i("libsu", "unbind: " + shellRoot);
                    nw.a.o(shellRoot);
                }
            } catch (Throwable t2) {
                t2.printStackTrace();
            }
            try {
                SuServiceHelper.stop(this);
            } catch (Throwable t3) {
                t3.printStackTrace();
            }
            this.suBinded = false;
            Log.i(TAG, "unbind:" + this.suBinded);
        }
    }

    /**
     * Returns false when Shizuku is unavailable, when za0.j_2.i() is below 10, or when binding
     * throws. It returns true only after za0.j_2.g has been called with the new args and
     * shizukuServiceConnection. Listeners are added once, and the args are kept for unbindShizuku.
     * On a throwable a toast shows the message and the store opens for the plus API package if it
     * is installed, otherwise for moe.shizuku.privileged.api.
     */
    public boolean bindShizuku(Context context) {
        Log.i(TAG, "bind: " + context);
        BridgeService baseApp = BridgeService.instance;
        if (!ShizukuChecker.isAvailable(this)) {
            return false;
        }
        if (!this.shizukuListenning) {
            addShizukuListeners();
        }
        ComponentName componentName = new ComponentName(context.getPackageName(), FoldervStub.class.getName());
        za0.i userServiceArgs = new za0.i(componentName);
        userServiceArgs.d = false;
        userServiceArgs.c = processNameSuffix;
        Point screenSize = DeviceUtil.screenSizePx;
        // The app's own version code, cast from long to int.
        userServiceArgs.b = (int) DeviceUtil.getVersionCode(context, context.getPackageName());
        this.shizukuUserServiceArgs = userServiceArgs;
        try {
            int version = za0.j_2.i();
            if (version < 10) {
                Log.e(TAG, "requires Shizuku API 10, "
                        + "but " + version);
                return false;
            }
            za0.j_2.g(this.shizukuUserServiceArgs, this.shizukuServiceConnection);
            return true;
        } catch (Throwable th) {
            String error = "Error:" + th.getMessage();
            Log.e(TAG, error);
            Toast.makeText(this, error, 0).show();
            CommonUtil.openAppInMarket(this, !DeviceUtil.isPackageInstalled(this, "af.shizuku.plus.api") ? "moe.shizuku.privileged.api" : "af.shizuku.plus.api");
            th.printStackTrace();
            return false;
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    /**
     * isRootExplorer always returns true, so this always runs. It quits the shell's handler
     * thread, calls d() on the shared shell, and resets ShellState and the static handler fields
     * so initializeInteractiveShell starts fresh next time.
     */
    public void closeInteractiveShell() {
        if (isRootExplorer()) {
            HandlerThread handlerThread1 = handlerThread;
            if (handlerThread1 != null) {
                handlerThread1.quitSafely();
            }
            tx.c_2 shell = ShellState.shell;
            if (shell != null) {
                try {
                    shell.d();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ShellState.shell = null;
                ShellState.opened = false;
            }
            handler = null;
            handlerThread = null;
        }
    }

    /**
     * Walks from the last entry down to index 1, finishing and removing every live activity that
     * is not the given one and is not already finishing. Index 0 is never visited, so the first
     * tracked activity stays, as do entries whose referent was collected. Going backwards keeps
     * lower indices valid after a removal. Example: with [A, B, C] and activity B, only C is
     * finished.
     */
    public synchronized void finishAllActivityExcept(Activity activity) {
        int pageIndex = this.activityList.size() - 1;
        while (true) {
            if (pageIndex <= 0) {
                break;
            }
            WeakReference<Activity> ref = this.activityList.get(pageIndex);
            if (ref != null) {
                Activity page = ref.get();
                if (page != null && page != activity && !page.isFinishing()) {
                    page.finish();
                    this.activityList.remove(ref);
                }
            }
            pageIndex--;
        }
    }

    /**
     * When zu.f_2.A().b_2 is set, clears its k, then requests a garbage collection. Any throwable
     * is printed. onLowMemory calls this.
     */
    public void free() {
        try {
            if ((zu.i) zu.f_2.A().b_2 != null) {
                zu.i configuration = (zu.i) zu.f_2.A().b_2;
                if (configuration == null) {
                    throw new IllegalStateException("ImageLoader must be init with configuration before using");
                }
                configuration.k.clear();
            }
            System.gc();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * With READ_PHONE_STATE granted, it asks TelephonyManager on every call and overwrites
     * DEVICE_ID; a thrown exception keeps the previous value. An empty result falls back to the
     * android_id setting, so the returned value can switch between the two sources across calls.
     */
    public String getDeviceIdStr() {
        Pattern pattern = ByteWiper.PATH_PATTERN;
        boolean hasReadPhoneStatePermission = f0.e_2.a(this, "android.permission.READ_PHONE_STATE") == 0;
        String android_id = Settings.Secure.getString(getContentResolver(), "android_id");
        if (hasReadPhoneStatePermission) {
            TelephonyManager tm = (TelephonyManager) getSystemService("phone");
            try {
                DEVICE_ID = tm.getDeviceId();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(DEVICE_ID)) {
            DEVICE_ID = android_id;
        }
        return DEVICE_ID;
    }

    /**
     * Returns the first set entry that differs from the internal storage path, or null when none
     * does. HashSet order is unspecified, so with two removable volumes either one may come back.
     */
    public String getExternalSD() {
        String internalStoragePath = FileUtil.getExternalStoragePath(this);
        Iterator<String> iterator = this.SD_PathSet.iterator();
        while (iterator.hasNext()) {
            String path = iterator.next();
            if (path != null && !path.equals(internalStoragePath)) {
                return path;
            }
        }
        return null;
    }

    public Activity getFrontActivity() {
        return this.frontActivity;
    }

    /**
     * Collects device, telephony, graphics, memory, network and storage details into an
     * insertion-ordered map. It then flattens the map as A: followed by key:value pairs joined by
     * #, skipping null or empty values. Example: androidId=abc, pkg=p and an empty DeviceId give
     * A:androidId:abc#pkg:p. As side effects it refreshes DEVICE_ID, MANUFACTURER, MODEL and
     * WIFI_MAC_ADDRESS.
     */
    public String getMobileInfoStr() {
        Map<String, String> map = new LinkedHashMap<>();
        Pattern pattern = ByteWiper.PATH_PATTERN;
        boolean hasReadPhoneStatePermission = f0.e_2.a(this, "android.permission.READ_PHONE_STATE") == 0;
        String android_id = Settings.Secure.getString(getContentResolver(), "android_id");
        map.put("androidId", android_id);
        map.put("pkg", getPackageName());
        // Telephony fields are read only with READ_PHONE_STATE. A SecurityException or any other
        // exception ends the sequence early, so keys after the failing call are missing.
        if (hasReadPhoneStatePermission) {
            TelephonyManager tm = (TelephonyManager) getSystemService("phone");
            try {
                DEVICE_ID = tm.getDeviceId();
                map.put("DeviceId", DEVICE_ID);
                map.put("Line1Number", tm.getLine1Number());
                map.put("DeviceSoftwareVersion", tm.getDeviceSoftwareVersion());
                map.put("SimOperatorName", tm.getSimOperatorName());
                map.put("SimSerialNumber", tm.getSimSerialNumber());
                map.put("NetworkType", tm.getNetworkType() + "");
                map.put("PhoneType", tm.getPhoneType() + "");
                map.put("Operator", tm.getSimOperator());
                map.put("NetworkOperatorName", tm.getNetworkOperatorName());
                map.put("SubId", tm.getSubscriberId());
                map.put("Country", tm.getNetworkCountryIso());
            } catch (SecurityException e) {
                e.printStackTrace();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        Point screenSize = DeviceUtil.screenSizePx;
        String[] abis = Build.SUPPORTED_ABIS;
        StringBuilder abiStr = new StringBuilder();
        for (String abi : abis) {
            abiStr.append(abi);
            abiStr.append(',');
        }
        // Drops the trailing comma, so arm64-v8a,armeabi-v7a, becomes arm64-v8a,armeabi-v7a.
        if (abiStr.length() > 0) {
            abiStr = new StringBuilder(abiStr.substring(0, abiStr.length() - 1));
        }
        ConfigurationInfo info = ((ActivityManager) getSystemService("activity")).getDeviceConfigurationInfo();
        // Shows the version string followed by reqGlEsVersion in hex.
        map.put("OpenGL ES", info.getGlEsVersion() + " / " + Integer.toHexString(info.reqGlEsVersion));
        PackageManager pm = getPackageManager();
        if (pm != null) {
            int flag = CommonUtil.flag;
            String vulkan = null;
            // Tests the highest value first, so the first match wins. The code maps 4206592 to 1.3
            // down to 4194304 for 1.0; with no match the Vulkan key is left out.
            if (pm.hasSystemFeature("android.hardware.vulkan.version", 4206592)) {
                vulkan = "1.3";
            } else if (pm.hasSystemFeature("android.hardware.vulkan.version", 4202496)) {
                vulkan = "1.2";
            } else if (pm.hasSystemFeature("android.hardware.vulkan.version", 4198400)) {
                vulkan = "1.1";
            } else if (pm.hasSystemFeature("android.hardware.vulkan.version", 4194304)) {
                vulkan = "1.0";
            }
            if (vulkan != null) {
                map.put("Vulkan", vulkan);
            }
        }
        map.put("ABIS", abiStr.toString());
        map.put("BOARD", Build.BOARD);
        map.put("BRAND", Build.BRAND);

        map.put("DEVICE", Build.DEVICE);
        map.put("DISPLAY", Build.DISPLAY);
        map.put("FINGERPRINT", Build.FINGERPRINT);
        map.put("ID", Build.ID);
        MANUFACTURER = Build.MANUFACTURER;
        map.put("MANUFACTURER", MANUFACTURER);
        MODEL = Build.MODEL;
        map.put("MODEL", MODEL);
        map.put("PRODUCT", Build.PRODUCT);
        map.put("INCREMENTAL", Build.VERSION.INCREMENTAL);
        map.put("RELEASE", Build.VERSION.RELEASE);
        // The second put replaces the first SDK value, but LinkedHashMap keeps the key in its
        // first position. TIME below works the same way and ends as the formatted build date.
        map.put("SDK", Build.VERSION.SDK);
        map.put("SDK", Build.VERSION.SDK_INT + " / " + AndroidVersion.getReleaseName(Build.VERSION.SDK_INT));
        map.put("class",
                (!AndroidVersion.isAtLeastS() ? 0 : Build.VERSION.MEDIA_PERFORMANCE_CLASS) + "");
        if (AndroidVersion.isAtLeastR()) {
            // FileIntegrityManager is read only on Android R and above; below that the key is
            // absent.
            map.put("ApkVerity", "" + getSystemService(FileIntegrityManager.class).isApkVeritySupported());
        }
        map.put("HOST", Build.HOST);
        map.put("TAGS", Build.TAGS);
        map.put("TYPE", Build.TYPE);
        map.put("USER", Build.USER);
        Long time;
        map.put("TIME", Build.TIME + "");
        time = Build.TIME;

        int flag = CommonUtil.flag;
        map.put("TIME", ByteWiper.formatDate(this, time, "yyyy-MM-dd HH:mm:ss") + "");
        map.put("data", "" + hasLoopH0leAndroidData);
        // used is total minus free heap, and trace is the heap limit minus used. Example: max 512
        // MiB, total 100 MiB and free 40 MiB give used 60 MiB and trace 452 MiB.
        Runtime rt = Runtime.getRuntime();
        if (rt != null) {
            long max = rt.maxMemory();
            long free = rt.freeMemory();
            long total = rt.totalMemory();
            map.put("maxMemory", ByteWiper.formatSize(max) + "");
            map.put("freeMemory", ByteWiper.formatSize(free) + "");
            map.put("totalMemory", ByteWiper.formatSize(total) + "");
            map.put("used", ByteWiper.formatSize(total - free) + "");
            map.put("trace", ByteWiper.formatSize(max - (total - free)) + "");
            map.put("Processors", rt.availableProcessors() + "");
        }
        map.put("WIFI IP", DeviceUtil.getWifiIp(this) + "");
        WifiManager wifi = (WifiManager) getSystemService("wifi");
        if (wifi != null) {
            WifiInfo wifiInfo = wifi.getConnectionInfo();
            if (wifiInfo != null) {
                String wifiIPText = Formatter.formatIpAddress(wifiInfo.getIpAddress());
                WIFI_MAC_ADDRESS = wifiInfo.getMacAddress();
                map.put("Wi-Fi IP", wifiIPText + "");
                map.put("Wi-Fi MAC", WIFI_MAC_ADDRESS);
            }
            map.put("wifiState", wifi.getWifiState() + "");
        }
        // Keeps the first non-loopback address of any interface in enumeration order, IPv4 or
        // IPv6. The labelled break leaves both loops at once. On an exception the IP key is simply
        // absent.
        String addressip = null;
        try {
            Enumeration<NetworkInterface> nis = NetworkInterface.getNetworkInterfaces();
            // first address that is not a loopback one
            search:
            while (nis.hasMoreElements()) {
                Enumeration<InetAddress> ias = nis.nextElement().getInetAddresses();
                while (ias.hasMoreElements()) {
                    InetAddress ia = ias.nextElement();
                    if (!ia.isLoopbackAddress()) {
                        addressip = ia.getHostAddress();
                        break search;
                    }
                }
            }
        } catch (Exception ex) {
            Log.e("Utility", ex.toString());
        }
        if (addressip != null) {
            map.put("IP", addressip);
        }
        map.put("UserAgent", CommonUtil.getUserAgent(this));
        map.put("versionName", DeviceUtil.getVersionName(this));
        // Only existing, readable directories are listed, as sdcard0, sdcard1 and so on. A
        // checkStoragePath failure is printed and does not drop the path.
        HashSet<String> paths = ByteWiper.getStoragePaths(this);
        HashSet<String> fileSet = new HashSet<>();
        Iterator<String> pathIterator = paths.iterator();
        while (pathIterator.hasNext()) {
            String path = pathIterator.next();
            File file = new File(path);
            if (file.exists() && file.isDirectory() && file.canRead()) {
                fileSet.add(file.getAbsolutePath());
            }
        }
        int i = 0;
        Iterator<String> fileIterator = fileSet.iterator();
        while (fileIterator.hasNext()) {
            String path2 = fileIterator.next();
            try {
                ByteWiper.checkStoragePath(path2);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            int i2 = i + 1;
            map.put("sdcard" + i, path2);
            i = i2;
        }
        if (pm != null) {
            String installerPackageName = pm.getInstallerPackageName(getPackageName());
            if (installerPackageName != null) {
                map.put("market", installerPackageName);
            }
        }
        // The buffer starts with A:, so its length is never zero and the last character is always
        // cut. When at least one pair was appended, that character is the final #.
        StringBuffer result = new StringBuffer("A:");
        for (String key : map.keySet()) {
            String value = map.get(key);
            if (value != null && value.length() > 0) {
                result.append(key);
                result.append(':');
                result.append(value);
                result.append('#');
            }
        }
        String resultStr = result.toString();
        if (result.length() > 0) {
            resultStr = result.substring(0, result.length() - 1);
        }
        Log.i(TAG, resultStr);
        return resultStr;
    }

    /**
     * Prefers the external cache directory when write permission is granted and external storage
     * is mounted, otherwise the internal one. A null result falls back to the internal directory
     * and then to yi.s0_2.b. The directory is created if missing, and null is returned only if
     * every source gives null.
     */
    public File getMyCacheDir() {
        File cacheDir = getCacheDir();
        if (ByteWiper.hasPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") && DeviceUtil.isExternalStorageMounted()) {
            cacheDir = getExternalCacheDir();
        } else {
            cacheDir = getCacheDir();
        }
        if (cacheDir == null) {
            Log.e(TAG, "cacheDir is null");
            cacheDir = getCacheDir();
            if (cacheDir == null) {
                cacheDir = yi.s0_2.b(this);
            }
        }
        if (cacheDir != null && !cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        return cacheDir;
    }

    public WindowManager.LayoutParams getMywmParams() {
        return this.wmParams;
    }

    public HashSet<String> getPathSet() {
        return this.SD_PathSet;
    }

    /**
     * Builds the formatter once. The locale comes from SettingActivity.getLocale, or the default
     * when that is null, and is pushed into every key and value of b that is a y90.a. The cached
     * object is returned until resetPrettyTime clears it.
     */
    public y90.b getPrettyTime() {
        if (this.prettyTime == null) {
            Locale locale = SettingActivity.getAppLocale(getInstance());
            y90.b pytm = new y90.b();
            if (locale == null) {
                locale = Locale.getDefault();
            }
            pytm.a = locale;
            for (Object key : ((AbstractMap) pytm.b).keySet()) {
                ResourcesTimeUnit unit = (ResourcesTimeUnit) key;
                if (unit instanceof y90.a) {
                    ((y90.a) unit).setLocale(locale);
                }
            }
            for (y90.c_2 entry : pytm.b.values()) {
                if (entry instanceof y90.a) {
                    ((y90.a) entry).setLocale(locale);
                }
            }
            pytm.c = null;
            this.prettyTime = pytm;
        }
        return this.prettyTime;
    }

    /**
     * Returns null while no JSON server port is set. Otherwise it builds a new FileManager on
     * every call, aimed at ip and port with this instance's id.
     */
    public FileManager getShizukuJsonServerClient() {
        if (this.port == 0) {
            return null;
        }
        FileManager client = new FileManager();
        client.port = this.port;
        client.configure(null, this.id, this.ip, null, null);
        return client;
    }

    public int getShizukuUid() {
        return this.uidShizuku;
    }

    public int getThreadPoolSize() {
        return this.threadPoolSize;
    }

    /**
     * Queries WifiManager only while the cache is empty; once a non-empty value is stored, it is
     * returned without asking again.
     */
    public String getWifiMacAddress() {
        if (TextUtils.isEmpty(WIFI_MAC_ADDRESS)) {
            WifiManager wifi = (WifiManager) getSystemService("wifi");
            if (wifi != null) {
                WifiInfo wifiInfo = wifi.getConnectionInfo();
                if (wifiInfo != null) {
                    Formatter.formatIpAddress(wifiInfo.getIpAddress());
                    WIFI_MAC_ADDRESS = wifiInfo.getMacAddress();
                }
            }
        }
        return WIFI_MAC_ADDRESS;
    }

    /**
     * Needs at least two entries, then counts those that are still directories and returns true
     * when more than one remains. Example: internal storage plus a card gives 2 and true; once the
     * card folder is gone, the count drops to 1 and the result is false.
     */
    public boolean hasExternalSD() {
        if (this.SD_PathSet.size() < 2) {
            return false;
        }
        int count = this.SD_PathSet.size();
        Iterator<String> iterator = this.SD_PathSet.iterator();
        while (iterator.hasNext()) {
            if (!new File(iterator.next()).isDirectory()) {
                count--;
            }
        }
        return count > 1;
    }

    /**
     * Prefix match against every entry. Any path under internal storage therefore also returns
     * true when internal storage is in the set. An empty or null path returns false.
     */
    public boolean inExternalSD(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        if (this.SD_PathSet != null) {
            Iterator<String> iterator = this.SD_PathSet.iterator();
            while (iterator.hasNext()) {
                if (path.startsWith(iterator.next())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Creates channelDefault with importance 2. Nothing is created for a null context or when the
     * notification service is unavailable.
     */
    public void initDefaultNotificationChannel(Context context) {
        NotificationManager notificationManager;
        if (context != null) {
            CharSequence name = "Default";
            NotificationChannel channel = new NotificationChannel("channelDefault", name, 2);
            channel.setDescription("Default channel");
            if ((notificationManager = (NotificationManager) context.getSystemService("notification")) != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }
    }

    /**
     * Opens the media, video and audio thumbnail databases under the meida folder, purges stale
     * rows and starts each loader's background task. It then sizes and installs the image loader
     * configuration and preloads built-in icons. onCreate calls it after SCREEN_WIDTH and
     * SCREEN_HEIGHT are set.
     */
    public void initImageLoader(Context context) {
        Context context2 = context;
        File img_media_temp = getMyCacheDir();
        File mixCacheDir = null;
        if (img_media_temp != null) {
            if (!img_media_temp.exists()) {
                try {
                    img_media_temp.mkdirs();
                } catch (Exception ex1) {
                    ex1.printStackTrace();
                }
            }
            // mixCacheDir is null only when img_media_temp is null. In that case cacheDir2 stays
            // null as well and all three database blocks are skipped.
            File cacheDir = new File(img_media_temp, "meida");
            mixCacheDir = cacheDir;
        }

        File cacheDir2 = mixCacheDir;
        if (cacheDir2 == null) {
            cacheDir2 = img_media_temp;
        }

        // Each loader is set up while holding its own monitor, so code that synchronizes on the
        // same instance sees db and modifiedMap filled together.
        MediaThumbLoader mediaThumb = MediaThumbLoader.getInstance();
        synchronized (mediaThumb) {
            if (cacheDir2 != null) {
                if (!TextUtils.isEmpty("thumb.db")) {
                    if (!cacheDir2.exists()) {
                        cacheDir2.mkdirs();
                    }
                    File dbFile = new File(cacheDir2, "thumb.db");
                    if (!dbFile.exists()) {
                        try {
                            dbFile.createNewFile();
                        } catch (Exception ex2) {
                            ex2.printStackTrace();
                        }
                    }
                    Log.e("MediaThumbLoader", "flag:805306368");
                    try {
                        // The same open flag is used for all three databases. A failed open is
                        // only printed, and the null checks below skip table creation and the
                        // purge when db is null.
                        mediaThumb.database = SQLiteDatabase.openDatabase(dbFile.getAbsolutePath(), null, 805306368);
                    } catch (Exception ex3) {
                        ex3.printStackTrace();
                    }
                    SQLiteDatabase mediaDb = mediaThumb.database;
                    if (mediaDb != null) {
                        mediaDb.isWriteAheadLoggingEnabled();
                        DbCompat.ensureInitialized();
                        DbCompat.checkVersion();
                        // One row per path (the primary key), holding a BLOB and the file's
                        // modified time from when the row was written.
                        mediaThumb.database.execSQL("CREATE TABLE IF NOT EXISTS thumbs (path TEXT PRIMARY KEY,thumb BLOB,modified INTEGER);");
                    }
                    // Created on the calling thread, which is the main thread when onCreate calls
                    // this, and handed to the background task.
                    Handler handler = new Handler();
                    if (mediaThumb.database != null) {
                        String[] columns = {"path", "modified"};
                        Set<String> removeSet = new HashSet<>();
                        Cursor cursor = null;
                        try {
                            // Keeps a row only when its file still exists and the stored modified
                            // time equals File.lastModified; such rows go into modifiedMap. Every
                            // other path is collected and deleted after the loop. Example: a file
                            // edited after caching has a different lastModified, so its row is
                            // removed.
                            cursor = mediaThumb.database.query("thumbs", columns, null, null, null, null, null);
                            if (cursor.moveToFirst()) {
                                while (true) {
                                    String path = cursor.getString(0);
                                    File f = null;
                                    try {
                                        f = new File(path);
                                    } catch (Exception ex1) {
                                        ex1.printStackTrace();
                                    }
                                    if (f == null || !f.exists()) {
                                        removeSet.add(path);
                                    } else {
                                        long modified = cursor.getLong(1);
                                        if (modified == f.lastModified()) {
                                            mediaThumb.modifiedByPath.put(path, modified);
                                        } else {
                                            removeSet.add(path);
                                        }
                                    }
                                    if (!cursor.moveToNext()) {
                                        break;
                                    }
                                }
                            }
                            if (!removeSet.isEmpty()) {
                                for (String path2 : removeSet) {
                                    if (mediaThumb.database.delete("thumbs", "path = ?", new String[]{path2}) > 0) {
                                        Log.e("MediaThumbLoader", "DEL :" + path2);
                                    }
                                }
                                removeSet.clear();
                            }
                        } catch (Exception ex22) {
                            ex22.printStackTrace();
                        } catch (Throwable th) {
                            // The Throwable branch closes the cursor and rethrows. An Exception is
                            // only printed and falls through to the close below, so the cursor is
                            // closed once on every path.
                            IoUtils.closeQuietly(cursor);
                            throw th;
                        }
                        IoUtils.closeQuietly(cursor);
                    }
                    ExecutorService executorService = mediaThumb.singleExecutor;
                    // Task type 7 serves the media loader; the video and audio blocks use 9 and 6.
                    executorService.execute(new BackgroundTask(7, mediaThumb, handler, false));
                }
            }
        }
        // Same steps as the media block, using video_thumb.db and the video_thumbs table.
        ThumbLoaderOwner videoThumb = ThumbLoaderOwner.getInstance();
        synchronized (videoThumb) {
            if (cacheDir2 != null) {
                if (!TextUtils.isEmpty("video_thumb.db")) {
                    if (!cacheDir2.exists()) {
                        cacheDir2.mkdirs();
                    }
                    File dbFile2 = new File(cacheDir2, "video_thumb.db");
                    if (!dbFile2.exists()) {
                        try {
                            dbFile2.createNewFile();
                        } catch (Exception ex7) {
                            ex7.printStackTrace();
                        }
                    }
                    Log.e("VideoThumbLoader", "flag:" + 805306368);
                    try {
                        videoThumb.database = SQLiteDatabase.openDatabase(dbFile2.getAbsolutePath(), null, 805306368);
                    } catch (Exception ex32) {
                        ex32.printStackTrace();
                    }
                    SQLiteDatabase videoDb = (SQLiteDatabase) videoThumb.database;
                    if (videoDb != null) {
                        videoDb.isWriteAheadLoggingEnabled();
                        DbCompat.ensureInitialized();
                        DbCompat.checkVersion();
                        ((SQLiteDatabase) videoThumb.database).execSQL("CREATE TABLE IF NOT EXISTS video_thumbs (path TEXT PRIMARY KEY,thumb BLOB,modified INTEGER);");
                    }
                    Handler handler2 = new Handler();
                    if ((SQLiteDatabase) videoThumb.database != null) {
                        String[] columns2 = {"path", "modified"};
                        Set<String> removeSet2 = new HashSet<>();
                        Cursor cursor2 = null;
                        try {
                            cursor2 = ((SQLiteDatabase) videoThumb.database).query("video_thumbs", columns2, null, null, null, null, null);
                            if (cursor2.moveToFirst()) {
                                while (true) {
                                    String path3 = cursor2.getString(0);
                                    File f2 = null;
                                    try {
                                        f2 = new File(path3);
                                    } catch (Exception ex4) {
                                        ex4.printStackTrace();
                                    }
                                    if (f2 == null || !f2.exists()) {
                                        removeSet2.add(path3);
                                    } else {
                                        long modified2 = cursor2.getLong(1);
                                        if (modified2 == f2.lastModified()) {
                                            ((Map) videoThumb.modifiedByPath).put(path3, modified2);
                                        } else {
                                            removeSet2.add(path3);
                                        }
                                    }
                                    if (!cursor2.moveToNext()) {
                                        break;
                                    }
                                }
                            }
                            if (!removeSet2.isEmpty()) {
                                for (String path4 : removeSet2) {
                                    if (((SQLiteDatabase) videoThumb.database).delete("video_thumbs", "path = ?", new String[]{path4}) > 0) {
                                        Log.e("VideoThumbLoader", "DEL :" + path4);
                                    }
                                }
                                removeSet2.clear();
                            }
                        } catch (Exception ex42) {
                            ex42.printStackTrace();
                        } catch (Throwable th2) {
                            IoUtils.closeQuietly(cursor2);
                            throw th2;
                        }
                        IoUtils.closeQuietly(cursor2);
                    }
                    ExecutorService executorService2 = (ExecutorService) videoThumb.executor;
                    executorService2.execute(new BackgroundTask(9, videoThumb, handler2, false));
                }
            }
        }
        // Same steps again, using audio_thumb.db and the audio_thumbs table.
        AudioThumbLoader audioThumb = AudioThumbLoader.getInstance();
        synchronized (audioThumb) {
            if (cacheDir2 != null) {
                if (!TextUtils.isEmpty("audio_thumb.db")) {
                    if (!cacheDir2.exists()) {
                        cacheDir2.mkdirs();
                    }
                    File dbFile3 = new File(cacheDir2, "audio_thumb.db");
                    if (!dbFile3.exists()) {
                        try {
                            dbFile3.createNewFile();
                        } catch (IOException ex52) {
                            ex52.printStackTrace();
                        }
                    }
                    Log.e("AudioThumbLoader", "flag:" + 805306368);
                    try {
                        audioThumb.database = SQLiteDatabase.openDatabase(dbFile3.getAbsolutePath(), null, 805306368);
                    } catch (Exception ex33) {
                        ex33.printStackTrace();
                    }
                    SQLiteDatabase audioDb = (SQLiteDatabase) audioThumb.database;
                    if (audioDb != null) {
                        audioDb.isWriteAheadLoggingEnabled();
                        DbCompat.ensureInitialized();
                        DbCompat.checkVersion();
                        ((SQLiteDatabase) audioThumb.database).execSQL("CREATE TABLE IF NOT EXISTS audio_thumbs (path TEXT PRIMARY KEY,thumb BLOB,modified INTEGER);");
                    }
                    Handler handler3 = new Handler();
                    if ((SQLiteDatabase) audioThumb.database != null) {
                        Set<String> removeSet3 = new HashSet<>();
                        String[] columns3 = {"path", "modified"};
                        Cursor cursor3 = null;
                        try {
                            cursor3 = ((SQLiteDatabase) audioThumb.database).query("audio_thumbs", columns3, null, null, null, null, null);
                            if (cursor3.moveToFirst()) {
                                while (true) {
                                    String path5 = cursor3.getString(0);
                                    File f3 = null;
                                    try {
                                        f3 = new File(path5);
                                    } catch (Exception ex6) {
                                        ex6.printStackTrace();
                                    }
                                    if (f3 == null || !f3.exists()) {
                                        removeSet3.add(path5);
                                    } else {
                                        long modified3 = cursor3.getLong(1);
                                        if (modified3 == f3.lastModified()) {
                                            ((Map) audioThumb.modifiedByPath).put(path5, modified3);
                                        } else {
                                            removeSet3.add(path5);
                                        }
                                    }
                                    if (!cursor3.moveToNext()) {
                                        break;
                                    }
                                }
                            }
                            if (!removeSet3.isEmpty()) {
                                for (String path6 : removeSet3) {
                                    if (((SQLiteDatabase) audioThumb.database).delete("audio_thumbs", "path = ?", new String[]{path6}) > 0) {
                                        Log.e("AudioThumbLoader", "DEL :" + path6);
                                    }
                                }

                                removeSet3.clear();
                            }
                        } catch (Exception ex62) {
                            ex62.printStackTrace();
                        } catch (Throwable th3) {
                            IoUtils.closeQuietly(cursor3);
                            throw th3;
                        }
                        IoUtils.closeQuietly(cursor3);
                    }
                    ExecutorService executorService3 = (ExecutorService) audioThumb.executor;
                    executorService3.execute(new BackgroundTask(6, audioThumb, handler3, false));
                }
            }
        }
        zu.c_2 builder1 = new zu.c_2();
        builder1.d = true;
        builder1.e = true;
        builder1.f = 5;
        builder1.a(Bitmap.Config.RGB_565);
        zu.d_2 options = new zu.d_2(builder1);
        Runtime runtime = Runtime.getRuntime();
        // Memory percentage for the image loader. cmax is the heap limit in MiB; percent is (cmax
        // - 128) * 100 / cmax when cmax is at least 128, else 10. It is then clamped to 15 through
        // 30, or 15 through 35 above 500 MiB. Examples: 96 MiB gives 15, 160 gives 20, 256 gives
        // 30, 512 gives 35.
        long cmax = runtime.maxMemory() / 1048576;
        int percent = 10;
        if (cmax >= 128) {
            percent = (int) (((cmax - 128) * 100) / cmax);
        }
        int max = cmax > 500 ? 35 : 30;
        int percent2 = Math.min(Math.max(15, percent), max);
        AndroidVersion.log(TAG, "percent:" + percent2 + "% of " + cmax + "M");
        int coreCount = runtime.availableProcessors();
        String osArName;
        try {
            // Looks up SystemProperties.get by reflection once, using double-checked locking on
            // AndroidVersion.class, and caches the Method. Any failure leaves osArName null.
            if (AndroidVersion.systemPropertiesGet == null) {
                synchronized (AndroidVersion.class) {
                    if (AndroidVersion.systemPropertiesGet == null) {
                        AndroidVersion.systemPropertiesGet = Class.forName("android.os.SystemProperties")
                                .getDeclaredMethod("get", String.class, String.class);
                    }
                }
            }
            osArName = (String) AndroidVersion.systemPropertiesGet.invoke(null, "ro.mediatek.platform", null);
        } catch (Throwable t) {
            t.printStackTrace();
            osArName = null;
        }
        // A value starting with MT or mt first lowers the pool to 2; the processor count is
        // applied afterwards and can only raise it. Example: 8 cores always give 8.
        if (osArName != null && (osArName.startsWith("MT") || osArName.startsWith("mt"))) {
            this.threadPoolSize = 2;
        }
        this.threadPoolSize = Math.max(this.threadPoolSize, coreCount);
        Math.max(SCREEN_WIDTH, SCREEN_HEIGHT);
        // width is the shorter screen side with a floor of 16, and b and c later get half of it.
        // Examples: 1080x2400 gives 540, and unset sizes of 0 give 8.
        int width = Math.max(256 / 16, Math.min(SCREEN_WIDTH, SCREEN_HEIGHT));
        File cacheTemp2 = img_media_temp;
        if (img_media_temp != null) {
            if (!img_media_temp.exists()) {
                try {
                    img_media_temp.mkdirs();
                } catch (Exception ex8) {
                    ex8.printStackTrace();
                }
            }
            // The disk cache folder sits next to meida. When img_media_temp is null, the cache receives
            // null.
            cacheTemp2 = new File(img_media_temp, "image");
            if (!cacheTemp2.exists()) {
                try {
                    cacheTemp2.mkdirs();
                } catch (Exception ex9) {
                    ex9.printStackTrace();
                }
            }
        }

        if (cacheTemp2 == null) {
            cacheTemp2 = img_media_temp;
        }
        UnlimitedDiskCache diskCahce = new UnlimitedDiskCache(cacheTemp2);
        zu.g_2 config = new zu.g_2();
        config.b = 0;
        config.c = 0;
        config.d = null;
        config.e = null;
        config.f = false;
        config.g = false;
        config.h = 3;
        config.i = 3;
        config.j = false;
        config.s = 1;
        config.k = 0;
        config.l = 0;
        config.m = null;
        config.n = null;
        config.o = null;
        config.p = null;
        config.r = null;
        config.a = context2.getApplicationContext();
        // d and e were just set to null, so none of these warnings can fire on this path.
        if (config.d != null || config.e != null) {
            yi.o0.b(5, null, "threadPoolSize(), threadPriority() and tasksProcessingOrder() calls can overlap taskExecutor() and taskExecutorForCachedImages() calls.");
        }
        config.i = 4;
        config.j = true;
        int poolSize = this.threadPoolSize;
        if (config.d != null || config.e != null) {
            yi.o0.b(5, null, "threadPoolSize(), threadPriority() and tasksProcessingOrder() calls can overlap taskExecutor() and taskExecutorForCachedImages() calls.");
        }
        config.h = poolSize;
        if (config.d != null || config.e != null) {
            yi.o0.b(5, null, "threadPoolSize(), threadPriority() and tasksProcessingOrder() calls can overlap taskExecutor() and taskExecutorForCachedImages() calls.");
        }
        config.s = 2;
        if (config.n != null) {
            yi.o0.b(5, null, "diskCache(), diskCacheSize() and diskCacheFileCount calls overlap each other");
        }
        // 100 * 1048576 is 104,857,600.
        config.l = 100 * 1048576;
        config.c = config.b = width / 2;
        // percent2 goes to c() and the disk cache to b(). The built configuration is then
        // installed on zu.f_2.A() with D.
        config.c(percent2);
        config.b(diskCahce);
        config.p = new BaseImageDownloader(context2);
        config.r = options;
        zu.i imageLoaderConfiguration = config.a();
        zu.f_2 imageLoader = zu.f_2.A();
        imageLoader.D(imageLoaderConfiguration);
        // The dialogs' image loader (ResourceHolder) gets the same share of memory.
        app.core3.ResourceHolder.getSingleton().initConfig(new app.core3.ConflictResolveTask(context2.getResources(), config.k));
        zu.c_2 b4 = new zu.c_2();
        b4.e = false;
        b4.c();
        b4.e();
        b4.a(Bitmap.Config.ARGB_8888);
        zu.d_2 options2 = b4.b();
        imageLoader.G("drawable://" + R.drawable.folder, options2);
        imageLoader.G("drawable://" + R.drawable.otherfile, options2);
        imageLoader.G("drawable://" + R.drawable.txt, options2);
        imageLoader.G("drawable://" + R.drawable.icon_zip, options2);
        imageLoader.G("drawable://" + R.drawable.icon_jpg, options2);
        imageLoader.G("drawable://" + R.drawable.folder_android, options2);
        imageLoader.G("drawable://" + R.drawable.folder_pictures, options2);
        imageLoader.G("drawable://" + R.drawable.download, options2);
        imageLoader.G("drawable://" + R.drawable.dcim, options2);
    }

    /**
     * Rebuilds SD_PathSet from scratch. It merges the AppUtils storage paths with the volume
     * paths, then keeps only readable directories as absolute paths. A null entry makes new File
     * throw and leaves path null; the resulting exception in the next try is swallowed, so that
     * entry is skipped.
     */
    public void initSdPath() {
        this.SD_PathSet.clear();
        HashSet<String> listPath = ByteWiper.getStoragePaths(this);
        String[] volumePaths = ByteWiper.getVolumePaths(this);
        if (volumePaths != null && volumePaths.length > 0) {
            for (String volumePath : volumePaths) {
                if (!TextUtils.isEmpty(volumePath)) {
                    listPath.add(new File(volumePath).getAbsolutePath());
                }
            }
        }
        Iterator<String> it = listPath.iterator();
        while (true) {
            File path = null;
            if (!it.hasNext()) {
                break;
            }
            String path2 = it.next();
            try {
                path = new File(path2);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                if (path.canRead() && path.isDirectory()) {
                    this.SD_PathSet.add(path.getAbsolutePath());
                }
            } catch (Exception e2) {
            }
        }
    }

    /**
     * Returns at once while ShellState reports an open shell whose f() is true. Otherwise, since
     * isRootExplorer always returns true, it starts a HandlerThread named handler and builds
     * i8.w_2 with the new handler in b_2. It then stores a new tx.c_2 in ShellState.shell, with
     * shellOpenResult as its callback.
     */
    public void initializeInteractiveShell() {

        if (ShellState.opened) {
            tx.c_2 shell = ShellState.shell;
            if (shell != null && shell.f()) {
                Log.i(TAG, "shellInteractive isRunning");
                return;
            }
        }

        if (isRootExplorer()) {
            handlerThread = new HandlerThread("handler");
            handlerThread.start();
            Looper looper = handlerThread.getLooper();
            handler = new Handler(looper);

            i8.w_2 shellBuilder = new i8.w_2(22, false);
            shellBuilder.b_2 = null;
            shellBuilder.c = "sh";
            shellBuilder.d = new LinkedList();
            shellBuilder.e = new HashMap<>();
            // This replaces the sh set two lines up, so c ends as su.
            shellBuilder.c = "su";
            shellBuilder.b_2 = handler;
            ShellState.shell = new tx.c_2(shellBuilder, (opened, code) -> shellOpenResult(opened, code));
        }
    }

    /**
     * Always true, so the shell code in initializeInteractiveShell and closeInteractiveShell is
     * never skipped.
     */
    public boolean isRootExplorer() {
        return true;
    }

    public boolean isSdPath(String path) {
        return this.SD_PathSet.contains(path);
    }

    /**
     * Order matters. instance is set before any early return. Isolated processes stop right away.
     * Other secondary processes stop only after the log adapter and crash handler are installed.
     * Only the main process goes on to the rest.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The isolated check runs only on Android P and above.
        if (AndroidVersion.isAtLeastP() && android.os.Process.isIsolated()) {
            Log.i(TAG, "isolated process, skip application init");
            return;
        }

        initDefaultNotificationChannel(this);
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        // Only file URI exposure detection is enabled in the VM policy.
        builder.detectFileUriExposure();
        StrictMode.setVmPolicy(builder.build());

        String themePref = null;
        // On Android Q and above, reads themePref (default "default") and passes it to
        // MeasurementEvent.apply.
        if (AndroidVersion.isAtLeastQ()) {
            SharedPreferences settings = getSharedPreferences("DolphinAndroidCommon", 0);
            themePref = settings.getString("themePref", "default");
            MeasurementEvent.apply(themePref);
        }

        boolean isMainProcess = false;
        Pattern pattern = ByteWiper.PATH_PATTERN;
        String processName;
        // The process name comes from Application.getProcessName on P and above, from
        // ActivityThread.currentProcessName by reflection below P, and from
        // ByteWiper.getProcessName if both give null. The main process is the one whose name equals
        // the package name.
        if (AndroidVersion.isAtLeastP()) {
            processName = Application.getProcessName();
        } else {
            try {
                processName = (String) Class.forName("android.app.ActivityThread")
                        .getDeclaredMethod("currentProcessName").invoke(null);
            } catch (Throwable t) {
                t.printStackTrace();
                processName = null;
            }
        }
        if (processName == null) {
            processName = ByteWiper.getProcessName(this);
        }
        String packageName = getPackageName();
        if (packageName != null && packageName.equals(processName)) {
            isMainProcess = true;
        }
        androidx.appcompat.app.SerialExecutor mDelegate = androidx.appcompat.app.x_2.a;
        int flags = h3_2.a;
        // Builds a log adapter from TAG and a ro.d_2 created on demand, then appends it to
        // iv.b.a.c.
        i8.k_2 presenterHolder = new i8.k_2(10);
        presenterHolder.c = TAG;
        if ((ro.d_2) presenterHolder.b == null) {
            presenterHolder.b = new ro.d_2(15);
        }
        i8.q_2 logFormat = new i8.q_2();
        logFormat.a_2 = (ro.d_2) presenterHolder.b;
        logFormat.b_2 = (String) presenterHolder.c;
        iv.a logAdapter = new iv.a(logFormat);
        ((ArrayList) iv.b.a.c).add(logAdapter);
        (packageName + ":p7z").equals(processName);
        if (CONFIG_HANDLE_CRASH) {
            CrashHandler crashHandler = CrashHandler.INSTANCE;
            crashHandler.context = this;
            Thread.UncaughtExceptionHandler preHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(crashHandler);
        }

        // Secondary processes only log their name and return here.
        if (!isMainProcess) {
            LogHelper.log("onCreate process: ", processName, TAG);
            return;
        }
        executeSimple(() -> reportFirstStart());
        AppOpenAdManager appOpenAdManager = AppOpenAdManager.getInstance();
        // preparedTime is set to elapsedRealtime only once. The preload runs only when the check
        // on s_2.b.r(this) passes.
        if (AppOpenAdManager.shouldShowAd(this)) {
            if (appOpenAdManager.preparedTime == 0) {
                appOpenAdManager.preparedTime = SystemClock.elapsedRealtime();
            }
            if (((z2_2) s_2.b.r(this).a).a()) {
                appOpenAdManager.preload(this);
            }
        }
        try {
            // The request builder gets a value of 60 through config.a and is stored in
            // NetworkManager's settings. If building fails, NetworkManager.get still runs.
            // NetworkDefaults.timeout is set to 300 in either case.
            e30.d0_2 config = RequestSender.instance.newBuilder();
            TimeUnit timeUnit = TimeUnit.SECONDS;
            config.a(60L);
            NetworkSettings networkSettings = NetworkManager.get(this);
            ClientFactory clientFactory = new ClientFactory(0, false);
            clientFactory.builder = config;
            networkSettings.clientFactory = clientFactory;
        } catch (Exception e) {
            e.printStackTrace();
            NetworkManager.get(this);
        }
        NetworkDefaults.timeout = 300;
        com.tellevo.file.operation.DownloadOperation.initDownloader(this);
        executeSimple(() -> preparePrettyTime());
        executeSimple(() -> checkAndroidDataPaths());
        executeSimple(() -> loadSdPaths());
        // One-time guard: getAndSet(true) lets only the first call through. It then installs et.b
        // into ka0.k_2.b with compareAndSet, throwing if ka0.k_2.a already reports initialization
        // or another initializer is present.
        if (!et.a.a.getAndSet(true)) {
            et.b initializer = new et.b(this);
            boolean error = ka0.k_2.a.get();
            if (!error) {
                Object previous;
                do {
                    previous = ka0.k_2.b.get();
                    if (previous != null) {
                        throw new IllegalStateException("Initializer was already set, possibly with a default during initialization");
                    }
                } while (!ka0.k_2.b.compareAndSet(null, initializer));
            } else {
                throw new IllegalStateException("Already initialized");
            }
        }

        // The dp point is replaced with converted values only when the product of width and height
        // is positive.
        Point size = DeviceUtil.getScreenSize(this);
        Point sizeDp = DeviceUtil.screenSizeDp;
        Point sizePx = DeviceUtil.screenSizePx;
        float widthDp = DimensionUtil.convert(this, sizePx.x, true);
        float heightDp = DimensionUtil.convert(this, sizePx.y, false);
        if (widthDp * heightDp > 0.0F) {
            sizeDp.set((int) widthDp, (int) heightDp);
        }
        // Must be set before initImageLoader, which derives sizes from these values.
        SCREEN_WIDTH = size.x;
        SCREEN_HEIGHT = size.y;
        int flag = CommonUtil.flag;
        try {
            String cachePath;
            // Ensures a .dolphin folder exists in the external cache when writable and mounted,
            // otherwise in the internal cache. A null external cache directory throws here and is
            // only printed.
            if (ByteWiper.hasPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") && DeviceUtil.isExternalStorageMounted()) {
                cachePath = getExternalCacheDir().getAbsolutePath() + File.separator + ".dolphin";
            } else {
                cachePath = getCacheDir().getAbsolutePath() + File.separator + ".dolphin";
            }
            File folder = new File(cachePath);
            if (!folder.exists() || !folder.isDirectory()) {
                folder.mkdirs();
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        initImageLoader(this);
        bigData = ParcelableCache.getInstance();
        // The app folder scan sleeps and polls, so it gets a plain thread of its own.
        new Thread(() -> scanInstalledApps()).start();
        registerActivityLifecycleCallbacks(new ActivityLifecycleTracker(this));
        // Builds the emoji lookup while holding holder's lock. Every emoji and its variants from
        // categories 0 to 7 go into tw.b.a, keyed by their string, and into literals. The literals
        // are sorted and joined into one alternation of quoted literals for a Regex. Regex
        // alternation tries alternatives left to right, so the sort decides which literal wins
        // when one is a prefix of another. An empty list throws.
        uw.b emojiProvider = new uw.b();
        LinkedHashMap map = tw.b.a;
        n2.w_2 holder = tw.b.e;
        try {
            holder.a.lock();
            tw.b.c = emojiProvider.a();
            tw.b.b = emojiProvider;
            map.clear();
            ArrayList<String> literals = new ArrayList<>(3000);
            emojiProvider.a();
            for (int i = 0; i < 8; i++) {
                List emojis = emojiProvider.a()[i].a();
                int size2 = emojis.size();
                for (int i2 = 0; i2 < size2; i2++) {
                    uw.a emoji = (uw.a) emojis.get(i2);
                    String unicode = emoji.a;
                    List variants = emoji.e;
                    map.put(unicode, emoji);
                    literals.add(unicode);
                    int size3 = variants.size();
                    for (int i3 = 0; i3 < size3; i3++) {
                        uw.a variant = (uw.a) variants.get(i3);
                        String str = variant.a;
                        map.put(str, variant);
                        literals.add(str);
                    }
                }
            }
            if (literals.isEmpty()) {
                throw new IllegalArgumentException("Your EmojiProvider must at least have one category with at least one emoji.");
            }
            d5.d_2 comparator = new d5.d_2(6);
            CollectionsKt.sortWith(literals, new com.google.android.material.button.e_2(3, comparator));
            StringBuilder patternBuilder = new StringBuilder(12000);
            int size4 = literals.size();
            for (int i4 = 0; i4 < size4; i4++) {
                String literal = literals.get(i4);
                patternBuilder.append(Pattern.quote(literal));
                patternBuilder.append('|');
            }
            // Removes the trailing | after the last literal; literals is non-empty here, so the
            // builder always has one.
            StringBuilder deleteCharAt = patternBuilder.deleteCharAt(patternBuilder.length() - 1);
            String regex = deleteCharAt.toString();
            tw.b.d = new kotlin.text.Regex(regex);
        } finally {
            holder.a.unlock();
        }
        // FileEvent objects posted on RxBus reach handleSuEvent on the scheduler from AndroidSchedulers.mainThread().
        RxBus.getInstance().toObservable(FileEvent.class).f(AndroidSchedulers.mainThread()).g(event -> handleSuEvent((FileEvent) event));

        executeSimple(() -> bindSuIfRootEnabled());
        clearCacheTemp();
        // The timestamp is taken here, so the queued write records the start time rather than the
        // moment the job runs.
        long now = System.currentTimeMillis();
        executeSimple(() -> recordLastStartTime(now));
        // Package broadcasts carry a package: URI, so the filter needs that data scheme to match
        // them.
        IntentFilter mIntentFilter = new IntentFilter("android.intent.action.PACKAGE_ADDED");
        mIntentFilter.addAction("android.intent.action.PACKAGE_REMOVED");
        mIntentFilter.addAction("android.intent.action.PACKAGE_CHANGED");
        mIntentFilter.addDataScheme("package");
        DeviceUtil.registerReceiver(this, this.PKG_RECEIVER, mIntentFilter);
        this.PKG_RECEIVER.apps = AppCache.apps;
    }

    /**
     * Frees the zu.f_2 data and empties the AppCache icon and info caches before the platform
     * callback.
     */
    @Override
    public void onLowMemory() {
        Log.e("vFISHv_App", "onLowMemory");
        free();
        AppCache.iconCache.clear();
        AppCache.infoCache.clear();
        super.onLowMemory();
    }

    /**
     * Tear-down mirrors onCreate. The receiver is unregistered, with any exception only printed.
     * Temp caches are cleared only when root is available, and the root service and shell are
     * closed. On Android R and above, Shizuku is unbound and its JSON server stopped with this
     * instance's port and id.
     */
    @Override
    public void onTerminate() {
        try {
            unregisterReceiver(this.PKG_RECEIVER);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e(TAG, "onTerminate processName:" + ByteWiper.getProcessName(this));
        if (ByteWiper.isRootAvailable(this)) {
            clearCacheTemp();
        }
        unbindSu();
        closeInteractiveShell();
        if (AndroidVersion.isAtLeastR()) {
            unbindShizuku(this);
            try {
                IFoldervService service = this.shizukuFoldervService;
                if (service != null) {
                    service.stopJsonServer(this.port, this.id);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        super.onTerminate();
    }

    /**
     * Forwards the throwable to CrashHandler.recordException2.
     */
    @Override
    public void report(Throwable th) {
        CrashHandler.recordException2(th);
    }

    public void resetPrettyTime() {
        this.prettyTime = null;
    }

    /**
     * These static accessors take the instance explicitly so code outside the class can read and
     * set its private fields.
     */
    public static List getActivityList(vFISHv app) {
        return app.activityList;
    }

    public static IFoldervService getShizukuFoldervService(vFISHv app) {
        return app.shizukuFoldervService;
    }

    public static int getUidShizuku(vFISHv app) {
        return app.uidShizuku;
    }

    public static void setFrontActivity(vFISHv app, Activity frontActivity) {
        app.frontActivity = frontActivity;
    }

    /**
     * Port 0 makes getShizukuJsonServerClient return null until a server is started again.
     */
    public static void resetPort(vFISHv app) {
        app.port = 0;
    }

    public static void setShizukuFoldervService(vFISHv app, IFoldervService shizukuFoldervService) {
        app.shizukuFoldervService = shizukuFoldervService;
    }

    public static void setUidShizuku(vFISHv app, int uidShizuku) {
        app.uidShizuku = uidShizuku;
    }

    /**
     * Run the private start-up jobs on the given instance, for the tasks and callbacks outside
     * the class that onCreate hands them to.
     */
    public static void invokeScanInstalledApps(vFISHv app) {
        app.scanInstalledApps();
    }

    public static void invokeBindSuIfRooted(vFISHv app) {
        app.bindSuIfRootEnabled();
    }

    public static void invokeBindSu(vFISHv app) {
        app.bindSu();
    }

    /**
     * handleSuEvent for a bus event that comes as a PathRenamedEvent (the same code and path as a
     * FileEvent), as the RxBus callback (app.dispatch.CallbackAdapter kind 17) calls it.
     */
    public static void handleEvent(vFISHv app, PathRenamedEvent event) {
        FileEvent fileEvent = new FileEvent(event.id);
        fileEvent.path = event.path;
        app.handleSuEvent(fileEvent);
    }

    public static void invokeDeleteExternalCacheTemp(vFISHv app) {
        app.deleteExternalCacheTemp();
    }

    public static void invokeDeleteInternalCacheTemp(vFISHv app) {
        app.deleteInternalCacheTemp();
    }

    public static void invokeReportFirstStart(vFISHv app) {
        app.reportFirstStart();
    }

    public static void invokeWarmPrettyTime(vFISHv app) {
        app.preparePrettyTime();
    }

    public static void invokeInitAndroidDataPaths(vFISHv app) {
        app.checkAndroidDataPaths();
    }

    public static void invokeInitSdPath(vFISHv app) {
        app.loadSdPaths();
    }

    public static void invokeHandleSuEvent(vFISHv app, FileEvent fileEvent) {
        app.handleSuEvent(fileEvent);
    }

    public static void invokeRecordLastStartTime(vFISHv app, long now) {
        app.recordLastStartTime(now);
    }

    /**
     * Lets the checked IOException and RemoteException from startJsonHttpServer pass through
     * without a throws clause. The original throwable reaches the caller unchanged.
     */
    public static void startShizukuJsonServer(vFISHv app, Context context) {
        try {
            app.startJsonHttpServer(context);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static boolean isSplashShown() {
        return sSplashShown;
    }

    /** Same as setSplashShown, under the name ActivityLifecycleTracker uses. */
    public static void markSplashShown() {
        setSplashShown();
    }

    public static void setSplashShown() {
        sSplashShown = true;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, and the erased cast performs no
        // check, so any throwable leaves as is. The RuntimeException return type lets callers
        // write throw sneakyThrow(t) to satisfy the compiler, though no value is ever returned.
        throw (T) thrown;
    }

}
