/*
 * Shows the installed apps recorded in a greenDAO AppInfo table as a grid and keeps that grid in
 * step with package broadcasts. onCreate reads the saved sort settings, opens the database,
 * registers a PackageChangeReceiver, fills the adapter from the table and launches an apps
 * request. onRequestSuccess re-reads the table into the adapter. A package removal first deletes
 * its row and then relaunches the request. Tapping a cell starts that app, a long press opens a
 * per-app context menu, and the sort action re-queries the table in the order the user picks.
 * AppAdapter loads each icon from PackageManager and falls back to the icon bytes stored in the
 * row.
 */
package com.tellevo.app;

import android.app.SearchManager;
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
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContextMenu;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import cn.talbetor.base.BaseFragment;
import cn.talbetor.greendao.AppInfoDao;

import com.tellevo.file.R;
import com.foxykeep.datadroid.requestmanager.Request;

import java.util.List;

import com.tellevo.file.file.DisplayType;

import imageloader.DisplayOptions;
import imageloader.ImageLoader;

import imagerequest.ImageRequestBuilder;

import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import utils.AppUninstaller;
import cn.talbetor.common.DeviceUtils;

import cn.talbetor.greendao.AppInfo;
import cn.talbetor.greendao.DaoMaster;
import cn.talbetor.greendao.DaoSession;

import files.FileExtensionReader;

import launcher.AppDetailsLauncher;

import palette.BitmapWrapper;

import org.greenrobot.greendao.query.QueryBuilder;

import requests.MediaRequests;
import appscan.PackageChangeReceiver;
import app.applist.AppPropertyDialogFragment;

/**
 * The DAO fields are set only in onCreate, and only when getActivity() returned a context there.
 * Every later query, including those in the receiver and sort listeners, goes through appDao.
 */
public class AppsFragment extends BaseFragment {
    private static final String TAG = "AppsFragment";

    /**
     * These ids are added to the menu in onCreateContextMenu, and onContextItemSelected switches
     * on them.
     */
    private static final int ITEM_OPEN = 10001;
    private static final int ITEM_DETAIL = 10002;
    private static final int ITEM_UNINSTALL = 10003;
    private static final int ITEM_DETAIL_MORE = 10004;
    private DaoMaster.DevOpenHelper helper;
    private SQLiteDatabase db;
    private DaoMaster daoMaster;
    private AppInfoDao appDao;
    private DaoSession daoSession;

    public AppsFragment() {
    }

