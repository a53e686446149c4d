/*
 * Shows the live wallpaper entries stored in a greenDAO table as a grid, ordered by OrderTag, and
 * lets the user open or uninstall them. onCreate opens the database, registers a
 * PackageChangeReceiver, builds the image options, fills the adapter from the table and launches a
 * MediaRequests request. When a request whose ƽ is 105 succeeds, onRequestSuccess reruns the same
 * ordered query and swaps the adapter's list. Package add and remove events re-launch that
 * request; a remove first drops the package's rows. Tapping an item or choosing the open menu
 * entry hands the package name and row id to AppLauncher.
 */
package com.tellevo.app;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.talbetor.base.BaseFragment;
import cn.talbetor.greendao.LiveWallpaperDao;

import com.tellevo.file.R;
import com.foxykeep.datadroid.requestmanager.Request;

import java.util.List;

import u262.u52c_2;

import utils.AppUninstaller;
import util.AppLauncher;

import cn.talbetor.greendao.DaoMaster;
import cn.talbetor.greendao.DaoSession;
import cn.talbetor.greendao.LiveWallpaper;

import requests.MediaRequests;
import core.PackageChangeReceiver;

/**
 * lwpDao and the other database fields are set only in onCreate, and only when an activity is
 * attached; every later query goes through lwpDao.
 */
public class LiveWallpaperFragment extends BaseFragment {

    private static final String TAG = "LiveWallpaperFragment";
    /**
     * Opened in onCreate in this order: helper, db, daoMaster, daoSession, then lwpDao, since each
     * is built from the one before it.
     */
    private DaoMaster daoMaster;
    private DaoSession daoSession;
    private LiveWallpaperDao lwpDao;

    private SQLiteDatabase db;
    private DaoMaster.DevOpenHelper helper;

