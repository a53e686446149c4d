/*
 * Shows the device's installed apps and live wallpapers in a filterable, sortable grid and runs
 * per-app actions from a long-press context menu. onCreate builds the view binding, wires the chip
 * groups, search fields and filter panel to listener objects, and starts background loads of
 * packages and live wallpapers. Those listeners and loaders keep the shared fields (searchQuery,
 * categoryFilter, sortType, filterType, appList, wallpaperList) up to date. refreshList reads all
 * of these fields each time it runs, filters and sorts a working copy, and pushes it to the
 * adapter. The context menu built in onCreateContextMenu uses item ids 10001 and up, which
 * onContextItemSelected maps back to actions on the app under the press.
 */
package com.tellevo.file.activity;

import dramerex.g_2;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;
import androidx.media3.session.q1_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.fetch.ViewUtils;

import app.binding.AppsBinding;

import cn.ServiceHolder;
import cn.talbetor.common.AndroidVersion;
import cn.talbetor.common.BaseOperation;
import cn.talbetor.common.ByteUtil;
import cn.talbetor.common.FileUtil;
import cn.talbetor.greendao.AppInfo;

import com.tellevo.app.AppAdapter;
import com.tellevo.base.BaseActivity;
import com.tellevo.file.R;
import com.tellevo.file.file.FileSortComparator;
import com.tellevo.file.vFISHv;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;

import eightbitlab.com.blurview.BlurView;

import app.view.MediaCallback;

import app.ui.IconMetrics;
import app.ui.DiffResult;
import app.ui.DispatchRunnable;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

import app.tasks3.TaggedHolder;
import app.tasks2.BackgroundTask;

import app.blur.BlurStrategy;
import app.blur.BlurRenderer;
import app.blur.PlatformBlur;

import app.legacyblur.LegacyBlur;

import app.viewcompat.ViewAttachments;
import app.viewcompat.OperateReceiver;

import app.cache.scan.SwitchCallback;
import app.cache.scan.BinderConnection;
import app.cache.scan.DocumentColumns;
import app.cache.scan.AppDirCache;
import app.cache.scan.SortChipListener;

import app.filebrowser.FileBrowserSupport;
import app.filebrowser.InsetsPaddingListener;

import app.common.MediaButtonConstants;

import app.behavior.ActivityBehavior;

import app.transition.TransitionOptions;

import app.ui3.AppsBackClickListener;
import app.ui3.FilterBlurHideClick;
import app.ui3.FilterBlurLogClick;
import app.ui3.FilterToggleClick;
import app.ui3.ActionRunnable;
import app.ui3.ItemLongClickListener;
import app.ui3.SortType;
import app.ui3.PackageChangeListener;
import app.callbacks.AppsBackPressedCallback;

import app.notification.LiveWallpaperLoader;
import app.notification.PackageWatcher;

import app.icons.IconSize;

import app.crypto.misc.DocumentChecker;
import app.crypto.misc.PathOpener;

import compat.ByteWiper;

import app.search.SearchWatcher;
import app.res.ResourceColors;
import app.dimens.DimenUtil;
import app.callbacks.LiveWallpaperCallback;
import app.checks.NullChecks;
import app.dialog.AppPropertyDialog;
import app.provider.FileUris;
import app.collections.ListSort;

/**
 * The public fields make up the filter and display state that the listener classes created in
 * onCreate write and that refreshList reads. Their defaults are set in the constructor, and
 * refreshList compares against those same defaults to decide whether the filter button is tinted.
 */
public class AppsActivity extends BaseActivity {
    /** Read by callers only to run this class's static set-up; never set. */
    public static int defaultValue;
    /** The same, under the name the chip group listener reads. */
    public static int mode;

    /**
     * Assigned 0 in the static initializer and never changed anywhere in this class.
     */
    public static final int sortLabel;
    public AppsBinding binding;
    public AppAdapter adapter;
    public int primaryColor;
    /**
     * Full list of installed-app entries that refreshList filters from. It is null until something
     * outside this class assigns it, and while it is null or empty refreshList only updates the
     * filter icon.
     */
    public List appList;
    /**
     * Live-wallpaper entries. refreshList uses this list instead of appList only when filterType
     * is 3.
     */
    public ArrayList wallpaperList;
    /**
     * Position of the pressed item, with -1 meaning none. onContextItemSelected uses it whenever
     * it is 0 or more and falls back to the menu info otherwise.
     */
    public int selectedPosition;
    public int lastState;
    /**
     * Maps the platform category constants (-1 through 8) to this app's own string resources. It
     * is filled in onCreate and used as the fallback title when the platform gives no category
     * title.
     */
    public SparseIntArray categoryIds;
    /**
     * The last background built for the action bar. onCreate checks it to choose between setting
     * the background directly and cross-fading from the old one.
     */
    public LayerDrawable actionBarDrawable;
    public final Handler handler;
    public final PackageChangeListener packageListener;
    /**
     * Null or empty means no text search. refreshList trims the query before matching names.
     */
    public String searchQuery;
    /**
     * Integer.MIN_VALUE stands for "all categories". onCreate maps the first category chip's view
     * id to that value, and refreshList skips the category pass when it sees it.
     */
    public int categoryFilter;
    public boolean isDefaultState;
    /**
     * Defaults to 1. refreshList passes it through g_2.z to pick a comparator, and any value other
     * than 1 tints the filter button.
     */
    public int sortType;
    /**
     * Defaults to 2, which keeps only entries whose getIsDesk is true. The values 3, 4 and 5
     * select wallpapers, system apps and non-system apps, and 1 applies no type filter.
     */
    public int filterType;

    static {
        sortLabel = 0;
    }

    /**
     * Sets up the default filter state. It must match the defaults that refreshList tests,
     * otherwise a fresh screen would show the filter button as active.
     */
    public AppsActivity() {
        this.selectedPosition = -1;
        this.categoryIds = new SparseIntArray();
        this.actionBarDrawable = null;
        this.handler = new Handler();
        new ActivityBehavior(3, this);
        this.packageListener = new PackageChangeListener(this);
        this.searchQuery = null;
        this.categoryFilter = Integer.MIN_VALUE;
        this.isDefaultState = true;
        this.sortType = 1;
        this.filterType = 2;
    }