    /**
     * Both fields are static, so every instance shares them, and each onCreate overwrites
     * mOptions.
     */
    public static ImageLoader mImageLoader = ImageLoader.getInstance();
    public static DisplayOptions mOptions;
    private GridView mPullRefreshGridView;
    private AppAdapter mWallpaperAdapter;
    private PackageChangeReceiver mReceiver;
    /**
     * Seeded from preferences in onCreate and handed to the sort dialog. The dialog's listener
     * replaces both with the user's choice.
     */
    public AppSortDialogFragment.SortType sortType = AppSortDialogFragment.SortType.NAME;
    public boolean sortAscend = true;
    private boolean showAnimation = true;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Without this call the fragment's onCreateOptionsMenu is never invoked, so the sort
        // action from R.menu.app_menu would not appear.
        setHasOptionsMenu(true);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // Context menu selections are offered to each fragment in turn. Returning false while this
        // page is not visible leaves the item for another fragment.
        final boolean laidOut = getUserVisibleHint();
        if (!laidOut) {
            return false;
        }
        final Context context = getActivity();
        int column;
        int row;
        int position;
        String packageName = null;
        final ContextMenu.ContextMenuInfo menuInfo = item.getMenuInfo();
        // Only menus opened from an adapter view carry the pressed position; any other menu info
        // returns false.
        if (menuInfo != null && menuInfo instanceof AdapterView.AdapterContextMenuInfo) {
            AdapterView.AdapterContextMenuInfo adapterMenuInfo = (AdapterView.AdapterContextMenuInfo) menuInfo;

            // Returns null while the adapter has no list, and in that case nothing is handled.
            AppInfo appInfo = (AppInfo) mWallpaperAdapter.getItem(adapterMenuInfo.position);
            if (appInfo == null) {
                return false;
            }
            int colums = getResources().getInteger(R.integer.local_wallpapser_columns);

            position = adapterMenuInfo.position;
            row = position / colums;
            column = (position + 1) % colums;
            packageName = appInfo.getPkgName();
            switch (item.getItemId()) {
                case ITEM_OPEN:
                    if (context != null && !TextUtils.isEmpty(packageName)) {
                        PackageManager packageManager = context.getPackageManager();
                        startActivity(packageManager.getLaunchIntentForPackage(packageName));
                    }
                    break;
                case ITEM_DETAIL:
                    if (context != null) {
                        AppDetailsLauncher.showAppDetails(context, packageName);
                    }
                    break;
                case ITEM_UNINSTALL:
                    if (context != null && !TextUtils.isEmpty(packageName)) {
                        AppUninstaller.uninstall(context, packageName);
                    }
                    break;
                case ITEM_DETAIL_MORE:
                    // Builds four lines: the app name, then the last update time, first install
                    // time and signatures, each shown as "label:value". The two times go through
                    // different formatters. The text is shown in an AppPropertyDialogFragment
                    // under the tag "app_property".
                    String lastUpdateTime = DeviceUtils.formatDateTime(appInfo.getLastUpdateTime());
                    String firstInstallTime = FileExtensionReader.formatTime(appInfo.getFirstInstallTime());
                    String signatures = DeviceUtils.getSignatures(context, packageName, false);

                    StringBuffer sb = new StringBuffer();
                    sb.append(appInfo.getName());
                    sb.append('\n');
                    sb.append("Last Update" + ":" + lastUpdateTime);
                    sb.append('\n');
                    sb.append("First Install" + ":" + firstInstallTime);
                    sb.append('\n');
                    sb.append("Signatures" + ":" + signatures);
                    AppPropertyDialogFragment f = AppPropertyDialogFragment.newInstance(sb.toString(), packageName, null);
                    f.show(getChildFragmentManager(), "app_property");
                    break;
                default:
                    break;
            }
            // After a handled item, super's return value decides whether other fragments still see
            // the selection.
            return super.onContextItemSelected(item);
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getActivity();
        if (context != null) {
            // Only reached with an attached activity, so preferences and the database are not set
            // up when getActivity() is null.
            SharedPreferences pref = context.getSharedPreferences("preferences_user", Context.MODE_PRIVATE);
            if (pref != null) {
                sortAscend = pref.getBoolean("key_app_is_sort_ascend", true);
                // The sort type is stored as the enum ordinal, and its default is the current
                // sortType (NAME). The loop maps the number back: a stored 2 picks the third
                // constant in declaration order, and a number matching no constant leaves NAME.
                // Reordering the enum changes what saved values mean.
                int sortChoice = pref.getInt("key_app_is_sort_type", sortType.ordinal());
                for (AppSortDialogFragment.SortType type : AppSortDialogFragment.SortType.values()) {
                    if (type.ordinal() == sortChoice) {
                        sortType = type;
                        break;
                    }
                }
            }

            // Opens the "dolphin-greendao-db" database. Each step needs the previous one: writable
            // database, then master, then session, then the AppInfo DAO.
            helper = new DaoMaster.DevOpenHelper(context, "dolphin-greendao-db", null);
            db = helper.getWritableDatabase();
            daoMaster = new DaoMaster(db);
            daoSession = daoMaster.newSession();
            appDao = daoSession.getAppInfoDao();
        }

        mReceiver = new PackageChangeReceiver();
        // Changes simply reload through the apps request, while removals also purge the stale row
        // first.
        mReceiver.setListener(new PackageChangeReceiver.PackageChangeListener() {
            @Override
            public void onPackageChanged(String packagename) {
                launchRequest(MediaRequests.getAppsRequest());
            }

            @Override
            public void onPackageRemoved(String packagename) {
                // 被删除的application的packagename
                Context context = AppsFragment.this.getActivity();
                if (context != null) {
                    // Deletes every row whose PkgName equals the removed package without detaching
                    // cached entities. The next query therefore no longer returns it.
                    QueryBuilder qb = appDao.queryBuilder();
                    qb.where(AppInfoDao.Properties.PkgName.eq(packagename));
                    qb.buildDelete().executeDeleteWithoutDetachingEntities();
                }

                launchRequest(MediaRequests.getAppsRequest());// 重新加载列表以更新界面
            }
        });
        // Package broadcasts carry a "package:" data URI, so this filter needs the data scheme or
        // none of the three actions would match.
        IntentFilter filter1 = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        filter1.addAction(Intent.ACTION_PACKAGE_REMOVED);
        filter1.addAction(Intent.ACTION_PACKAGE_CHANGED);
        filter1.addDataScheme("package");
        // The same receiver is registered with four filters. The single unregisterReceiver call in
        // onDestroy removes all of them together.
        if (context != null) {
            context.registerReceiver(mReceiver, filter1);

            IntentFilter filter2 = new IntentFilter();
            filter2.addAction(Intent.ACTION_EXTERNAL_APPLICATIONS_AVAILABLE);
            filter2.addAction(Intent.ACTION_EXTERNAL_APPLICATIONS_UNAVAILABLE);
            filter2.addAction(Intent.ACTION_LOCALE_CHANGED);
            filter2.addAction(Intent.ACTION_CONFIGURATION_CHANGED);
            context.registerReceiver(mReceiver, filter2);

            IntentFilter filter3 = new IntentFilter();
            filter3.addAction(SearchManager.INTENT_GLOBAL_SEARCH_ACTIVITY_CHANGED);
            context.registerReceiver(mReceiver, filter3);

            IntentFilter filter4 = new IntentFilter();
            filter4.addAction(SearchManager.INTENT_ACTION_SEARCHABLES_CHANGED);
            context.registerReceiver(mReceiver, filter4);
        }

        // The APK icon is used as the image for loading, failure and an empty URI.
        DisplayOptions.DisplayOptionsBuilder optionsBuilder = new DisplayOptions.DisplayOptionsBuilder();
        optionsBuilder.imageResOnFail = R.drawable.file_icon_apk;
        optionsBuilder.imageResForEmptyUri = R.drawable.file_icon_apk;
        optionsBuilder.imageResOnLoading = R.drawable.file_icon_apk;

        mOptions = optionsBuilder.
                bitmapConfig(Bitmap.Config.ARGB_8888).
                resetViewBeforeLoading(false).
                cacheInMemory(true).
                cacheOnDisk(true).
                imageScaleType(ImageScaleType.EXACTLY).
                bitmapConfig(Bitmap.Config.RGB_565).
                build();
        // The adapter is created before any view exists so that onCreateView can attach it. Its
        // first contents are the rows already stored, newest LastUpdateTime first, with OrderTag
        // (also descending) breaking ties.
        mWallpaperAdapter = new AppAdapter(getActivity());

        QueryBuilder<AppInfo> qb = appDao.queryBuilder();
        qb.orderDesc(AppInfoDao.Properties.LastUpdateTime, AppInfoDao.Properties.OrderTag);
        mWallpaperAdapter.setItems(qb.list());

        // The request's success arrives in onRequestSuccess, which re-reads the table into the
        // adapter.
        launchRequest(MediaRequests.getAppsRequest());
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v,
                                    ContextMenu.ContextMenuInfo menuInfo) {
        // The order values are Menu.NONE (0), Menu.FIRST (1), 2 and 4, which list Open, App info,
        // Uninstall and Properties in that order.
        menu.setHeaderIcon(R.drawable.ic_launcher);
        menu.add(0, ITEM_OPEN, Menu.NONE, R.string.open);
        menu.add(0, ITEM_DETAIL, Menu.FIRST, R.string.app_info);
        menu.add(0, ITEM_UNINSTALL, 2, R.string.uninstall);
        menu.add(0, ITEM_DETAIL_MORE, 4, R.string.properties);
        super.onCreateContextMenu(menu, v, menuInfo);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.app_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_app, container, false);

