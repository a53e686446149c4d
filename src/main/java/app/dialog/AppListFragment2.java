/*
 * Shows installed apps in a grid backed by a database table, with a long-press context menu that
 * opens, inspects, uninstalls, shares or browses the data folder of the chosen app. onCreate
 * restores the sort choice from shared preferences, fills the adapter from the database and sends
 * request 106; when that request finishes, onRequestFinished reloads the adapter from the same
 * database. One PackageChangeReceiver is registered in onCreate for package, storage, locale and
 * search broadcasts, and is unregistered in onDestroy. The context menu is registered only while
 * the fragment is resumed, and the sort option opens a SortDialog seeded with the current sort
 * fields.
 */
package app.dialog;

import com.tellevo.file.R;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cache.scan.DocumentColumns;
import app.callbacks.ClassifierHolder;
import app.callbacks.Database;
import app.callbacks.DatabaseHelper;
import app.common.AppSettings;
import app.crypto.misc.DocumentChecker;
import app.crypto.misc.FileOpener;
import app.event.ComponentWrapper;
import app.misc.MultiHandler;

import cn.talbetor.common.AndroidVersion;
import cn.talbetor.common.BaseOperation;
import cn.talbetor.common.ByteUtil;
import cn.talbetor.common.FileUtil;
import cn.talbetor.greendao.AppInfo;

import com.tellevo.app.AppAdapter;
import com.tellevo.base.BaseFragment;
import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.PackageChangeReceiver;
import com.tellevo.file.activity.Porpoise;

import compat.ByteWiper;

import java.io.File;
import java.util.ArrayList;

public class AppListFragment2 extends BaseFragment {

    public static final int INITIAL_VALUE = 0;
    public AppAdapter adapter;
    public final boolean adapterReady = true;
    public ClassifierHolder binding;
    /**
     * Position of the item whose context menu is open; -1 means none, and onContextItemSelected
     * then falls back to the menu info from the adapter view.
     */
    public int contextPosition = -1;
    public PackageChangeReceiver packageReceiver;
    public Database database;
    /**
     * Defaults used until onCreate reads the saved values; both are passed to SortDialog when it
     * is opened.
     */
    public SortType sortType = SortType.NAME;
    public boolean sortAscending = true;

    @Override
    public final void onRequestFinished(Request request, Bundle resultData) {
        int id = request.id;
        // Only the request sent at the end of onCreate is handled; any other request id leaves the
        // list untouched.
        if (id == 106 && this.adapter != null) {
            this.adapter.setNewData(this.database.loadAll());
        }
    }

    @Override
    public final void onRequestFailed(Request request, Bundle resultData, int errorCode) {
    }