    /**
     * Combines each entry's contentHashCode in order with the usual factor-31 rolling hash. For
     * example, hashes 5 and 7 give 0*31+5=5 and then 5*31+7=162. Null or empty input gives 0, int
     * overflow simply wraps, and order matters, so the same apps in a different order hash
     * differently. A null element throws on the cast-and-call.
     */
    public static int hashOfList(List appInfos) {
        if (appInfos != null && !appInfos.isEmpty()) {
            int i = 0;
            for (Object appInfo : appInfos) {
                i = (i * 31) + ((AppInfo) appInfo).contentHashCode();
            }
            return i;
        }
        return 0;
    }

    /** Same as launch, under the name OpenAppsClickListener uses. */
    public static void start(Context context) {
        launch(context);
    }

    /**
     * A null context does nothing. An Activity context gets the zoom enter and exit animations
     * through an options bundle, and any other context starts the screen without animation
     * options.
     */
    public static void launch(Context context) {
        if (context != null) {
            Intent intent = new Intent(context, AppsActivity.class);
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                int fade = R.anim.zoom_enter;
                int hold = R.anim.zoom_exit;
                // TransitionOptions.makeCustomAnimation wraps the platform options, and its
                // options field is cast back to ActivityOptions so it can be turned into the
                // Bundle that startActivity accepts.
                Bundle options = ((ActivityOptions) TransitionOptions.makeCustomAnimation(activity, fade, hold).options).toBundle();
                activity.startActivity(intent, options);
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }
    }