    /**
     * Assigned in onCreateView; onResume and onPause pass it to register and unregister the
     * context menu.
     */
    private GridView mPullRefreshGridView;
    /**
     * One receiver instance is registered with several filters in onCreate; its listener triggers
     * the database cleanup and the grid refreshes.
     */
    private PackageChangeReceiver mReceiver;
    /**
     * Created in onCreate, before onCreateView attaches it to the grid, so the grid gets an
     * adapter that already holds the first query result.
     */
    private WallpaperAdapter mWallpaperAdapter;
    /**
     *
     * create menu item
     */
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v,
                                    ContextMenu.ContextMenuInfo menuInfo) {

        // Both entries share group 0.
        int groupId = 0;

        menu.setHeaderIcon(R.drawable.ic_launcher);

        //指定菜单项的ID及菜单项排序
        menu.add(groupId, ITEM_SET_AS_LWP, 0, R.string.open);
        // The order values 0 and 1 place open above uninstall.
        menu.add(groupId, ITEM_UNINSTALL, 1, R.string.uninstall);
        super.onCreateContextMenu(menu, v, menuInfo);
    }
    /**
     *
     * menu item selected handler
     */
    private static final int ITEM_SET_AS_LWP = 1001;
    private static final int ITEM_UNINSTALL = 1002;
    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // Context item selections are offered to every fragment in turn, so a fragment that is not
        // visible returns false and leaves the item to the visible one.
        if (!getUserVisibleHint()) {
            return false;
        }

        final FragmentActivity activity = getActivity();
        AdapterView.AdapterContextMenuInfo menuInfo = null;
        ContextMenu.ContextMenuInfo temp = item.getMenuInfo();
        // Only an AdapterContextMenuInfo carries the grid position needed below; any other menu
        // info returns false.
        if (temp != null && temp instanceof AdapterView.AdapterContextMenuInfo) {
            menuInfo = (AdapterView.AdapterContextMenuInfo) temp;
        } else {
            return false;
        }
        // getItem returns null while the adapter has no list, which the next check turns into
        // false.
        final LiveWallpaper wallpaper = (LiveWallpaper) mWallpaperAdapter
                .getItem(menuInfo.position);
        if (wallpaper == null) {
            return false;
        }
        final int columnCount = getResources().getInteger(
                R.integer.local_wallpapser_columns);
        int row = menuInfo.position / columnCount;
        int column = (menuInfo.position + 1) % columnCount;
        // Both actions work from this package name.
        final String pkgName = wallpaper.getPkgName();

        switch (item.getItemId()) {
            case ITEM_SET_AS_LWP:
                if (activity != null) {
                    // Same call as a grid tap: package name plus the row id.
                    AppLauncher.launchApp(activity,pkgName,wallpaper.getId());
                }
                break;
            case ITEM_UNINSTALL:
                // A null or empty package name skips the uninstall.
                if (!TextUtils.isEmpty(pkgName)) {
                    AppUninstaller.uninstall(activity, pkgName);
                }
                break;
        }
        // Returns super's result rather than true, even after handling the item.
        return super.onContextItemSelected(item);
    }

    /**
     *
     * on created
     */
    public static u52c_2 mImageLoader = u52c_2.ފ();;
    public static u262.u52a_2 mOptions = null;
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context mContext = getActivity();
        if(mContext != null){
            // Opens or creates the table file by this name; the writable handle is needed because
            // the removal callback changes rows.
            helper = new DaoMaster.DevOpenHelper(mContext, "dolphin-greendao-db", null);
            db = helper.getWritableDatabase();
            daoMaster = new DaoMaster(db);
            daoSession = daoMaster.newSession();
            lwpDao = daoSession.getLiveWallpaperDao();
        }
        // Created even without an activity, but each registerReceiver below runs only when
        // mContext is non-null.
        mReceiver = new PackageChangeReceiver();
        mReceiver.setListener(new PackageChangeReceiver.PackageChangeListener() {

            @Override
            public void onPackageRemoved(String packageName) {
                // Checks that the fragment is still attached before touching the table.
                Context mContext = getActivity();
                if(mContext != null){
                    // drop the stored entries of the removed package
                    u750.u783_2 qb = lwpDao.ࡣ();
                    qb.ޛ(LiveWallpaperDao.Properties.PkgName.Ԩ(packageName));
                    qb.Ԯ().ԭ();
                }
                launchRequest(MediaRequests.createRequest()); // refresh grid
            }

            @Override
            public void onPackageAdded(String packageName) {
                // No rows change for an added package; the request alone refreshes the grid.
                launchRequest(MediaRequests.createRequest()); // refresh grid
            }
        });

        IntentFilter changeFilter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        changeFilter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        changeFilter.addAction(Intent.ACTION_PACKAGE_CHANGED);
        // Package broadcasts carry a package: URI, so the filter matches them only with this
        // scheme.
        changeFilter.addDataScheme("package");
        if(mContext != null){
            mContext.registerReceiver(mReceiver, changeFilter);
        }

        // Kept apart from the package filter because these broadcasts carry no package: data and
        // would not match a filter that requires that scheme.
        IntentFilter sdioFilter = new IntentFilter();
        sdioFilter.addAction(Intent.ACTION_EXTERNAL_APPLICATIONS_AVAILABLE);
        sdioFilter.addAction(Intent.ACTION_EXTERNAL_APPLICATIONS_UNAVAILABLE);
        sdioFilter.addAction(Intent.ACTION_LOCALE_CHANGED);
        sdioFilter.addAction(Intent.ACTION_CONFIGURATION_CHANGED);
        if(mContext != null){
            mContext.registerReceiver(mReceiver, sdioFilter);
        }

        IntentFilter searchChangeFilter = new IntentFilter();
        searchChangeFilter.addAction("android.search.action.GLOBAL_SEARCH_ACTIVITY_CHANGED");
        if(mContext != null){
           mContext.registerReceiver(mReceiver, searchChangeFilter);
        }
        // A fresh filter, so the second search action is registered on its own.
        searchChangeFilter = new IntentFilter();
        searchChangeFilter.addAction("android.search.action.SEARCHABLES_CHANGED"); // SearchManager. INTENT_ACTION_SEARCHABLES_CHANGED

        if(mContext != null){
           mContext.registerReceiver(mReceiver, searchChangeFilter);
        }
        // display options for icons loaded by path
        u262.u52a_2.u528_2 builder = new u262.u52a_2.u528_2();
        // The same APK drawable is set in all three fields.
        builder.ԩ = R.drawable.file_icon_apk;
        builder.Ԩ = R.drawable.file_icon_apk;
        builder.Ϳ = R.drawable.file_icon_apk;
        builder.ԭ = false;
        builder.ԯ = true;
        builder.Ԯ = false;
        builder.֏ = u248.u52c_2.EXACTLY;

        // Options are built with RGB_565 bitmaps and stored in the static mOptions.
        mOptions = builder.ވ(Bitmap.Config.RGB_565).މ();
        mWallpaperAdapter = new WallpaperAdapter(getActivity());
        // Fills the grid straight from the table, ordered by OrderTag, before the request below
        // completes.
        u750.u783_2<LiveWallpaper> qb = lwpDao.ࡣ();
        qb.ސ(LiveWallpaperDao.Properties.OrderTag);
        mWallpaperAdapter.setItems(qb.ފ());
        // The result arrives in onRequestSuccess, which reloads the list.
        launchRequest(MediaRequests.createRequest()); // refresh grid
    }
    /**
     * create view
     */

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container, final Bundle savedInstanceState) {
        // Inflated with a null parent.
        final View view = inflater.inflate(R.layout.fragment_lwp, null);
        mPullRefreshGridView = (GridView) view.findViewById(R.id.lwp_grid);
        // init adapter
        mPullRefreshGridView.setAdapter(mWallpaperAdapter);
        mPullRefreshGridView
                .setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {
                        final FragmentActivity activity = getActivity();
                        if (activity != null) {
                            LiveWallpaper wallpaper = (LiveWallpaper) mWallpaperAdapter.getItem(position);
                            if (wallpaper != null) {
                                AppLauncher.launchApp(activity,wallpaper.getPkgName(),wallpaper.getId());
                            }
                        }
                    }
                });
        // The grid shows the android.R.id.empty view while the adapter count is 0.
        mPullRefreshGridView.setEmptyView(view
                .findViewById(android.R.id.empty));
        return view;
    }
    /**
     *
     * on destory
     */
    @Override
    public void onDestroy() {
        Context mContext = getActivity();
        if(mContext != null){
            // Needs an attached activity; with none, the receiver stays registered.
            mContext.unregisterReceiver(mReceiver);
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // Pairing this with onPause keeps the context menu tied to the resumed state.
        registerForContextMenu(mPullRefreshGridView);
        super.onResume();
    }

    @Override
    public void onPause() {
        unregisterForContextMenu(mPullRefreshGridView);
        super.onPause();
    }

    /**
     * Inner class, so getView can call getActivity() and read the static image fields.
     */
    public class WallpaperAdapter extends BaseAdapter {

        public u52c_2 imageLoader = u52c_2
                .ފ();
        public static final String LOG_TAG = "LwpAdapter";
        public LayoutInflater inflater;
        public List<LiveWallpaper> items;

        public Context context;

        public WallpaperAdapter(Context context) {
            this.context = context;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            // A null list counts as empty, so the grid draws nothing before setItems.
            return items == null ? 0 : items.size();
        }

        @Override
        public Object getItem(int position) {
            // A null list gives null; an index past the end of a list throws.
            return items == null ? null : items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The id is the position, not the row id; callers read getId() from the item itself.
            return position;
        }

        /**
         * Stores the caller's list reference, not a copy, and redraws the grid.
         */
        public void setItems(List<LiveWallpaper> items) {
            this.items = items;
            notifyDataSetChanged();
        }

        public class ViewHolder {
            public ImageView icon;
            public TextView title;
            public ImageView nowTag;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            final List<LiveWallpaper> items = this.items;
            ViewHolder holder;
            // A new row inflates the layout and caches its three views in a holder; a recycled row
            // reads the holder back from its tag.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.lwp_item, null);
                holder.icon = (ImageView) convertView.findViewById(divstar.ico4a.R.id.icon);
                holder.title = (TextView) convertView.findViewById(divstar.ico4a.R.id.title);
                holder.nowTag = (ImageView) convertView.findViewById(R.id.nowTag);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // items is non-null here because getCount returns 0 for a null list, so the grid
            // requests no rows.
            final LiveWallpaper item = items.get(position);

            holder.title.setText(item.getTitle());
            // The fallback is 72; if found, the dimension is divided by density, e.g. 144 at
            // density 2.0 gives 72.
            int iconSize = 72;
            Context mContext = getActivity();
            if (mContext != null) {
                android.content.res.Resources rs = mContext.getResources();
                if (rs != null) {
                    try {
                        iconSize = (int) (rs.getDimension(R.dimen.file_icon_size) / rs
                                .getDisplayMetrics().density);
                    } catch (android.content.res.Resources.NotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }
            ViewGroup.LayoutParams layout = holder.icon.getLayoutParams();
            if (layout != null) {

                layout.width = iconSize;
                layout.height = iconSize;
            }
            // Package loading is tried whenever the adapter got a non-null context.
            boolean loadByPackage = false;
            if (context != null) {
                loadByPackage = true;
            }
            if (loadByPackage) {
                PackageInfo pi = null;
                try {
                    // getPackageInfo throws NameNotFoundException when the package is not
                    // installed; any other Throwable is also caught, leaving pi null.
                    pi = context.getPackageManager().getPackageInfo(
                                item.getPkgName(), 0);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                // An installed package has its icon loaded from its PackageInfo, with the APK
                // drawable as placeholder.
                if (pi != null) {
                    Log.w(LOG_TAG,
                            "load PackageInfo: " + item.getPkgName());
                    uf4b.u782_2.ؠ(holder.icon)
                            .ހ(pi).ࢻ(
                            R.drawable.file_icon_apk).ჾ(holder.icon);
                } else {
                    Log.w(LOG_TAG,
                            "failed getPackageInfo: " + item.getPkgName());
                    // Switches to the stored icon path below.
                    loadByPackage = false;
                }
            }

            if (!loadByPackage) {
                // Uses the static loader and mOptions, not this adapter's own imageLoader field.
                mImageLoader.ހ(item.getIconPath(),
                        holder.icon, mOptions, null);
            }


            // mark the item that is the current live wallpaper
            boolean isNow = false;
            // getWallpaperInfo returns null when the current wallpaper is not a live one, so no
            // item gets the tag.
            WallpaperInfo wpi = WallpaperManager.getInstance(mContext).getWallpaperInfo();
            String pkg = item.getPkgName();
            // An entry with no package name is never marked.
            if(pkg != null && wpi != null && pkg.equals(wpi.getPackageName())){
                isNow = true;
            }

            // GONE rather than INVISIBLE, so unmarked rows keep no space for the tag.
            holder.nowTag.setVisibility(isNow ? View.VISIBLE : View.GONE);
            return convertView;
        }
    }
    @Override
    public void lazyLoad() {

    }
    @Override
    public void onRequestFailed(Request request, Bundle resultData, int responseCode) {
    }

    @Override
    public void onRequestSuccess(Request request, Bundle resultData) {
        // Only 105 is handled; other results change nothing.
        switch (request.ƽ) {
            case 105:
            {
                // reload the grid from the database
                if (mWallpaperAdapter != null) {
                    // Same ordered query as in onCreate, so the grid reflects rows added or
                    // dropped since then.
                    u750.u783_2<LiveWallpaper> qb = lwpDao.ࡣ();
                    qb.ސ(LiveWallpaperDao.Properties.OrderTag);
                    mWallpaperAdapter.setItems(qb.ފ());
                }
            }
            break;
        }
    }
}
