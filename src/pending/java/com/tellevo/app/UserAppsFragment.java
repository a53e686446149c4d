/*
 * Shows the installed apps as a grid backed by a greenDAO table of AppInfo rows, and lets the user
 * open, inspect, uninstall, share or browse the data folder of each one. onCreate reads the saved
 * sort settings, opens the database, registers a package-change receiver, fills the adapter from
 * the table ordered by last update time and fires an apps request; onRequestSuccess runs that same
 * query again when the matching request type comes back. A package addition fires the request
 * again, while a removal deletes the row and drops the matching item from the adapter directly.
 * The options menu opens a sort dialog whose choice queries the table again, and the context menu,
 * registered in onResume and unregistered in onPause, acts on the item that was last long-pressed.
 */
package com.tellevo.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.talbetor.base.BaseFragment;
import cn.talbetor.common.FileUtil;
import cn.talbetor.greendao.AppInfoDao;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellevo.app.AppSortDialogFragment.SortType;
import com.tellevo.file.R;
import com.tellevo.file.activity.Porpoise;
import com.foxykeep.datadroid.requestmanager.Request;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import rxsource.AppSorter;

import imageloader.DisplayImageOptions;
import imageloader.ImageLoader;

import utils.AppUninstaller;
import cn.talbetor.common.DeviceUtils;

import cn.talbetor.greendao.AppInfo;
import cn.talbetor.greendao.DaoMaster;
import cn.talbetor.greendao.DaoSession;

import databinding.FragmentUserAppsBinding;

import rxfunctions.Consumer;
import rxfunctions.Function;

import requests.MediaRequests;
import appevents.PackageChangeReceiver;

import shell.ShellCommands;

import org.greenrobot.greendao.query.QueryBuilder;

import com.tellevo.file.file.DisplayType;

import rxschedulers.Schedulers;

import rxandroid.AndroidSchedulers;

import system.AppDetails;

import files.FileExtensionReader;

import app.support4.StringUtils;

import imagerequest.ImageRequests;
import app.applist.AppPropertyDialogFragment;

/**
 * Holds the adapter, the sort choice and the database objects that the lifecycle callbacks, the
 * receiver listener and the sort dialog share; appDao is set in onCreate only when getActivity()
 * returns an activity, and every later query goes through it.
 */
public class UserAppsFragment extends BaseFragment {
    private static final String TAG = UserAppsFragment.class.getSimpleName();
    /**
     * Static, so each instance's onCreate rebuilds these options and replaces them for every
     * instance.
     */
    public static DisplayImageOptions mOptions;
    /**
     * Item IDs for the context menu; onContextItemSelected switches on these values, so each one
     * must stay distinct from the others.
     */
    private static final int ITEM_OPEN = 0x2711;//Context Menu
    private static final int ITEM_DETAIL = 0x2712;//Context Menu
    private static final int ITEM_UNINSTALL = 0x2713;//Context Menu
    private static final int ITEM_DETAIL_MORE = 0x2714;//Context Menu
    private static final int ITEM_STORE = 0x2715;//Context Menu
    private static final int ITEM_SHARE = 0x2716;//Context Menu
    /**
     * Added to the context menu only when ShellCommands.canAccess reports access to the primary
     * Android/data tree.
     */
    private static final int ITEM_EXTERNAL_FOLDER = 0x2717;
    private static final int ITEM_INTERNAL_FOLDER = 0x2718;
    private FragmentUserAppsBinding binding;
    private AppAdapter mAppAdapter;
    private PackageChangeReceiver mReceiver;
    /**
     * Defaults that onCreate overwrites from SharedPreferences and that the sort dialog listener
     * overwrites again whenever the user picks a new order.
     */
    public SortType sortType = SortType.NAME;
    public boolean sortAscend = true;
    private boolean showAnimation = true;
    /**
     * -1 means no long press has been seen; the adapter's long-click listener sets it, and
     * onContextItemSelected reads it before it looks at the menu info.
     */
    private int longClickPosition = -1;
    /**
     * Built in sequence in onCreate: the helper opens a writable database, daoMaster wraps it, and
     * the session hands out appDao.
     */
    private DaoMaster daoMaster;
    private DaoSession daoSession;
    private AppInfoDao appDao;
    private SQLiteDatabase db;
    private DaoMaster.DevOpenHelper helper;