    /**
     * Recomputes the grid span count from the new screen width so that rotation or resizing
     * reflows the items. Only a GridLayoutManager is touched. The rest of the method only logs the
     * orientation.
     */
    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        RecyclerView.LayoutManager layoutManager = binding.appRv.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            int columns = computeColumnCount();
            gridLayoutManager.setSpanCount(columns);
        }
        // Orientation 1 and 2 are the platform portrait and landscape values, and both branches
        // only write log lines.
        int i = configuration.orientation;
        if (i != 1) {
            if (i == 2) {
                Log.i("AppsActivity", "onConfigurationChanged: LANDSCAPE");
            }
        }
        else {
            Log.i("AppsActivity", "onConfigurationChanged: PORTRAIT");
            Log.i("AppsActivity", "onConfigurationChanged: LANDSCAPE");
        }
        Log.i("AppsActivity", "onConfigurationChanged:" + configuration.orientation);
    }

    /**
     * Resolves which app the menu refers to, then runs the action whose item id was added in
     * onCreateContextMenu. Every path that handles an item still falls through to the superclass
     * result, so the return value does not show whether an action ran.
     */
    @Override
    public final boolean onContextItemSelected(MenuItem menuItem) {
        ContextMenu.ContextMenuInfo menuInfo = menuItem.getMenuInfo();
        int position = selectedPosition;
        AppInfo appInfo;
        // With no remembered position, the adapter position has to come from
        // AdapterContextMenuInfo. A missing or differently typed menu info, or a null item at that
        // position, returns false before any action runs. When a position is remembered, its item
        // is used without a null check.
        if (position <= -1) {
            if (menuInfo == null) {
                return false;
            }
            if (!(menuInfo instanceof AdapterView.AdapterContextMenuInfo)) {
                return false;
            }
            AdapterView.AdapterContextMenuInfo adapterContextMenuInfo = (AdapterView.AdapterContextMenuInfo) menuInfo;
            appInfo = adapter.getItem(adapterContextMenuInfo.position);
            if (appInfo == null) {
                return false;
            }
            position = adapterContextMenuInfo.position;
        } else {
            appInfo = adapter.getItem(position);
        }

        Resources resources = getResources();
        int columns = resources.getInteger(R.integer.local_wallpapser_columns);
        int row = position / columns;
        int column = (position + 1) % columns;

        String pkgName = appInfo.getPkgName();
        int itemId = menuItem.getItemId();
        BinderConnection binderConnection = null;

        switch (itemId) {
            case 10001: {
                // Live wallpapers cannot be launched like apps, so they go to
                // BaseOperation.openLiveWallpaper with their package and class names. Everything
                // else goes through the package manager's launch intent.
                if (appInfo.getIsWallpaper() != null && appInfo.getIsWallpaper().booleanValue()) {
                    BaseOperation.openLiveWallpaper(this, appInfo.getPkgName(), appInfo.getClsName());
                } else {
                    String name = appInfo.getName();
                    if (!TextUtils.isEmpty(pkgName)) {
                        PackageManager packageManager = getPackageManager();
                        Intent leAc = packageManager.getLaunchIntentForPackage(pkgName);
                        // A package with no launcher entry gives a null intent. The message is
                        // posted to the UI thread and the case ends without trying to start
                        // anything.
                        if (leAc == null) {
                            String tmpAppName = name + " can not be launched";
                            if (tmpAppName != null) {
                                ActionRunnable toast = new ActionRunnable(0, this, tmpAppName);
                                runOnUiThread(toast);
                            }
                            break;
                        }
                        leAc.addFlags(268435456);
                        try {
                            // Check that an activity can handle the intent
                            int d1 = BaseOperation.initMarker;
                            // When ByteWiper.canResolve rejects the intent, a freshly fetched
                            // launch intent for the same package is started instead. That intent
                            // lacks the flag added just above. Each start is wrapped in its own
                            // try, so a failure only prints a stack trace.
                            boolean isSafe = ByteWiper.canResolve(this, leAc);
                            if (isSafe) {
                                try {
                                    startActivity(leAc);
                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                }
                            } else {
                                Intent intent = packageManager.getLaunchIntentForPackage(pkgName);
                                try {
                                    startActivity(intent);
                                } catch (Exception e2) {
                                    e2.printStackTrace();
                                }
                            }
                        } catch (Exception e3) {
                            e3.printStackTrace();
                        }
                    }
                }
            }
            break;
            case 10002: {
                MediaButtonConstants.openAppInfo(this, pkgName);
            }
            break;
            case 10003: {
                if (!TextUtils.isEmpty(pkgName)) {
                    AndroidVersion.uninstall(this, pkgName);
                }
            }
            break;
            case 10004: {
                // getClass on each boxed time throws NullPointerException for a null value. A
                // missing install or update time therefore stops the inspect action before any
                // formatting happens.
                Long lastUpdateTime = appInfo.getLastUpdateTime();
                lastUpdateTime.getClass();
                Long firstInstallTime = appInfo.getFirstInstallTime();
                firstInstallTime.getClass();
                int d2 = BaseOperation.initMarker;
                String updateDate = ByteWiper.formatTime(this, lastUpdateTime, "yyyy-MM-dd HH:mm:ss");
                String installDate = ByteWiper.formatTime(this, firstInstallTime, "yyyy-MM-dd HH:mm:ss");
                // The dialog body is one string of three labelled lines: last update, first
                // install, and the signatures that BaseOperation.getSignatures returns for the
                // package.
                StringBuffer sig = new StringBuffer("Last Update:").append(updateDate).append("\nFirst Install:").append(installDate).append("\nSignatures:").append(BaseOperation.getSignatures(this, pkgName, true));
                String appName = appInfo.getName();
                String category = appInfo.getCategoryTitle();
                long versionCode = appInfo.getVersionCode();
                // Shown through the support fragment manager under the tag "app_property", so the
                // fragment manager keeps it across configuration changes.
                AppPropertyDialog dialog = AppPropertyDialog.newInstance(pkgName, appName, category, sig.toString(), versionCode);
                FragmentManager fragmentManager = getSupportFragmentManager();
                dialog.show(fragmentManager, "app_property");
            }
            break;
            case 10005: {
                BaseOperation.openInStore(this, pkgName);
            }
            break;
            case 10006: {
                try {
                    // Shares the package's APK only when a path is found, the file exists, and
                    // ByteWiper.canResolve accepts the send intent. Otherwise nothing visible
                    // happens, and any exception is only printed.
                    String apkPath = FileUtil.getApkPath(this, pkgName);
                    if (!TextUtils.isEmpty(apkPath)) {
                        boolean fileExist = ByteWiper.exists(apkPath);
                        if (fileExist) {
                            Intent shareIntent = new Intent("android.intent.action.SEND");
                            // The APK is exposed through the FileProvider authority named here.
                            // That authority must match the provider declared for this app, or
                            // building the URI fails and is caught below.
                            Uri uri = FileUris.fromFile(this, "com.tellevo.file.fileprovider", new File(apkPath));
                            shareIntent.setType("application/vnd.android.package-archive");
                            shareIntent.putExtra("android.intent.extra.STREAM", uri);
                            String name = appInfo.getName();
                            shareIntent.putExtra("android.intent.extra.SUBJECT", appInfo.getPkgName());
                            shareIntent.putExtra("android.intent.extra.TITLE", name);
                            shareIntent.putExtra("android.intent.extra.TEXT", name);
                            int d3 = BaseOperation.initMarker;
                            boolean isSafe = ByteWiper.canResolve(this, shareIntent);
                            if (isSafe) {
                                startActivity(Intent.createChooser(shareIntent, getResources().getString(R.string.share)));
                            }
                        }
                    }
                } catch (Exception e4) {
                    e4.printStackTrace();
                }
            }
            break;
            case 10007: {
                // Derives another app's external folder from this app's own external cache path.
                // The path is cut at the last occurrence of this app's package name, and the
                // target package is appended. For example, ".../Android/data/own.pkg/cache" with
                // own package "own.pkg" becomes ".../Android/data/" plus the target package.
                // getExternalCacheDir can return null when external storage is unavailable, and
                // then this throws.
                String appName = getPackageName();
                String cachePath = getExternalCacheDir().getAbsolutePath();
                String parent = cachePath.substring(0, cachePath.lastIndexOf(appName));
                String path = parent + pkgName;
                PathOpener.open(this, path);
            }
            break;
            case 10008: {
                    String appName = getPackageName();
                    // Same derivation as the external case, but based on the internal cache
                    // directory. It points at the target package's folder next to this app's
                    // internal data folder.
                    String cachePath = getCacheDir().getAbsolutePath();
                    String parent = cachePath.substring(0, cachePath.lastIndexOf(appName));
                    String path = parent + pkgName;
                    PathOpener.open(this, path);
            }
            break;
            case 10010: {
                // On scoped storage with the vFISHv hasLoopH0leAndroidData flag set, it opens
                // Android/data/<package> under the external root directly. Otherwise it opens a
                // directory looked up in AppDirCache.dataDirs.
                if (AndroidVersion.isScopedStorage() && vFISHv.getInstance().hasLoopH0leAndroidData) {
                    String ls = ByteWiper.toPath(FileUtil.getChild(FileUtil.getAndroidDataDir(FileUtil.getExternalRoot(this)), pkgName));
                    PathOpener.open(this, ls);
                } else {
                    // Only a BinderConnection that is cached under the package and has available
                    // set is used. A miss or an unavailable entry leaves binderConnection null,
                    // and nothing is opened.
                    ConcurrentHashMap cache = AppDirCache.dataDirs;
                    NullChecks.checkNotNull(pkgName, "pkg");
                    if (!TextUtils.isEmpty(pkgName)) {
                        BinderConnection connection = (BinderConnection) cache.get(pkgName);
                        if (connection != null && connection.available) {
                            binderConnection = connection;
                        }
                    }

                    if (binderConnection != null && binderConnection.available) {
                        PathOpener.open(this, binderConnection.dir.getAbsolutePath());
                    }
                }
            }
            break;
            case 10011: {
                ConcurrentHashMap cache = AppDirCache.dataDirs;
                NullChecks.checkNotNull(pkgName, "pkg");
                if(!TextUtils.isEmpty(pkgName)) {
                    // Same lookup pattern as the data-directory case, but it reads
                    // AppDirCache.secondaryDirs and opens that entry's dir when it is available.
                    BinderConnection connection = (BinderConnection) AppDirCache.secondaryDirs.get(pkgName);
                    if (connection != null && connection.available) {
                        binderConnection = connection;
                    }
                }
                BinderConnection srv = binderConnection;

                if (srv != null && srv.available) {
                    File file3 = srv.dir;
                    String path = file3.getAbsolutePath();
                    PathOpener.open(this, path);
                }
            }
            break;
            default: {
            }
            break;
        }
        return super.onContextItemSelected(menuItem);
    }

    /**
     * Builds the whole screen in a fixed order. It registers the back callback, inflates and binds
     * the views, wires the listeners, sets up the blur and the action bar, builds the sort and
     * category chips, starts the background loaders, and finally attaches an empty adapter. The
     * list stays empty until the loaders fill it and a refresh runs.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppsBackPressedCallback callback = new AppsBackPressedCallback(this);

        // The same AppsBackPressedCallback instance is passed to the filter open and close listeners
        // below. This lets those listeners coordinate back handling with the filter panel.
        OnBackPressedDispatcher dispatcher = getOnBackPressedDispatcher();
        dispatcher.addCallback(this, callback);

        LayoutInflater inflater = getLayoutInflater();
        // Inflated with no parent, so the root's layout params come from setContentView. The root
        // must be a RelativeLayout because of the cast further down.
        View sdf = inflater.inflate(R.layout.layout_apps, null ,false);

        // Each required child view must exist, else the missing id is reported
        int id = R.id.appRv;
        // Every lookup below follows the same rule. A missing id aborts creation with a
        // NullPointerException that names the resource, so a layout change that drops or renames
        // one of these views fails here.
        RecyclerView tmpRecycle = (RecyclerView) ViewUtils.findChildViewById(sdf, id);
        if (tmpRecycle == null) {
            String resource = sdf.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resource));
        }
        id = R.id.back;
        AppCompatImageButton tmpImageButton = (AppCompatImageButton) ViewUtils.findChildViewById(sdf, id);
        if (tmpImageButton == null) {
            String resource = sdf.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resource));
        }

        id = R.id.cgCategory;
        ChipGroup tmpChipGroup = (ChipGroup) ViewUtils.findChildViewById(sdf, id);
        if (tmpChipGroup == null) {
            String resource = sdf.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resource));
        }
        id = R.id.cgGridOrList;
        ChipGroup chipGroupGrid = (ChipGroup) ViewUtils.findChildViewById(sdf, id);
        if (chipGroupGrid == null) {
            String resource = sdf.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resource));
        }
        id = R.id.cgSort;
        ChipGroup chipGroupSort = (ChipGroup) ViewUtils.findChildViewById(sdf, id);
        if (chipGroupSort == null) {
            String resource = sdf.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resource));
        }
        id = R.id.cgType;
        ChipGroup chipGroupType = (ChipGroup) ViewUtils.findChildViewById(sdf, id);
        if (chipGroupType == null) {
            String resource = sdf.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resource));
        }
        id = R.id.chipAll;
        Chip chip = (Chip) ViewUtils.findChildViewById(sdf, id);
        if (chip == null) {
            String resource = sdf.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resource));
        }
        id = R.id.chipGrid;
        Chip chipGrid = (Chip) ViewUtils.findChildViewById(sdf, id);
        if (chipGrid == null) {
            String resource = sdf.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resource));
        }
        id = R.id.chipInLauncher;
        Chip chipLaunch = (Chip) ViewUtils.findChildViewById(sdf, id);
        if (chipLaunch == null) {
            String resource = sdf.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resource));
        }
        id = R.id.chipList;
        Chip chipList = (Chip) ViewUtils.findChildViewById(sdf, id);
        if (chipList == null) {
            String resource = sdf.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resource));
        }
        id = R.id.chipNotSystem;
        Chip chipNotSys = (Chip) ViewUtils.findChildViewById(sdf, id);
        if (chipNotSys == null) {
            String resource = sdf.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resource));
        }
        id = R.id.chipSystem;
        Chip chipSys = (Chip) ViewUtils.findChildViewById(sdf, id);
        if (chipSys == null) {
            String resource = sdf.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resource));
        }
        id = R.id.chipWallpaper;
        Chip chipWallpaper = (Chip) ViewUtils.findChildViewById(sdf, id);
        if (chipWallpaper == null) {
            String resource = sdf.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resource));
        }
        id = R.id.closeFilter;
        AppCompatImageButton tmpCloseFilterView = (AppCompatImageButton) ViewUtils.findChildViewById(sdf, id);
        if (tmpCloseFilterView == null) {
            String resource = sdf.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resource));
        }
        id = R.id.filter;
        AppCompatImageButton tmpFilterView = (AppCompatImageButton) ViewUtils.findChildViewById(sdf, id);
        if (tmpFilterView == null) {
            String resource = sdf.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resource));
        }
        id = R.id.filterBlurView;
        BlurView tmpFilterBlurView = (BlurView) ViewUtils.findChildViewById(sdf, id);
        if (tmpFilterBlurView == null) {
            String resource = sdf.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resource));
        }
        id = R.id.ll_filter;
        LinearLayout llFilterLinearView = (LinearLayout) ViewUtils.findChildViewById(sdf, id);
        if (llFilterLinearView == null) {
            String resource = sdf.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resource));
        }
        id = R.id.lpiApps;
        LinearProgressIndicator lpiView = (LinearProgressIndicator) ViewUtils.findChildViewById(sdf, id);
        if (lpiView == null) {
            String resource = sdf.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resource));
        }
        id = R.id.tieSearch;
        TextInputEditText tmpEditText1 = (TextInputEditText) ViewUtils.findChildViewById(sdf, id);
        if (tmpEditText1 == null) {
            String resource = sdf.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resource));
        }
        id = R.id.tieSearch2;
        TextInputEditText tmpEditText2 = (TextInputEditText) ViewUtils.findChildViewById(sdf, id);
        if (tmpEditText2 == null) {
            String resource = sdf.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resource));
        }

        id = R.id.top_bar;
        RelativeLayout tmpToplayout = (RelativeLayout) ViewUtils.findChildViewById(sdf, id);
        if (tmpToplayout == null) {
            String resource = sdf.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resource));
        }

        id = R.id.tvCategory;
        AppCompatTextView tvCategory = (AppCompatTextView) ViewUtils.findChildViewById(sdf, id);
        if (tvCategory == null) {
            String resource = sdf.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resource));
        }

        id = R.id.tvSort;
        AppCompatTextView tvSort = (AppCompatTextView) ViewUtils.findChildViewById(sdf, id);
        if (tvSort == null) {
            String resource = sdf.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resource));
        }
        id = R.id.tvType;
        AppCompatTextView tvType = (AppCompatTextView) ViewUtils.findChildViewById(sdf, id);
        if (tvType == null) {
            String resource = sdf.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resource));
        }

        // The inflated root becomes rootView in the binding, and it is also the content view and
        // the source the blur samples from.
        RelativeLayout relativeLayout = (RelativeLayout) sdf;

        // Only the views that are used later go into the binding. The individual chips and text
        // views were looked up only to check that they exist.
        binding = new AppsBinding(
                relativeLayout, tmpRecycle, tmpImageButton, tmpChipGroup, chipGroupGrid,
                chipGroupSort, chipGroupType, tmpCloseFilterView, tmpFilterView, tmpFilterBlurView,
                llFilterLinearView, lpiView, tmpEditText1, tmpEditText2, tmpToplayout);

        setContentView(relativeLayout);


        AppsBackClickListener backL = new AppsBackClickListener(this);
        AppCompatImageButton ibBack = binding.back;
        ibBack.setOnClickListener(backL);
        AppCompatImageButton filterBtn = binding.filter;
        // The filter open and close buttons both get the shared back callback.
        FilterToggleClick listenerF = new FilterToggleClick(this, callback);
        filterBtn.setOnClickListener(listenerF);

        BlurView filterView = (BlurView) binding.filterBlurView;
        filterView.setClipToOutline(true);

        MediaCallback listenerMedia = new MediaCallback(4, this);
        filterView.setOutlineProvider(listenerMedia);
        FilterBlurLogClick listenerL = new FilterBlurLogClick();
        filterView.setOnClickListener(listenerL);

        // When edgeToEdge is set, window insets are applied as padding to the filter panel, the
        // top bar and the list, so that none of them draws under the system bars.
        if (edgeToEdge) {
            LinearLayout tmpVG = binding.llFilter;
            InsetsPaddingListener tmpG = new InsetsPaddingListener(25);
            WeakHashMap map_checkd = ViewAttachments.viewMap;
            OperateReceiver.applyInsets(tmpVG, tmpG);
            RelativeLayout tmpTopBar = binding.topBar;
            FileBrowserSupport support_sx = new FileBrowserSupport(25);
            OperateReceiver.applyInsets(tmpTopBar, support_sx);

            RecyclerView recyView = binding.appRv;
            SwitchCallback switchL = new SwitchCallback(12);
            OperateReceiver.applyInsets(recyView, switchL);
        }

        AppCompatImageButton imgBt = binding.closeFilter;
        FilterBlurHideClick listenerFilterBlur = new FilterBlurHideClick(this, callback);
        imgBt.setOnClickListener(listenerFilterBlur);

        // One SortType class serves both groups. The second argument (0 for the type chips, 1 for
        // the grid/list chips) selects which group it handles.
        ChipGroup defSort1 = binding.cgType;
        SortType listenerS1 = new SortType(this, 0);
        defSort1.setOnCheckedStateChangeListener(listenerS1);

        ChipGroup chipGroup = binding.cgGridOrList;
        SortType listenerS2 = new SortType(this, 1);
        chipGroup.setOnCheckedStateChangeListener(listenerS2);
        ChipGroup chipGroupId = binding.cgGridOrList;
        // Grid is checked after the listener is attached, so the listener sees this initial
        // selection as a change.
        chipGroupId.check(R.id.chipGrid); //change selected ID
        // One watcher instance serves both search fields, so typing in either one feeds the same
        // search state.
        SearchWatcher searchL = new SearchWatcher(11, this);

        TextInputEditText tieText1 = binding.tieSearch;
        tieText1.addTextChangedListener(searchL);
        TextInputEditText tieText2 = binding.tieSearch2;
        tieText2.addTextChangedListener(searchL);

        Context context = ((BlurView) binding.filterBlurView).getContext();
        BlurStrategy algo;
        // Picks the platform blur where AndroidVersion.supportsRenderEffect allows it, and the
        // LegacyBlur implementation otherwise.
        if (AndroidVersion.supportsRenderEffect()) {
            algo = new PlatformBlur();
        }
        else {
            algo = new LegacyBlur(context);
        }

        BlurView dialogBV = (BlurView) binding.filterBlurView;
        RelativeLayout rwVG = binding.rootView;
        // The object in the view's a field is destroyed before it is replaced, and the value in
        // its b field is carried over into the new renderer.
        dialogBV.a.destroy();
        int overlayColor = dialogBV.b;

        // The renderer samples the root layout behind the filter panel and draws into the panel
        // with a radius of 15.
        BlurRenderer sxBlurImp = new BlurRenderer(dialogBV, rwVG, overlayColor, algo);
        dialogBV.a = sxBlurImp;
        sxBlurImp.blurRadius = 15.0F;
        Resources resouces = getResources();
        int c = R.color.primary;
        ThreadLocal typedValues = ResourceColors.typedValueCache;
        int primary = resouces.getColor(c, null);
        primaryColor = primary;

        getResources().getColor(R.color.primary, null);

        DimenUtil.fromDp(getResources(), 32);
        int actionbar = primary;

        ActionBar bar = getSupportActionBar();

        // The action bar background stacks the primary colour under the actionbar_bottom drawable
        // as a LayerDrawable.
        Drawable dr = new ColorDrawable(actionbar);
        int drawable = R.drawable.actionbar_bottom;
        Drawable dra = getResources().getDrawable(drawable);
        Drawable[] lay1 = { dr, dra };
        LayerDrawable lay = new LayerDrawable(lay1);

        // With no earlier background, the layer is set directly. Otherwise a TransitionDrawable
        // cross-fades from the old background over 200 ms. Either way the new layer is stored for
        // the next comparison.
        if (actionBarDrawable == null) {
            if (bar != null) {
                bar.setBackgroundDrawable(lay);
            }
        }
        else {

            Drawable drawables[] = {actionBarDrawable, lay};
            TransitionDrawable transtionDr = new TransitionDrawable(drawables);
            if (bar != null) {
                bar.setBackgroundDrawable(transtionDr);
            }
            transtionDr.startTransition(200);

        }
        actionBarDrawable = lay;

        if (bar != null) {
            bar.setDisplayShowTitleEnabled(false);
            bar.setDisplayShowTitleEnabled(true);
        }
        int primary1 = actionbar;
        primaryColor = primary1;
        // Tints the system bars with the primary colour. The multi-window callbacks repeat this
        // call with the stored primaryColor.
        tintSystemBars(primary1);

        // Creates one choice chip per entry in the application_sort array. Each chip gets a
        // generated view id, recorded in order in sortId, and SortChipListener receives that list
        // so it can map the checked id back to a position.
        String[] sortArray = getResources().getStringArray(R.array.application_sort);

        ArrayList sortId = new ArrayList();

        int sortArraylen = sortArray.length;
        for(int i_sort = 0; i_sort < sortArraylen; i_sort++) {
            Chip chipSortArray = new Chip(this, null, com.google.android.material.R.style.Widget_MaterialComponents_Chip_Choice);

            WeakHashMap nameMap = ViewAttachments.viewMap;
            int newViewId = View.generateViewId();
            sortId.add(newViewId);
            chipSortArray.setId(newViewId);
            String sortI = sortArray[i_sort];
            chipSortArray.setText(sortI);
            chipSortArray.setCheckable(true);
            chipSortArray.setClickable(true);

            ChipGroup chipGr2 = binding.cgSort;
            chipGr2.addView(chipSortArray, new ChipGroup.LayoutParams(-2, -2));
        }

        ChipGroup defailt = binding.cgSort;
        // The first sort chip is checked by default. An empty sort array would throw on get(0).
        Integer boject1 = (Integer) sortId.get(0);
        defailt.check(boject1);
        SortChipListener sortListen = new SortChipListener(2, this, sortId);
        defailt = binding.cgSort;
        defailt.setOnCheckedStateChangeListener(sortListen);

        int appCat = BaseOperation.initMarker;
        // Fixed display order of the platform category constants for the chips. 7 comes first and
        // -1 (undefined) comes last.
        int[] categoryArray = {7, 0, 1, 2, 3, 4, 5, 6, 8, -1};
        // Fallback titles used when the platform returns no title for a category constant.
        SparseIntArray sparseId = new SparseIntArray();
        sparseId.put(-1, R.string.category_undefined);
        sparseId.put(0, R.string.category_game);
        sparseId.put(1, R.string.category_audio);
        sparseId.put(2, R.string.category_video);
        sparseId.put(3, R.string.category_image);
        sparseId.put(4, R.string.category_social);
        sparseId.put(5, R.string.category_news);
        sparseId.put(6, R.string.category_maps);
        sparseId.put(7, R.string.category_productivity);
        sparseId.put(8, R.string.category_accessibility);
        categoryIds = sparseId;

        // Chip titles, chip view ids and view id -> category
        String[] tmp = new String[11];
        // Index 0 is the "all" chip and indexes 1 to 10 follow categoryArray. sparseId2 maps each
        // chip's generated view id to its category value, which is how the listener turns a
        // checked chip into a categoryFilter value.
        int[] ids = new int[11];
        SparseIntArray sparseId2 = new SparseIntArray();
        String cat = getString(R.string.category_all);
        tmp[0] = cat;
        WeakHashMap nameMapold = ViewAttachments.viewMap;
        int IdsView = View.generateViewId();
        ids[0] = IdsView;
        int MIN_VALUE = Integer.MIN_VALUE;
        // The "all" chip maps to Integer.MIN_VALUE, the same value refreshList treats as no
        // category filter.
        sparseId2.put(IdsView, MIN_VALUE);

        for (int i2 = 0; i2 < 10; i2++) {
            tmp[i2 + 1] = "";
            IdsView = View.generateViewId();
            ids[i2 + 1] = IdsView;
            int categoryArrayItem = categoryArray[i2];
            sparseId2.put(IdsView, categoryArrayItem);

            Context context2 = this;
            // The platform category title is preferred. When it is empty, the string resource from
            // categoryIds for the same constant is used, so every chip ends up with a label.
            CharSequence category = ApplicationInfo.getCategoryTitle(context2, categoryArrayItem);
            if (!TextUtils.isEmpty(category)) {
                StringBuilder sb = new StringBuilder();
                sb.append(category);
                StringBuilder sb2 = new StringBuilder();
                sb2.append("");
                sb2.append(sb);
                tmp[i2 + 1] = sb2.toString();

            }

            if (TextUtils.isEmpty(tmp[i2 + 1])) {
                Resources res2 = getResources();
                SparseIntArray sparseId3;
                SparseIntArray sparseIdOldOne;
                sparseId3 = categoryIds;
                sparseIdOldOne = sparseId3;
                int category2 = categoryArrayItem;
                String safeCategory = res2.getString(sparseIdOldOne.get(category2));
                tmp[i2 + 1] = safeCategory;
            }
        }

        int i3 = 0;
        // Adds all eleven chips to the category group. Only the "all" chip starts checked, and
        // group.check below confirms that selection before the listener is attached, so the check
        // does not reach the listener.
        for (int i4 = 11; i3 < i4; ++i3) {
            String chipString = tmp[i3];
            Chip chipView = new Chip(this, null, com.google.android.material.R.style.Widget_MaterialComponents_Chip_Filter);

            Integer valueFound = ids[i3];
            ChipGroup group = binding.cgCategory;
            int chipId = valueFound.intValue();
            chipView.setId(chipId);
            String chip_index = chipString;
            chipView.setText(chip_index);
            Integer firthVal = ids[0];
            int firCatId = firthVal.intValue();
            chipId = valueFound.intValue();
            if (chipId == firCatId) {
                chipView.setChecked(true);
            }else {
                chipView.setChecked(false);
            }

            chipView.setCheckable(true);
            chipView.setClickable(true);

            group = binding.cgCategory;
            group.addView(chipView, new ChipGroup.LayoutParams(-2, -2));
        }

        ChipGroup group = binding.cgCategory;
        int dd = ids[0];
        group.check(dd);

        // Attached after the initial check, so the listener only reacts to the user's selections.
        // It receives the chip ids and the id-to-category map built above.
        q1_2 listenerCate = new q1_2(16, this, ids, sparseId2);
        group = binding.cgCategory;
        group.setOnCheckedStateChangeListener(listenerCate);

        PackageChangeListener reviver = packageListener;
        // Adds this screen's listener to PackageWatcher's shared list. onDestroy removes it again,
        // and that pairing keeps the finished activity from staying referenced by the watcher.
        PackageWatcher.listeners.add(reviver);

        Application packageRegiter = getApplication();
        int PACKAGE_REGISTER = 12;
        TaggedHolder listenerTaggedH = new TaggedHolder(PACKAGE_REGISTER, this);
        // The installed-package load and the live-wallpaper load each run on their own loader's
        // executor, off the main thread, with callbacks bound to this activity.
        PackageWatcher.executor.execute(new DispatchRunnable(19, listenerTaggedH, packageRegiter));


        Application liveWallpaper =  getApplication();
        LiveWallpaperCallback liveCallback = new LiveWallpaperCallback(13, this);
        LiveWallpaperLoader.executor.execute(new BackgroundTask(19, liveWallpaper, liveCallback));

        // The initial span count comes from the same width calculation that onConfigurationChanged
        // uses later.
        GridLayoutManager gridLayout = new GridLayoutManager(this, computeColumnCount());

        GridLayoutManager layoutM = gridLayout;
        RecyclerView recyGrid = binding.appRv;
        recyGrid.setLayoutManager(layoutM);

        ArrayList gridApp = new ArrayList();
        // The adapter starts with an empty list. refreshList later replaces its data through
        // setNewDiffData.
        adapter = new AppAdapter(this, gridApp);
        AppAdapter adapterApp = adapter;
        RecyclerView recyGrid2 = binding.appRv;
        adapterApp.bindToRecyclerView(recyGrid2);
    }

    /**
     * Item ids 10001 to 10006 are always added. The storage entries depend on the scoped-storage
     * state and on the vFISHv flag. The order values set where each entry appears, and the ids
     * must match the cases in onContextItemSelected.
     */
    @Override
    public final void onCreateContextMenu(ContextMenu contextMenu, View view, ContextMenu.ContextMenuInfo contextMenuInfo) {
        int icon = R.drawable.ic_launcher;
        contextMenu.setHeaderIcon(icon);

        int gameCategory = R.string.open;
        contextMenu.add(0, 10001, 0, gameCategory);
        int destoryid = R.string.app_info;
        contextMenu.add(0, 10002, 1, destoryid);
        int voiceId = R.string.uninstall;
        contextMenu.add(0, 10003, 2, voiceId);
        int inspector = R.string.menu_inspect;
        contextMenu.add(0, 10004, 4, inspector);
        int openStore = R.string.open_in_store;
        contextMenu.add(0, 10005, 5, openStore);
        int shareId = R.string.share;
        contextMenu.add(0, 10006, 6, shareId);
        // androidData is true only on scoped storage with the vFISHv hasLoopH0leAndroidData flag
        // set, and that decides which of the two storage entries is shown.
        boolean hasLoopH0le = AndroidVersion.isScopedStorage();
        boolean androidData = false;
        if(hasLoopH0le && vFISHv.getInstance().hasLoopH0leAndroidData){
            androidData = true;
        }

        // Without that flag, the external-storage entry appears only when
        // DocumentChecker.hasPermission grants access to "primary:Android/data".
        if (!androidData) {
            String[] permission = DocumentColumns.columns;
            boolean grantedValue = DocumentChecker.hasPermission(this, "primary:Android/data");
            if (grantedValue) {
                int showId = R.string.app_external_storage;
                contextMenu.add(0, 10007, 7, showId);
            }
        }

        if(androidData){
            contextMenu.add(0,10010,8, R.string.android_data);
        }

        super.onCreateContextMenu(contextMenu, view, contextMenuInfo);
    }

    /**
     * Removes the listener that onCreate added to PackageWatcher's shared list.
     */
    @Override
    public final void onDestroy() {
        PackageChangeListener pBroadReceiver = this.packageListener;
        PackageWatcher.listeners.remove(pBroadReceiver);

        super.onDestroy();
    }

    /**
     * Repeats the system bar tint when the multi-window state changes.
     */
    @Override
    public final void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        tintSystemBars(primaryColor);
        super.onMultiWindowModeChanged(isInMultiWindowMode);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem != null) {
            if (menuItem.getItemId() == android.R.id.home) {
                finish();
            }
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Unregisters the list from the context menu while paused. onResume registers it again, so
     * menus only open while the screen is in the foreground. The null checks cover a binding that
     * was never built.
     */
    @Override
    public final void onPause() {
        AppsBinding appsBinding = binding;
        if (appsBinding != null) {
            RecyclerView recyclerView = appsBinding.appRv;
            if (recyclerView != null) {
                unregisterForContextMenu(recyclerView);
            }
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        AppsBinding appsBinding = binding;
        if (appsBinding != null) {
            RecyclerView recyclerView = appsBinding.appRv;
            if (recyclerView != null) {
                registerForContextMenu(recyclerView);
            }
        }
        super.onResume();
    }

    /**
     * Rebuilds the displayed list from the current filter state. It tints the filter button, picks
     * the source list, narrows it by category, search text and app type, sorts it, hands it to the
     * adapter, and posts a summary message. A null or empty source list stops after the tint, and
     * the adapter keeps what it had.
     */
    public final void refreshList() {
        // The state counts as default only when there is no query, categoryFilter is
        // Integer.MIN_VALUE, isDefaultState is true, sortType is 1 and filterType is 2, exactly
        // the constructor values. Any other state paints the filter button in the primary colour.
        boolean isDefault = TextUtils.isEmpty(searchQuery) && categoryFilter == Integer.MIN_VALUE && isDefaultState && sortType == 1 && filterType == 2;
        if (!isDefault) {
            ImageView tmpVG = binding.filter;
            Resources resouces = getResources();
            int primary = R.color.primary;
            ThreadLocal typedValues = ResourceColors.typedValueCache;
            int color = resouces.getColor(primary, null);
            PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
            tmpVG.setColorFilter(color, mode);
        } else {
            ImageView tmpVG = binding.filter;
            tmpVG.clearColorFilter();
        }

        List appList = this.appList;
        // Type 3 switches the source to the wallpaper list, and all later passes then work on
        // wallpapers instead of apps.
        if (filterType == 3) {
            appList = wallpaperList;
        }
        if (appList != null && !appList.isEmpty()) {
            String categoryName = "";
            // Each pass builds a new list and assigns it to the local variable, so the source
            // lists are never modified by filtering. The category pass keeps entries whose
            // category equals categoryFilter and works out the category name for the summary
            // message.
            if (categoryFilter != Integer.MIN_VALUE) {
                ArrayList newAppList = new ArrayList();
                Iterator iterator = appList.iterator();

                while (iterator.hasNext()) {
                    AppInfo info = (AppInfo)iterator.next();

                    // Unboxing the category Long requires every entry to have a non-null category
                    // once a category filter is active.
                    Long l = info.getAppCategory();
                    long category_long = l;
                    int filterId = categoryFilter;
                    boolean isEquals = category_long == (long)filterId;
                    if (isEquals) {
                        AppInfo appCategoryInfo = info;
                        newAppList.add(appCategoryInfo);
                    }
                }
                appList = newAppList;

                Context context = this;
                int category = categoryFilter;
                // Same title rule as the chips: the platform title first, and the categoryIds
                // resource when that is empty.
                CharSequence catTitle = ApplicationInfo.getCategoryTitle(context, category);
                String appListString = "";
                if (!TextUtils.isEmpty(catTitle)) {
                    appListString = "" + catTitle;
                }

                if (TextUtils.isEmpty(appListString)) {
                    final Resources cateRes = getResources();
                    SparseIntArray categoryInt = categoryIds;
                    int categoryFilter = this.categoryFilter;
                    int categoryId = categoryInt.get(categoryFilter);
                    String string = cateRes.getString(categoryId);
                    appListString = string;
                }
                categoryName = appListString;
            }

            // Matching uses the trimmed query, either as given or with both sides lower-cased. For
            // example, " Map " matches a name "City maps" through the lower-case comparison.
            // Entries with a null name are always dropped.
            if (!TextUtils.isEmpty(searchQuery)) {
                String trimLower = searchQuery.trim();

                ArrayList<AppInfo> filteredList = new ArrayList<>();
                Iterator iterator1 = appList.iterator();

                while (iterator1.hasNext()) {
                    AppInfo info = (AppInfo) iterator1.next();
                    String appName = info.getName();
                    if (appName != null) {
                        boolean isAppNameContainSearch = appName.contains(trimLower) || appName.toLowerCase().contains(trimLower.toLowerCase());

                        if (isAppNameContainSearch) {
                            filteredList.add(info);
                        }
                    }
                }
                appList = filteredList;
            }
            // Type 1 keeps everything, 2 keeps entries whose getIsDesk is true, 5 keeps non-system
            // packages, and 4 keeps system packages. Type 3 was already handled by the source
            // switch, and null entries are dropped by each of these passes.
            int i = filterType;
            if (i != 1) {
                if (i == 2) {
                    ArrayList dynamice = new ArrayList();
                    Iterator iterator3 = appList.iterator();
                    while (iterator3.hasNext()) {
                        AppInfo info = (AppInfo) iterator3.next();
                        if (info != null && info.getIsDesk() != null && info.getIsDesk()) {
                            dynamice.add(info);
                        }
                    }
                    appList = dynamice;
                } else if (i == 5) {
                    ArrayList notSystem = new ArrayList();
                    PackageManager packageManager = getPackageManager();
                    Iterator iterator4 = appList.iterator();
                    while (iterator4.hasNext()) {
                        AppInfo info = (AppInfo) iterator4.next();
                        // AndroidVersion.isSystemApp is called once per entry with the package
                        // manager, so a large list costs one lookup per app.
                        if (info != null && !AndroidVersion.isSystemApp(packageManager, info.getPkgName())) {
                            notSystem.add(info);
                        }
                    }
                    appList = notSystem;
                } else if (i == 4) {
                    ArrayList system = new ArrayList();
                    PackageManager packageManager = getPackageManager();
                    Iterator iterator5 = appList.iterator();
                    while (iterator5.hasNext()) {
                        AppInfo info = (AppInfo) iterator5.next();
                        if (info != null && AndroidVersion.isSystemApp(packageManager, info.getPkgName())) {
                            system.add(info);
                        }
                    }
                    appList = system;
                }
            }

            // The index that g_2.z gives for sortType selects one of four comparators. Any other
            // index leaves the list in its filtered order. Index 0 sorts through
            // ListSort.sortWith, and the others use Collections.sort, which sorts the working list
            // in place.
            int sortIndex = g_2.z(sortType);
            if (sortIndex == 0) {
                androidx.viewpager.widget.f_2 nameSelector = new androidx.viewpager.widget.f_2(11);
                ListSort.sortWith(appList, new FileSortComparator(6, nameSelector));
            } else if (sortIndex == 1) {
                Collections.sort(appList, new ServiceHolder(26));
            } else if (sortIndex == 2) {
                Collections.sort(appList, new ServiceHolder(27));
            } else if (sortIndex == 5) {
                Collections.sort(appList, new ServiceHolder(28));
            }

            // The list is wrapped in a DiffResult for the adapter, and a full notifyDataSetChanged
            // follows. The long-click listener is attached again on every refresh.
            adapter.setNewDiffData(new DiffResult(3, appList), true);
            adapter.notifyDataSetChanged();
            adapter.setOnItemLongClickListener(new ItemLongClickListener(this));

            String typeName = "";
            // The index that g_2.z gives for filterType, from 0 to 4, selects the type label for
            // the summary. Other indexes leave it empty.
            int typeIndex = g_2.z(filterType);
            if (typeIndex == 0) {
                typeName = getString(R.string.app_all);
            } else if (typeIndex == 1) {
                typeName = getString(R.string.app_in_launcher);
            } else if (typeIndex == 2) {
                typeName = getString(R.string.app_dynamic_wallpaper);
            } else if (typeIndex == 3) {
                typeName = getString(R.string.app_system);
            } else if (typeIndex == 4) {
                typeName = getString(R.string.app_not_system);
            }
            // The summary has the form "<type> - <category> <count>". With no category filter the
            // category part is empty, which leaves two spaces before the count.
            String message = typeName + " - " + categoryName + " " + appList.size();
            if (message != null) {
                runOnUiThread(new ActionRunnable(0, this, message));
            }
        }
    }

    /**
     * Fits as many cells as possible across the screen, where each cell is twice the icon width
     * given by IconSize. For example, a 1080 px wide screen with a 135 px icon gives 1080 / 270 =
     * 4 columns, and the floor drops any fraction.
     */
    public final int computeColumnCount() {
        float width = ByteUtil.getScreenSize(this).x * 1.0F;
        int iconSpecWidthpx = IconMetrics.initMarker;
        Resources res = getResources();
        int iconSpecWidthDip;

        int VALUE_2 = 2;
        iconSpecWidthpx = IconSize.getIconWidth(res);
        iconSpecWidthDip = iconSpecWidthpx * VALUE_2;

        double doubleVal = Math.floor(width / iconSpecWidthDip);
        int longItoInt = (int)doubleVal;

        return longItoInt;
    }

    /**
     * The overload with a Configuration does the same as the single-argument one: it tints the
     * system bars again before delegating to the superclass.
     */
    @Override
    public final void onMultiWindowModeChanged(boolean isInMultiWindowMode, Configuration newConfig) {
        tintSystemBars(primaryColor);
        super.onMultiWindowModeChanged(isInMultiWindowMode, newConfig);
    }

}
