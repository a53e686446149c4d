/*
 * Lists live wallpapers recorded in the app's database in a grid, using PackageAdapter in
 * wallpaper mode. onCreate opens the data source and registers a package and configuration
 * receiver. It also builds the static display options that the adapter's preview fallback reads,
 * then fills the adapter with a synchronous query and sends request 105, whose completion reruns
 * that query. A long-press menu starts the wallpaper's activity or uninstalls its package.
 */
package app.dialog;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.fragment.app.FragmentActivity;

import cn.talbetor.common.AndroidVersion;
import cn.talbetor.common.BaseOperation;
import cn.talbetor.common.ByteUtil;
import cn.talbetor.greendao.LiveWallpaper;
import cn.talbetor.room.AppDatabase_Impl;

import com.tellevo.base.BaseFragment;
import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.PackageChangeReceiver;
import com.tellevo.file.R;

import app.callbacks.DatabaseHelper;
import data.QueryTask;
import data.ScanCallback;

import imageloader.DisplayOptions;
import imageloader.DisplayOptionsBuilder;
import imageloader.ImageLoader;

import receivers.ReceiverListener;

import app.ui.ItemClickHandler;

import java.util.List;

import util.AsyncTaskRunner;

public class LiveWallpaperFragment extends BaseFragment {

    public GridView gridView;
    public ScanCallback database;
    public PackageAdapter adapter;

    /**
     * Static so PackageAdapter can read it; it stays null until the first onCreate, and each
     * onCreate replaces it.
     */
    public static DisplayOptions displayOptions;
    /**
     * One loader shared by every cell that shows a stored preview.
     */
    public static final ImageLoader imageLoader = ImageLoader.getInstance();

    public static final zu.LiveWallpaperFragmentCompanion Companion = new zu.LiveWallpaperFragmentCompanion();

    public PackageChangeReceiver receiver;

    @Override
    public final void onRequestFailed(Request request, Bundle resultData, int errorCode) {
    }

    @Override
    public final void onRequestFinished(Request request, Bundle resultData) {
        switch (request.requestType) {
        case 105:
            if (adapter != null) {
                // Same query as onCreate, rerun so the grid reflects whatever request 105 changed.
                adapter.setItems((List) (AsyncTaskRunner.query(database.db, true, false, new QueryTask(5))));
            }
            break;
        default:
            break;
        }
    }

    @Override
    public final void onDataLoadStart() {
    }

    @Override
    public final boolean onContextItemSelected(MenuItem item) {
        // Returning false while hidden lets the visible sibling fragment take the selection.
        if (!getUserVisibleHint()) {
            return false;
        }
        FragmentActivity activity = getActivity();

        ContextMenu.ContextMenuInfo menuInfo = item.getMenuInfo();
        if (menuInfo != null && menuInfo instanceof AdapterView.AdapterContextMenuInfo) {
            AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;
            LiveWallpaper lwp = (LiveWallpaper) adapter.getItem(info.position);
            if (lwp != null) {
                int columns = getResources().getInteger(R.integer.local_wallpapser_columns);
                int pos = info.position;
                int row = pos / columns;
                int column = (pos + 1) % columns;

                String pkgName = lwp.getPkgName();
                switch (item.getItemId()) {
                // Ids 1001 and 1002 match the entries added in onCreateContextMenu; the launch
                // passes both the package and class name stored with the row.
                case 1001:
                    if (activity != null) {
                        BaseOperation.launchActivity(activity, pkgName, lwp.getClsName());
                    }
                    break;
                case 1002:
                    // An empty package name skips uninstall because there is no package to remove.
                    if (!TextUtils.isEmpty(pkgName)) {
                        AndroidVersion.uninstall(activity, pkgName);
                    }
                    break;
                }
                return super.onContextItemSelected(item);

            }
        }

        return false;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final FragmentActivity activity = getActivity();
        if (activity != null) {
            database = DatabaseHelper.getDatabase("dolphin-greendao-db").getMediaThumbsDao();
        }

        // Same receiver setup as the app list: package broadcasts need the package data scheme to
        // match, and the data-less broadcasts go on separate filters.
        receiver = new PackageChangeReceiver();
        receiver.listener = new ReceiverListener(1, this);
        IntentFilter packageFilter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        packageFilter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        packageFilter.addAction(Intent.ACTION_PACKAGE_CHANGED);
        packageFilter.addDataScheme("package");
        if (activity != null) {
            ByteUtil.registerReceiver(activity, receiver, packageFilter);
            IntentFilter defaultFilter = new IntentFilter();
            defaultFilter.addAction("android.intent.action.EXTERNAL_APPLICATIONS_AVAILABLE");
            defaultFilter.addAction("android.intent.action.EXTERNAL_APPLICATIONS_UNAVAILABLE");
            defaultFilter.addAction("android.intent.action.LOCALE_CHANGED");
            defaultFilter.addAction("android.intent.action.CONFIGURATION_CHANGED");
            ByteUtil.registerReceiver(activity, receiver, defaultFilter);

            IntentFilter defaultSearchFilter = new IntentFilter();
            defaultSearchFilter.addAction("android.search.action.GLOBAL_SEARCH_ACTIVITY_CHANGED");
            ByteUtil.registerReceiver(activity, receiver, defaultSearchFilter);

            IntentFilter searchFilter = new IntentFilter();
            searchFilter.addAction("android.search.action.SEARCHABLES_CHANGED");
            ByteUtil.registerReceiver(activity, receiver, searchFilter);
        }

        // Loading, missing and failed previews all show the APK icon; previews are cached in
        // memory only and decoded as RGB_565, which takes two bytes per pixel instead of four.
        DisplayOptionsBuilder builder = new DisplayOptionsBuilder();
        int fileIconApk = R.drawable.file_icon_apk;
        builder.loadingImageRes = fileIconApk;
        builder.emptyImageRes = fileIconApk;
        builder.failImageRes = fileIconApk;
        builder.cacheInMemory = true;
        builder.cacheOnDisk = false;
        builder.scaleType = 5;
        builder.bitmapConfig(Bitmap.Config.RGB_565);
        displayOptions = new DisplayOptions(builder);

        // Built after displayOptions is set, so any cell bound later finds the options ready.
        adapter = new PackageAdapter(this, activity);
        adapter.setItems((List) (AsyncTaskRunner.query(database.db, true, false, new QueryTask(5))));

        Request request5 = new Request(105);
        sendRequest(request5);
    }

    @Override
    public final void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        menu.setHeaderIcon(R.drawable.ic_launcher);
        menu.add(0, 1001, 0, R.string.open);
        menu.add(0, 1002, 1, R.string.uninstall);
        super.onCreateContextMenu(menu, v, menuInfo);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_lwp, null);
        gridView = contentView.findViewById(R.id.lwp_grid);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new ItemClickHandler(2, this));
        // The empty view comes from the layout itself and is shown while the query returns no
        // wallpapers.
        gridView.setEmptyView(contentView.findViewById(android.R.id.empty));

        return contentView;
    }

    @Override
    public final void onDestroy() {
        Context context = getActivity();
        if (context != null) {
            // One call removes every filter registered for this receiver.
            context.unregisterReceiver(receiver);
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // Pairs with onResume so long-press menus stay attached only while this fragment is
        // running.
        unregisterForContextMenu(gridView);
        super.onPause();
    }

    @Override
    public final void onResume() {
        registerForContextMenu(gridView);
        super.onResume();
    }
}