    /**
     * Returns silently for a null activity or an empty package name; PackageManager returns a null
     * launch intent for a package that has no launcher activity, and in that case a toast is shown
     * instead of a start.
     */
    public void launchApp(Activity activity, String pkgname) {
        if (activity == null || TextUtils.isEmpty(pkgname)) {
            return;
        }
        PackageManager packageManager = activity.getPackageManager();
        Intent intent = packageManager.getLaunchIntentForPackage(pkgname);
        if (intent == null) {
            showToast("error");
        } else {
            // The flag starts the target app in its own task rather than on top of this one.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (DeviceUtils.canResolveIntent(activity, intent)) {
                startActivity(intent);
            } else {
                startActivity(packageManager.getLaunchIntentForPackage(pkgname));
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Set before super so the host activity calls onCreateOptionsMenu for this fragment and
        // adds the sort action.
        setHasOptionsMenu(true);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // Android offers a context item to each fragment until one handles it, so a page that is
        // not visible returns false and leaves the event alone.
        if (!getUserVisibleHint()) {
            return false;
        }

        final FragmentActivity activity = getActivity();

        final ContextMenu.ContextMenuInfo menuInfo = item.getMenuInfo();

        int mPosition;
        AppInfo appInfo = null;
        // The long-pressed position takes priority; the AdapterContextMenuInfo branch only applies
        // when the menu came from an AdapterView that supplied its own position.
        if (longClickPosition > -1) {
            mPosition = longClickPosition;
            appInfo = mAppAdapter.getItem(mPosition);
        } else if (menuInfo != null && menuInfo instanceof AdapterView.AdapterContextMenuInfo) {
            AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;
            appInfo = mAppAdapter.getItem(info.position);
            if (appInfo == null) {
                return false;
            }
            mPosition = info.position;
        } else {
            return false;
        }
        int mCols = getResources().getInteger(R.integer.local_wallpapser_columns);
        int row = mPosition / mCols;
        int col = mPosition + 1;
        col = col % mCols;
        String pkgname = appInfo.getPkgName();

        switch (item.getItemId()) {
            case ITEM_OPEN:
                launchApp(activity, pkgname);
                break;
            case ITEM_DETAIL:
                if (activity != null) {
                    AppDetails.openAppInfo(activity, pkgname);
                }
                break;
            case ITEM_DETAIL_MORE:
                // Builds four lines: the app name, then the last update time, the first install
                // time and the signatures, each with its label.
                String text = new StringBuffer().append(appInfo.getName()).append('\n')
                        .append("Last Update:" + DeviceUtils.formatTime(appInfo.getLastUpdateTime())).append('\n')
                        .append("First Install:" + FileExtensionReader.formatTime(appInfo.getFirstInstallTime())).append('\n')
                        .append("Signatures:" + DeviceUtils.getSignatures(activity, pkgname, true)).toString();
                AppPropertyDialogFragment.newInstance(text, pkgname, null)
                        .show(getChildFragmentManager(), "app_property");
                break;
            case ITEM_STORE:
                if (activity != null) {
                    DeviceUtils.openInStore(activity, pkgname);
                }
                break;
            case ITEM_SHARE:
                if (activity != null) {
                    try {
                        // The APK is shared only when a path comes back non-empty and passes the
                        // APK check, so an app without a readable archive produces no share sheet.
                        String apk = FileUtil.getApkPath(activity, pkgname);
                        if (!TextUtils.isEmpty(apk) && FileExtensionReader.isApk(apk)) {
                            Intent intent = new Intent(Intent.ACTION_SEND);

                            File file = new File(apk);

                            // FileProvider needs this authority to match a provider declared in
                            // the manifest, and the file must lie under that provider's configured
                            // paths; otherwise it throws IllegalArgumentException, which the catch
                            // below absorbs.
                            Uri uri = FileProvider.getUriForFile(activity,
                                    "com.tellevo.file.fileprovider",
                                    file);
                            // The standard MIME type for Android package archives, so the chooser
                            // offers apps that accept APK files.
                            intent.setType("application/vnd.android.package-archive");
                            intent.putExtra(Intent.EXTRA_STREAM, uri);

                            String subject = appInfo.getName();
                            intent.putExtra(Intent.EXTRA_SUBJECT, appInfo.getPkgName());//邮件主题
                            intent.putExtra(Intent.EXTRA_TITLE, subject);
                            intent.putExtra(Intent.EXTRA_TEXT, subject);
                            // The chooser is started only when at least one app can handle the
                            // send intent; otherwise the tap does nothing.
                            if (DeviceUtils.canResolveIntent(activity, intent)) {
                                activity.startActivity(Intent.createChooser(intent, activity.getResources().getString(R.string.share)));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case ITEM_UNINSTALL:
                if (activity != null && !TextUtils.isEmpty(pkgname)) {
                    AppUninstaller.uninstall(activity, pkgname);
                }
                break;
            case ITEM_EXTERNAL_FOLDER:
                if (activity != null) {
                    // Takes this app's external cache path, cuts it at the last occurrence of its
                    // own package name and appends the target package, e.g. own package p.own with
                    // cache path /storage/emulated/0/Android/data/p.own/cache gives
                    // /storage/emulated/0/Android/data/p.other.
                    String packageName = activity.getPackageName();
                    File file = activity.getExternalCacheDir();
                    String path = file.getAbsolutePath();
                    int index = path.lastIndexOf(packageName);
                    Porpoise.go2Path(activity, path.substring(0, index) + pkgname);
                }
                break;
            case ITEM_INTERNAL_FOLDER:
                if (activity != null) {
                    // Same derivation on the internal cache dir, e.g. /data/user/0/p.own/cache
                    // with target p.other becomes /data/user/0/p.other.
                    String packageName = activity.getPackageName();
                    File file = activity.getCacheDir();
                    String path = file.getAbsolutePath();
                    int index = path.lastIndexOf(packageName);
                    Porpoise.go2Path(activity, path.substring(0, index) + pkgname);
                }
                break;
        }

        return super.onContextItemSelected(item);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Context context = getActivity();

        if (context != null) {
            // The sort type is stored as an enum ordinal; the loop maps it back to the constant,
            // so a stored 2 selects the third SortType, and an ordinal with no match keeps the
            // NAME default.
            SharedPreferences sp = context.getSharedPreferences("preferences_user", Context.MODE_PRIVATE);
            if (sp != null) {
                sortAscend = sp.getBoolean("key_app_is_sort_ascend", true);
                int sortType1 = sp.getInt("key_app_is_sort_type", sortType.ordinal());
                for (SortType s : SortType.values()) {
                    if (s.ordinal() == sortType1) {
                        sortType = s;
                        break;
                    }
                }
            }

            // greenDAO's DevOpenHelper drops and recreates all tables when the schema version
            // changes, so the cached rows do not survive an upgrade.
            helper = new DaoMaster.DevOpenHelper(context, "dolphin-greendao-db", null);
            db = helper.getWritableDatabase();
            daoMaster = new DaoMaster(db);
            daoSession = daoMaster.newSession();
            appDao = daoSession.getAppInfoDao();
        }

        mReceiver = new PackageChangeReceiver();
        mReceiver.setListener(new PackageChangeReceiver.PackageChangeListener() {
            @Override
            public void onPackageAdded(String packagename) {
                // isAdded guards against a broadcast arriving after the fragment has been
                // detached; an addition reloads the whole list through the request rather than
                // inserting a single row.
                if (isAdded()) {
                    launchRequest(MediaRequests.createAppsRequest());
                }
            }

            @Override
            public void onPackageRemoved(String packagename) {
                final FragmentActivity activity = getActivity();
                if (activity != null) {
                    // The row is deleted from the table first, so the next query or reload no
                    // longer returns the removed package.
                    QueryBuilder builder = appDao.queryBuilder();
                    builder.where(AppInfoDao.Properties.PkgName.eq(packagename));
                    builder.buildDelete().executeDelete();
                }
                if (mAppAdapter != null && !TextUtils.isEmpty(packagename)) {
                    // getData is the adapter's own backing list, so removing from it changes what
                    // the adapter shows; the loop keeps the last match, and notifyItemRemoved
                    // animates only that one position.
                    List<AppInfo> appinfos = mAppAdapter.getData();
                    if (appinfos != null) {
                        int index = -1;
                        for (int i = 0; i < appinfos.size(); i++) {
                            if (packagename.equals(appinfos.get(i).getPkgName())) {
                                index = i;
                            }
                        }
                        if (index >= 0 && index < appinfos.size()) {
                            appinfos.remove(index);
                            mAppAdapter.notifyItemRemoved(index);
                        }
                    }
                }
            }
        });
        IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        filter.addAction(Intent.ACTION_PACKAGE_CHANGED);
        // Package broadcasts carry a package: URI, and a filter only matches them when it lists
        // that scheme.
        filter.addDataScheme("package");
        if (context != null) {
            context.registerReceiver(mReceiver, filter);
            // These actions carry no package URI, so they go in separate filters without a data
            // scheme, since a filter that has a scheme never matches an intent that has no data.
            filter = new IntentFilter();
            filter.addAction("android.intent.action.EXTERNAL_APPLICATIONS_AVAILABLE");
            filter.addAction("android.intent.action.EXTERNAL_APPLICATIONS_UNAVAILABLE");
            filter.addAction("android.intent.action.LOCALE_CHANGED");
            filter.addAction("android.intent.action.CONFIGURATION_CHANGED");
            context.registerReceiver(mReceiver, filter);

            filter = new IntentFilter();
            filter.addAction("android.search.action.GLOBAL_SEARCH_ACTIVITY_CHANGED");
            context.registerReceiver(mReceiver, filter);

            filter = new IntentFilter();
            filter.addAction("android.search.action.SEARCHABLES_CHANGED");
            context.registerReceiver(mReceiver, filter);
        }

        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        // The APK icon serves as the loading, failure and empty-URI image; images are cached on
        // disk but not in memory.
        builder.showImageOnLoading(R.drawable.file_icon_apk);
        builder.showImageOnFail(R.drawable.file_icon_apk);
        builder.showImageForEmptyUri(R.drawable.file_icon_apk);
        mOptions = builder.bitmapConfig(Bitmap.Config.ARGB_8888)
                .cacheInMemory(false)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        // The adapter starts with the cached rows, newest update first and OrderTag breaking ties,
        // so the grid shows data before the request finishes.
        mAppAdapter = new AppAdapter(new ArrayList<AppInfo>());
        QueryBuilder<AppInfo> qb = appDao.queryBuilder();
        qb.orderDesc(AppInfoDao.Properties.LastUpdateTime, AppInfoDao.Properties.OrderTag);
        mAppAdapter.setNewData(qb.list());
        // Returning false leaves the long press unconsumed, so the view still goes on to open its
        // context menu, and the position is already recorded when onContextItemSelected runs.
        mAppAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                longClickPosition = position;
                return false;
            }
        });
        launchRequest(MediaRequests.createAppsRequest());
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        // The order values 0 to 7 set the display order of the items; the external folder item is
        // appended last and only when Android/data can be accessed.
        menu.setHeaderIcon(R.drawable.ic_launcher);
        menu.add(Menu.NONE, ITEM_OPEN, 0, R.string.open);
        menu.add(Menu.NONE, ITEM_DETAIL, 1, R.string.app_info);
        menu.add(Menu.NONE, ITEM_UNINSTALL, 2, R.string.uninstall);
        menu.add(Menu.NONE, ITEM_DETAIL_MORE, 4, R.string.properties);
        menu.add(Menu.NONE, ITEM_STORE, 5, R.string.open_in_store);
        menu.add(Menu.NONE, ITEM_SHARE, 6, R.string.share);
        if (ShellCommands.canAccess(getActivity(), "primary:Android/data")) {
            menu.add(Menu.NONE, ITEM_EXTERNAL_FOLDER, 7, R.string.app_external_storage);
        }
        super.onCreateContextMenu(menu, v, menuInfo);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The inflated menu provides the action_sort item that onOptionsItemSelected handles.
        inflater.inflate(R.menu.app_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentUserAppsBinding.inflate(inflater, container, false);
        root = binding.getRoot();
        GridLayoutManager mGrid = new GridLayoutManager(getContext(), getResources().getInteger(R.integer.local_wallpapser_columns));
        binding.recyclerView.setLayoutManager(mGrid);
        if (showAnimation) {
            binding.recyclerView.setAdapter(mAppAdapter);
        } else {
            binding.recyclerView.setAdapter(mAppAdapter);
        }
        // mAppAdapter is created in onCreate rather than here, so a recreated view attaches the
        // same adapter together with the data it already holds.
        mAppAdapter.bindToRecyclerView(binding.recyclerView);
        return root;
    }

    @Override
    public void onDestroy() {
        Context context = getActivity();
        if (context != null) {
            // One unregisterReceiver call removes every filter registered for mReceiver, which
            // covers all four registerReceiver calls in onCreate.
            context.unregisterReceiver(mReceiver);
        }
        super.onDestroy();
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int itemId = item.getItemId();
        if (itemId == R.id.action_sort) {
            if (!isAdded()) {
                return true;
            }
            // The dialog opens with the current type and direction; its listener saves the new
            // choice in the fields and queries the table again.
            AppSortDialogFragment dialogFragment = AppSortDialogFragment.newInstance(sortType, sortAscend, true);
            dialogFragment.setSortListener(new AppSortDialogFragment.SortListener() {
                @Override
                public void onSortChanged(SortType type, boolean isAscending, DisplayType displayType) {
                    Log.e(TAG, type.toString());
                    sortType = type;
                    sortAscend = isAscending;
                    // A fresh builder for each choice, so orders from an earlier sort are not
                    // added onto this query.
                    final QueryBuilder<AppInfo> qb = appDao.queryBuilder();
                    switch (type) {
                        case NONE:
                        case NAME:
                            if (mAppAdapter != null) {
                                // The NAME and NONE choices query and sort off the main thread:
                                // the Boolean that AppSorter emits selects the database order, the
                                // list is sorted in memory on the io scheduler, and setNewData
                                // runs on the main thread.
                                AppSorter.sortAppsAsync(sortAscend)
                                        .map(new Function<Boolean, List<AppInfo>>() {
                                            @Override
                                            public List<AppInfo> apply(Boolean isAscending) throws Exception {
                                                if (isAscending) {
                                                    qb.orderAsc(AppInfoDao.Properties.Name);
                                                } else {
                                                    qb.orderDesc(AppInfoDao.Properties.Name);
                                                }
                                                List<AppInfo> appInfos = qb.list();
                                                // Collections.sort is stable, so names the
                                                // comparator rates equal keep the order the database
                                                // query gave them.
                                                Collections.sort(appInfos, new Comparator<AppInfo>() {
                                                    @Override
                                                    public int compare(AppInfo lfi, AppInfo rfi) {
                                                        int ret = 0;
                                                        String lName = lfi.getName();
                                                        String rName = rfi.getName();
                                                        // Null or empty names become a single space, so
                                                        // charAt(0) below never fails and such entries sort
                                                        // as non-Chinese.
                                                        if (lName == null || lName.length() < 1) {
                                                            lName = " ";
                                                        }
                                                        if (rName == null || rName.length() < 1) {
                                                            rName = " ";
                                                        }
                                                        // Names starting with a Chinese character come first in ascending order
                                                        boolean lfiIsChinese = StringUtils.isChineseChar(lName.charAt(0));
                                                        boolean rfiIsChinese = StringUtils.isChineseChar(rName.charAt(0));
                                                        // Chinese-first names win before any text
                                                        // comparison: ascending, a name starting with 中
                                                        // against one starting with A returns -1 and comes
                                                        // first; when sortAscend is false the sign flips to
                                                        // 1, so it comes last.
                                                        if (lfiIsChinese && !rfiIsChinese) {
                                                            ret = -1;
                                                            if (!sortAscend) {
                                                                ret *= -1;
                                                            }
                                                            return ret;
                                                        } else if (!lfiIsChinese && rfiIsChinese) {
                                                            ret = 1;

                                                            if (!sortAscend) {
                                                                ret *= -1;
                                                            }
                                                            return ret;
                                                        }

                                                        // Both names are converted to pinyin; when the
                                                        // results differ they are compared ignoring case,
                                                        // with the sign flipped for descending order, and
                                                        // when they are equal the raw names are compared the
                                                        // same way.
                                                        String firstPinYin = StringUtils.toPinyin(lName, "");
                                                        String secondPinYin = StringUtils.toPinyin(rName, "");
                                                        if (firstPinYin != null && !firstPinYin.equals(secondPinYin)) {
                                                            ret = sortAscend ? 1 : -1;
                                                            ret *= firstPinYin.compareToIgnoreCase(secondPinYin);
                                                        } else {
                                                            ret = sortAscend ? 1 : -1;
                                                            ret *= lName.compareToIgnoreCase(rName);
                                                        }
                                                        return ret;
                                                    }
                                                });
                                                return appInfos;
                                            }
                                        })
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Consumer<List<AppInfo>>() {
                                            @Override
                                            public void accept(List<AppInfo> appInfos) throws Exception {
                                                mAppAdapter.setNewData(appInfos);
                                            }
                                        });
                            }
                            break;
                        case LastUpdateTime:
                            // These choices are ordered entirely by SQL and the query runs on the
                            // calling thread, unlike the name sort.
                            if (mAppAdapter != null) {
                                if (sortAscend) {
                                    qb.orderAsc(AppInfoDao.Properties.LastUpdateTime);
                                } else {
                                    qb.orderDesc(AppInfoDao.Properties.LastUpdateTime);
                                }
                                mAppAdapter.setNewData(qb.list());
                            }
                            break;
                        case FirstInstallTime:
                            if (mAppAdapter != null) {
                                if (sortAscend) {
                                    qb.orderAsc(AppInfoDao.Properties.FirstInstallTime);
                                } else {
                                    qb.orderDesc(AppInfoDao.Properties.FirstInstallTime);
                                }
                                mAppAdapter.setNewData(qb.list());
                            }
                            break;
                        case SIGNATURES:
                            // The SIGNATURES choice orders the rows by the stored Digest column.
                            if (mAppAdapter != null) {
                                if (sortAscend) {
                                    qb.orderAsc(AppInfoDao.Properties.Digest);
                                } else {
                                    qb.orderDesc(AppInfoDao.Properties.Digest);
                                }
                                mAppAdapter.setNewData(qb.list());
                            }
                            break;

                    }
                }
            });
            dialogFragment.show(getChildFragmentManager(), "appSort");
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        final RecyclerView rv = binding.recyclerView;
        if (rv != null) {
            // Paired with onResume, so a long press opens the context menu only while the fragment
            // is resumed.
            unregisterForContextMenu(rv);
        }
        super.onPause();
    }

    @Override
    public void onRequestFailed(Request request, Bundle responseData, int failureMode) {

    }

    @Override
    public void onRequestSuccess(Request request, Bundle resultData) {
        // Only this request type reloads the list; it reruns the query from onCreate, so a
        // finished refresh shows the rows in update-time order and replaces any order picked in
        // the sort dialog.
        if (request.getRequestType() == 106 && mAppAdapter != null) {
            QueryBuilder<AppInfo> qb = appDao.queryBuilder();
            qb.orderDesc(AppInfoDao.Properties.LastUpdateTime, AppInfoDao.Properties.OrderTag);
            mAppAdapter.setNewData(qb.list());
        }
    }

    @Override
    public void onResume() {
        final RecyclerView rv = binding.recyclerView;
        if (rv != null) {
            // Registered on each resume to pair with the unregister in onPause.
            registerForContextMenu(rv);
        }
        super.onResume();
    }

    /**
     * An inner class, so it can call launchApp and getActivity on the fragment that owns it.
     */
    public class AppAdapter extends BaseQuickAdapter<AppInfo, BaseViewHolder> {
        public static final String ADAPTER_TAG = "AppAdapter";
        public ImageLoader imageLoader = ImageLoader.getInstance();

        public AppAdapter(List<AppInfo> data) {
            super(R.layout.item_app, data);
        }

        @Override
        public void convert(BaseViewHolder helper, final AppInfo item) {
            helper.setText(R.id.title, item.getName());
            final ImageView imageView = helper.getView(R.id.icon);
            helper.getView(R.id.lwp).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item != null) {
                        Intent intent = new Intent();
                        if (!TextUtils.isEmpty(item.getClassName())) {
                            intent.setClassName(item.getPkgName(), item.getClassName());
                        }
                        // The launch goes through launchApp with the package name only, so the
                        // package's default launcher activity opens.
                        launchApp(getActivity(), item.getPkgName());
                    }
                }
            });
            final Context context = getActivity();
            // 72 is used when the context or the dimension resource is missing.
            int displayDimens = 72;
            if (context != null) {
                Resources resources = context.getResources();
                if (resources != null) {
                    // getDimension returns pixels, so dividing by the density gives dp, e.g. 144px
                    // at density 3 gives 48.
                    final float density = context.getResources().getDisplayMetrics().density;
                    try {
                        final float dimensFloat = resources.getDimension(R.dimen.file_icon_size);
                        // icon size in dp
                        displayDimens = (int) (dimensFloat / density);
                    } catch (Resources.NotFoundException e) {
                        e.printStackTrace();

                    }
                }
            }
            final ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.height = layoutParams.width = displayDimens;
            }
            final byte[] bytes = item.getIcon();
            // Setting the placeholder first keeps a recycled holder from showing the previous
            // row's icon while this one loads.
            imageView.setImageResource(R.drawable.file_icon_apk);
            boolean isLoad = false;
            // mContext is the adapter's own context, so loading from the installed package is
            // tried whenever the adapter has one.
            if (mContext != null) {
                isLoad = true;
            }
            if (isLoad) {
                PackageInfo packageInfo = null;
                try {
                    PackageManager packageManager = mContext.getPackageManager();
                    // getPackageInfo throws NameNotFoundException once the package is gone;
                    // packageInfo then stays null and the stored icon bytes are used instead.
                    packageInfo = packageManager.getPackageInfo(item.getPkgName(), 0);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                } catch (Throwable t) {
                    t.printStackTrace();
                }
                if (packageInfo != null) {
                    Log.w(ADAPTER_TAG, "load PackageInfo: " + item.getPkgName());
                    // The installed package's info is handed to ImageRequests for this view, with
                    // the APK icon as placeholder.
                    ImageRequests.with(imageView)
                            .load(packageInfo)
                            .placeholder(R.drawable.file_icon_apk)
                            .into(imageView);
                } else {
                    isLoad = false;
                    Log.w(ADAPTER_TAG, "failed getPackageInfo: " + item.getPkgName());
                }
            }
            // fall back to the icon stored in the database
            if (!isLoad && bytes != null && bytes.length > 0) {
                // Reached only when the package lookup failed or no context was present, and only
                // when the stored icon has at least one byte.
                final Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                imageView.setImageBitmap(bitmap);
            }
        }
    }
}