        this.mPullRefreshGridView = (GridView) rootView.findViewById(R.id.lwp_grid);
        if (showAnimation) {
            mPullRefreshGridView.setAdapter(mWallpaperAdapter);
        } else {
            mPullRefreshGridView.setAdapter(mWallpaperAdapter);
        }

        // Starts the exact activity recorded in the row by package and class name, not the
        // package's launch intent.
        this.mPullRefreshGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Context context = getActivity();
                if (context != null) {
                    AppInfo appInfo = (AppInfo) mWallpaperAdapter.getItem(position);
                    if (appInfo != null) {
                        Intent i = new Intent();
                        i.setClassName(appInfo.getPkgName(), appInfo.getClassName());
                        startActivity(i);
                    }
                }
            }

        });
        // GridView shows this view whenever the adapter count is 0, for example before the table
        // holds any rows.
        TextView emptyView = new TextView(getActivity());
        emptyView.setGravity(Gravity.CENTER);
        emptyView.setText(divstar.ico4a.R.string.app_name);
        mPullRefreshGridView.setEmptyView(emptyView);
        return rootView;
    }

    /**
     * Loading happens in onCreate, so there is nothing to do here.
     */
    @Override
    public void lazyLoad() {

    }

    @Override
    public void onDestroy() {
        // Mirrors the context guard used when the receivers were registered in onCreate.
        Context context = this.getActivity();
        if (context != null) {
            context.unregisterReceiver(mReceiver);
        }

        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_sort: {
                // Returning true consumes the action while the fragment is detached, since the
                // child fragment manager needs an attached fragment.
                if (!isAdded()) {
                    return true;
                }
                // The dialog opens with the current sort type and direction selected.
                AppSortDialogFragment sortFrag = AppSortDialogFragment.newInstance(sortType, sortAscend, true);

                sortFrag.setSortListener(new AppSortDialogFragment.SortListener() {
                    @Override
                    public void onSortChanged(AppSortDialogFragment.SortType sortType, boolean asc, DisplayType displayType) {
                        Log.e(TAG, sortType.toString());
                        AppsFragment.this.sortType = sortType;
                        AppsFragment.this.sortAscend = asc;
                        // Each case builds a fresh query ordered by a single column. Unqualified
                        // sortAscend reads the field just set from asc. NONE falls through to
                        // NAME, and SIGNATURES orders by the Digest column. None of these queries
                        // adds a tie-breaker.
                        switch (sortType) {
                            case NONE:
                            case NAME:
                                if (mWallpaperAdapter != null) {
                                    QueryBuilder qb = appDao.queryBuilder();
                                    if (sortAscend) {
                                        qb.orderAsc(AppInfoDao.Properties.Name);
                                    } else {
                                        qb.orderDesc(AppInfoDao.Properties.Name);
                                    }
                                    List<AppInfo> list = qb.list();
                                    mWallpaperAdapter.setItems(list);
                                }
                                break;
                            case LastUpdateTime:
                                if (mWallpaperAdapter != null) {
                                    QueryBuilder qb = appDao.queryBuilder();
                                    if (sortAscend) {
                                        qb.orderAsc(AppInfoDao.Properties.LastUpdateTime);
                                    } else {
                                        qb.orderDesc(AppInfoDao.Properties.LastUpdateTime);
                                    }
                                    List<AppInfo> list = qb.list();
                                    mWallpaperAdapter.setItems(list);
                                }

                                break;
                            case FirstInstallTime:
                                if (mWallpaperAdapter != null) {
                                    QueryBuilder qb = appDao.queryBuilder();
                                    if (sortAscend) {
                                        qb.orderAsc(AppInfoDao.Properties.FirstInstallTime);
                                    } else {
                                        qb.orderDesc(AppInfoDao.Properties.FirstInstallTime);
                                    }
                                    List<AppInfo> list = qb.list();
                                    mWallpaperAdapter.setItems(list);
                                }

                                break;
                            case SIGNATURES:
                                if (mWallpaperAdapter != null) {
                                    QueryBuilder qb = appDao.queryBuilder();
                                    if (sortAscend) {
                                        qb.orderAsc(AppInfoDao.Properties.Digest);
                                    } else {
                                        qb.orderDesc(AppInfoDao.Properties.Digest);
                                    }
                                    List<AppInfo> list = qb.list();
                                    mWallpaperAdapter.setItems(list);
                                }
                                break;
                        }
                    }
                });
                sortFrag.show(getChildFragmentManager(), "appSort");
                break;
            }
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        // Registration follows resume and pause, so the grid's long press opens this menu only
        // while the fragment is resumed.
        unregisterForContextMenu(mPullRefreshGridView);
        super.onPause();
    }

    @Override
    public void onRequestFailed(Request request, Bundle resultData, int statusCode) {
    }

    @Override
    public void onRequestSuccess(Request request, Bundle resultData) {
        switch (request.getRequestType()) {
            // Only request type 106 is handled; any other type is ignored. This reload always uses
            // the default newest-update ordering, which replaces any order chosen in the sort
            // dialog.
            case 106:
                if (mWallpaperAdapter != null) {
                    QueryBuilder<AppInfo> qb = appDao.queryBuilder();
                    qb.orderDesc(AppInfoDao.Properties.LastUpdateTime, AppInfoDao.Properties.OrderTag);
                    List<AppInfo> list = qb.list();
                    mWallpaperAdapter.setItems(list);
                }
                break;
        }
    }


    @Override
    public void onResume() {
        registerForContextMenu(mPullRefreshGridView);
        super.onResume();
    }


    /**
     * Backs the grid with a list of AppInfo rows and binds each cell's title and icon.
     */
    public class AppAdapter extends BaseAdapter {
        public static final String logTag = "AppAdapter";
        public List<AppInfo> items;
        public ImageLoader imageLoader = ImageLoader.getInstance();
        public Context context;
        public LayoutInflater inflater;

        public AppAdapter(Context context) {
            this.context = context;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            // A null list counts as empty, which makes the grid show its empty view.
            return items == null ? 0 : items.size();
        }

        @Override
        public Object getItem(int position) {
            return items == null ? null : items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The id equals the position, so an app's id changes whenever the list is re-sorted.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder vh;
            // New cells are inflated once and their views cached in a ViewHolder tag, and recycled
            // cells reuse that tag. The icon and title ids come from a different R class than the
            // layout.
            if (convertView == null) {
                vh = new ViewHolder();
                convertView = inflater.inflate(R.layout.lwp_item, parent, false);
                vh.icon = (ImageView) convertView.findViewById(divstar.ico4a.R.id.icon);
                vh.title = (TextView) convertView.findViewById(divstar.ico4a.R.id.title);
                vh.nowTag = (ImageView) convertView.findViewById(R.id.nowTag);
                convertView.setTag(vh);
            } else {
                vh = (ViewHolder) convertView.getTag();
            }
            // An anonymous class needs a final reference, and convertView is reassigned above, so
            // the palette callback captures this copy.
            final View tempView = convertView;
            AppInfo item = items.get(position);
            vh.title.setText(item.getName());
            // The default of 72 stays when there is no activity or the dimension is missing.
            // Otherwise the pixel size is divided by density: a 144 px dimension at density 3
            // gives 48.
            int iconSize = 72;
            Context activity = getActivity();
            if (activity != null) {
                Resources r = activity.getResources();
                if (r != null) {
                    try {
                        iconSize = (int) (r.getDimension(R.dimen.file_icon_size) / r.getDisplayMetrics().density);
                    } catch (Resources.NotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }

            // The existing params are changed in place without setLayoutParams, so the new size
            // applies at the next layout pass.
            ViewGroup.LayoutParams params = vh.icon.getLayoutParams();
            if (params != null) {
                params.width = iconSize;
                params.height = iconSize;
            }

            byte[] b = item.getIcon();
            // Starts true whenever the adapter has a context. It ends false if the package lookup
            // throws or returns null, and that routes the cell to the database fallback below.
            boolean isLoadFromPackage = context != null;
            if (isLoadFromPackage) {
                boolean isError = false;
                PackageInfo packageInfo = null;
                try {
                    // Any Throwable is caught, so a lookup failure only marks the error and never
                    // escapes getView.
                    packageInfo = context.getPackageManager().getPackageInfo(item.getPkgName(), 0);
                } catch (PackageManager.NameNotFoundException e) {
                    isError = true;
                    e.printStackTrace();
                } catch (Throwable e) {
                    isError = true;
                    e.printStackTrace();
                }
                if (packageInfo != null) {
                    Log.w(logTag, "load PackageInfo: " + item.getPkgName());
                    // The icon is loaded from the PackageInfo, with the APK icon shown until it
                    // arrives.
                    ImageRequestBuilder.with(vh.icon).load(packageInfo).placeholder(R.drawable.file_icon_apk).into(vh.icon);
                } else {
                    isError = true;
                    Log.w(logTag, "failed getPackageInfo: " + item.getPkgName());
                }
                isLoadFromPackage = !isError;
            }

            // Fall back to the icon bytes stored in the database
            if (!isLoadFromPackage && b != null) {
                // An empty array is skipped. decodeByteArray returns null for bytes it cannot
                // decode, and then setImageBitmap(null) leaves the icon blank.
                if (b.length > 0) {
                    Bitmap bmp = BitmapFactory.decodeByteArray(b, 0, b.length);
                    if (bmp != null) {
                        BitmapWrapper bitmapWrapper = BitmapWrapper.from(bmp);
                        // Colours the whole cell background with the bitmap's swatch color,
                        // passing R.color.transparent to getSwatchColor.
                        bitmapWrapper.generate(new BitmapWrapper.PaletteListener() {
                            @Override
                            public void onGenerated(BitmapWrapper palette) {
                                int swatchRgb = palette.getSwatchColor(getResources().getColor(R.color.transparent));
                                tempView.setBackgroundColor(swatchRgb);
                            }
                        });
                    }
                    vh.icon.setImageBitmap(bmp);
                }
            }
            return convertView;
        }

        /**
         * Keeps the caller's list reference rather than a copy and tells the grid to redraw.
         */
        public void setItems(List<AppInfo> initialItems) {
            items = initialItems;
            notifyDataSetChanged();
        }

        /**
         * Caches a cell's views so that recycled cells skip findViewById.
         */
        public class ViewHolder {
            public TextView title;
            public ImageView icon;
            public ImageView nowTag;
        }
    }
}