    @Override
    public final void onDataLoadStart() {
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        // Set before super so the host activity calls onCreateOptionsMenu and adds the sort
        // action.
        setHasOptionsMenu(true);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public final boolean onContextItemSelected(MenuItem item) {
        // Only the visible fragment handles the item, so a hidden sibling fragment that shares the
        // activity's context menu does not act on it.
        if (getUserVisibleHint()) {
            FragmentActivity activity = getActivity();
            int positionForMenu;
            AppInfo appInfo;
            int columnNum;
            int rowNum;
            ContextMenu.ContextMenuInfo menuInfo = item.getMenuInfo();

            // A stored position wins over the menu info; the menu info path is checked for type
            // and for a null item before it is used.
            if (this.contextPosition > -1) {
                positionForMenu = this.contextPosition;
                appInfo = this.adapter.getItem(positionForMenu);
            } else if (menuInfo == null || !(menuInfo instanceof AdapterView.AdapterContextMenuInfo)) {
                return false;
            } else {
                AdapterView.AdapterContextMenuInfo itemInfo = (AdapterView.AdapterContextMenuInfo) menuInfo;
                appInfo = this.adapter.getItem(itemInfo.position);
                if (appInfo == null) {
                    return false;
                }
                positionForMenu = itemInfo.position;
            }

            int col_num = getResources().getInteger(R.integer.local_wallpapser_columns);
            rowNum = positionForMenu / col_num;
            columnNum = (positionForMenu + 1) % col_num;
            String packageName = appInfo.getPkgName();

            // Item ids match those added in onCreateContextMenu. Whatever case runs, control still
            // reaches super.onContextItemSelected below.
            switch (item.getItemId()) {
                case 10001:
                    if (activity != null && !TextUtils.isEmpty(packageName)) {
                        PackageManager pm = activity.getPackageManager();
                        Intent openIntent = pm.getLaunchIntentForPackage(packageName);

                        // Apps with no launcher activity return null here, so a message is shown
                        // and nothing is started.
                        if (openIntent == null) {
                            showMessage("error");
                            break;
                        }
                        openIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        try {
                            // If the flagged intent cannot be resolved, a fresh launch intent
                            // without the extra flag is tried instead. Any failure to start is
                            // caught and printed.
                            if (ByteWiper.canResolve(activity, openIntent)) {
                                startActivity(openIntent);
                            } else {
                                startActivity(pm.getLaunchIntentForPackage(packageName));
                            }
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }
                    break;
                case 10002:
                    if (activity != null) {
                        AppSettings.showDetails(activity, packageName);
                    }
                    break;
                case 10003:
                    if (activity != null && !TextUtils.isEmpty(packageName)) {
                        AndroidVersion.uninstall(activity, packageName);
                    }
                    break;
                case 10004:
                    // Both install times are formatted with the same pattern and joined with the
                    // signature string into one text block, which goes to AppPropertyDialog with
                    // the name, category and version code.
                    Long lastTime = appInfo.getLastUpdateTime();
                    Long firstTime = appInfo.getFirstInstallTime();
                    String lastString = ByteWiper.formatTime(getContext(), lastTime, "yyyy-MM-dd HH:mm:ss");
                    String firstString = ByteWiper.formatTime(getContext(), firstTime, "yyyy-MM-dd HH:mm:ss");
                    StringBuffer stringBuffer = new StringBuffer();
                    stringBuffer.append("Last Update:").append(lastString).append("\n");
                    stringBuffer.append("First Install:").append(firstString).append("\n");
                    String signaturesStr = BaseOperation.getSignatures(activity, packageName, true);
                    stringBuffer.append("Signatures:").append(signaturesStr);
                    AppPropertyDialog
                            .newInstance(packageName, appInfo.getName(), appInfo.getCategoryTitle()
                                    , stringBuffer.toString(), appInfo.getVersionCode())
                            .showDialog(getChildFragmentManager(), "app_property");
                    break;
                case 10005:
                    if (activity != null) {
                        BaseOperation.openInStore(activity, packageName);
                    }
                    break;
                case 10006:
                    if (activity != null) {
                        try {
                            String path = FileUtil.getApkPath(activity, packageName);
                            // The share goes ahead only if the APK path is non-empty and the file
                            // exists. The file is exposed through the FileProvider authority as a
                            // content URI, and the chooser opens only if some activity can take
                            // the SEND intent.
                            if (!TextUtils.isEmpty(path) && ByteWiper.exists(path)) {
                                Intent shareIntent = new Intent("android.intent.action.SEND");
                                Uri apkUri = FileProvider.getUriForFile(activity, "com.tellevo.file.fileprovider", new File(path));
                                shareIntent.setType("application/vnd.android.package-archive");
                                shareIntent.putExtra("android.intent.extra.STREAM", apkUri);
                                String appName = appInfo.getName();
                                String pkgName = appInfo.getPkgName();
                                shareIntent.putExtra("android.intent.extra.SUBJECT", pkgName);
                                shareIntent.putExtra("android.intent.extra.TITLE", appName);
                                shareIntent.putExtra("android.intent.extra.TEXT", appName);
                                if (ByteWiper.canResolve(activity, shareIntent)) {
                                    activity.startActivity(Intent.createChooser(shareIntent, activity.getResources().getString(R.string.share)));
                                }
                            }
                        } catch (Exception e3) {
                            e3.printStackTrace();
                        }
                    }
                    break;
                case 10007:
                    if (activity != null) {
                        // The target app's directory sits beside this app's own, so swap the package name in the path
                        String anotherPrefix10008 = activity.getPackageName();
                        File externalFilesDir = activity.getExternalCacheDir();
                        String absolutePath = externalFilesDir.getAbsolutePath();
                        // For example, own package p.own with cache dir
                        // /sdcard/Android/data/p.own/cache gives prefix /sdcard/Android/data/, so
                        // target p.tgt becomes /sdcard/Android/data/p.tgt. lastIndexOf finds the
                        // last match, so the part of the path after the package name is dropped.
                        String prefixSubString = absolutePath.substring(0, absolutePath.lastIndexOf(anotherPrefix10008));
                        String bdldleAbsPath10008 = prefixSubString + packageName;
                        int i = Porpoise.defaultTag;
                        FileOpener.open(activity, bdldleAbsPath10008);
                    }
                    break;
                case 10008:
                    if (activity != null) {
                        String anotherPrefix10010 = activity.getPackageName();
                        // Same swap as above, but on the internal cache dir. For example,
                        // /data/data/p.own/cache becomes /data/data/p.tgt for target package
                        // p.tgt.
                        String absolutePath = activity.getCacheDir().getAbsolutePath();
                        String prefixSubstring = absolutePath.substring(0, absolutePath.lastIndexOf(anotherPrefix10010));
                        String blblePath10010 = prefixSubstring + packageName;
                        int i = Porpoise.defaultTag;
                        FileOpener.open(activity, blblePath10010);
                    }
                    break;
                default:
                    break;
            }
            return super.onContextItemSelected(item);
        }
        return false;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getActivity();
        if (context != null) {
            SharedPreferences sp = context.getSharedPreferences("preferences_user", 0);
            if (sp != null) {
                // The stored int is matched against each SortType ordinal; if none matches, the
                // default NAME is kept.
                this.sortAscending = sp.getBoolean("key_app_is_sort_ascend", true);
                int sortValue = this.sortType.ordinal();
                sortValue = sp.getInt("key_app_is_sort_type", sortValue);
                for (SortType type : SortType.values()) {
                    if (type.ordinal() == sortValue) {
                        this.sortType = type;
                        break;
                    }
                }
            }
            Database database = DatabaseHelper.getDatabase("dolphin-greendao-db").getAppDatabase();
            this.database = database;
        }
        // The receiver's listener wraps this fragment, so package broadcasts can reach it.
        this.packageReceiver = new PackageChangeReceiver();
        this.packageReceiver.listener = new ComponentWrapper(this);

        IntentFilter packageIntentFilter = new IntentFilter("android.intent.action.PACKAGE_ADDED");
        packageIntentFilter.addAction("android.intent.action.PACKAGE_REMOVED");
        packageIntentFilter.addAction("android.intent.action.PACKAGE_CHANGED");
        // Package added, removed and changed broadcasts carry a package: URI, so the filter needs
        // this scheme or it will not match them.
        packageIntentFilter.addDataScheme("package");
        if (context != null) {
            ByteUtil.registerReceiver(context, this.packageReceiver, packageIntentFilter);

            IntentFilter appFilter = new IntentFilter();
            appFilter.addAction("android.intent.action.EXTERNAL_APPLICATIONS_AVAILABLE");
            appFilter.addAction("android.intent.action.EXTERNAL_APPLICATIONS_UNAVAILABLE");
            appFilter.addAction("android.intent.action.LOCALE_CHANGED");
            appFilter.addAction("android.intent.action.CONFIGURATION_CHANGED");
            ByteUtil.registerReceiver(context, this.packageReceiver, appFilter);

            IntentFilter searchFilter = new IntentFilter();
            searchFilter.addAction("android.search.action.GLOBAL_SEARCH_ACTIVITY_CHANGED");
            ByteUtil.registerReceiver(context, this.packageReceiver, searchFilter);

            IntentFilter searchAbleFilter = new IntentFilter();
            searchAbleFilter.addAction("android.search.action.SEARCHABLES_CHANGED");
            ByteUtil.registerReceiver(context, this.packageReceiver, searchAbleFilter);
        }
        // The second inPreferredConfig assignment replaces the first, so these options end with
        // RGB_565.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPurgeable = true;
        options.inInputShareable = true;
        Bitmap.Config vBgConfig = Bitmap.Config.ARGB_8888;
        if (vBgConfig == null) {
            throw new IllegalArgumentException("bitmapConfig can't be null");
        }
        options.inPreferredConfig = vBgConfig;
        Bitmap.Config vPlceholderConfig = Bitmap.Config.RGB_565;
        if (vPlceholderConfig == null) {
            throw new IllegalArgumentException("bitmapConfig can't be null");
        }
        options.inPreferredConfig = vPlceholderConfig;
        this.adapter = new AppAdapter(context, new ArrayList<>());
        // The adapter is filled straight away from the current table. The request sent below then
        // triggers a second load in onRequestFinished.
        this.adapter.setNewData(this.database.loadAll());
        this.adapter.setOnItemLongClickListener(new BaseViewModel(this));
        sendRequest(new Request(106));
    }

    @Override
    public final void onCreateContextMenu(ContextMenu menu, View v,
                                    ContextMenu.ContextMenuInfo menuInfo) {
        int groupId = 0;
        int itemId = 10001;
        int order = 0;
        // Order values skip 3. The external storage entry is added only when DocumentChecker
        // reports permission for the primary Android/data tree.
        menu.setHeaderIcon(R.drawable.ic_launcher);
        menu.add(groupId, itemId, order, R.string.open);
        menu.add(groupId, 10002, 1, R.string.app_info);
        menu.add(groupId, 10003, 2, R.string.uninstall);
        menu.add(groupId, 10004, 4, R.string.menu_inspect);
        menu.add(groupId, 10005, 5, R.string.open_in_store);
        menu.add(groupId, 10006, 6, R.string.share);
        FragmentActivity rootActivity = getActivity();
        String[] strArr = DocumentColumns.columns;
        boolean external = DocumentChecker.hasPermission(rootActivity, "primary:Android/data");
        if (external) {
            menu.add(groupId, 10007, 7, R.string.app_external_storage);
        }
        super.onCreateContextMenu(menu, v, menuInfo);
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.app_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        this.binding = ClassifierHolder.inflate(inflater, container);
        this.rootView = (LinearLayout) this.binding.root;
        // The grid column count comes from the same integer resource that onContextItemSelected
        // reads.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), getResources().getInteger(R.integer.local_wallpapser_columns));
        ((RecyclerView) this.binding.recyclerView).setLayoutManager(layoutManager);
        if (this.adapterReady) {
            ((RecyclerView) this.binding.recyclerView).setAdapter(this.adapter);
        } else {
            ((RecyclerView) this.binding.recyclerView).setAdapter(this.adapter);
        }
        // The adapter is attached to this RecyclerView instance, which onCreateView creates again
        // each time the view is rebuilt.
        this.adapter.bindToRecyclerView((RecyclerView) this.binding.recyclerView);
        return this.rootView;
    }

    @Override
    public final void onDestroy() {
        Context context = getActivity();
        if (context != null) {
            // The receiver is unregistered through the activity context, and only if the fragment
            // is still attached to an activity.
            context.unregisterReceiver(this.packageReceiver);
        }
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (R.id.action_sort == id) {
            // A detached fragment has no usable child fragment manager, so the event is consumed
            // without showing the dialog and without calling super.
            if (!isAdded()) {
                return true;
            }
            SortDialog appSort = SortDialog.newInstance(this.sortType, this.sortAscending);
            // MultiHandler with code 2 wraps this fragment as the dialog's sort listener.
            appSort.sortListener = new MultiHandler(2, this);
            appSort.showDialog(getChildFragmentManager(), "appSort");
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        // The context menu is registered in onResume and unregistered here, so long presses open
        // it only while the fragment is resumed.
        if (this.binding.recyclerView != null) {
            unregisterForContextMenu((View) this.binding.recyclerView);
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        if (this.binding.recyclerView != null) {
            registerForContextMenu((View) this.binding.recyclerView);
        }
        super.onResume();
    }
}
