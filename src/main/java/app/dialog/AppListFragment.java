/*
 * Shows installed apps from a local database table in a grid and acts on them through a long-press
 * menu and a sort dialog. onCreate restores the saved sort choice, opens the DAO, and registers a
 * receiver for package and configuration broadcasts. It then fills the adapter synchronously from
 * the table before sending request 106, and when that request finishes the adapter is refilled
 * from the same table. onCreateView attaches the adapter built in onCreate, so onCreate must run
 * first. The receiver is released in onDestroy, and the context menu is attached only between
 * onResume and onPause.
 */
package app.dialog;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.ui2.MultiAdapter;

import cn.talbetor.common.AndroidVersion;
import cn.talbetor.common.BaseOperation;
import cn.talbetor.common.ByteUtil;
import cn.talbetor.greendao.AppInfo;

import com.tellevo.base.BaseFragment;
import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.PackageChangeReceiver;
import com.tellevo.file.R;

import app.callbacks.DatabaseHelper;
import callbacks.AppUtil;

import events.ItemClickListener;

import formatting.DateFormatter;

import imageloader.ImageLoader;

import app.crypto.gcm.Address;

import system.AppDetails;

public class AppListFragment extends BaseFragment {

    public GridView gridView;
    public AppUtil database;
    public PackageAdapter adapter;

    public PackageChangeReceiver receiver;

    public static final int defaultSortIndex = 0;
    /** Read by MultiAdapter when a package is added, before it sends request 106. */
    public static int requestType;
    /**
     * Restored from preferences in onCreate and handed to the sort dialog; NAME stays when no
     * valid value is stored.
     */
    public SortType sortType = SortType.NAME;
    public boolean sortAscending = true;

    public final boolean useGridMode = true;

    static {
        ImageLoader.getInstance();
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        // Without this flag the host never calls onCreateOptionsMenu, so the sort action would not
        // appear.
        setHasOptionsMenu(true);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public final void onRequestFailed(Request request, Bundle resultData, int errorCode) {
    }

    @Override
    public final void onRequestFinished(Request request, Bundle resultData) {
        // Only request 106 refreshes the list; other request types are ignored.
        switch (request.requestType) {
        case 106:
            if (adapter != null) {
                adapter.setItems(database.loadAll());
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
        // Context menu selections are offered to each fragment in turn; returning false while this
        // fragment is not the visible one lets a sibling fragment handle the same selection.
        if (!getUserVisibleHint()) {
            return false;
        }
        FragmentActivity activity = getActivity();

        ContextMenu.ContextMenuInfo menuInfo = item.getMenuInfo();
        // Only menus raised from an adapter view carry the row position; any other menu info is
        // left unhandled.
        if (menuInfo != null && menuInfo instanceof AdapterView.AdapterContextMenuInfo) {
            AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;
            AppInfo fileItem = (AppInfo) adapter.getItem(info.position);
            if (fileItem != null) {
                int columns = getResources().getInteger(R.integer.local_wallpapser_columns);
                int pos = info.position;
                int row = pos / columns;
                int column = (pos + 1) % columns;

                String pkgName = fileItem.getPkgName();
                switch (item.getItemId()) {
                // Ids 10001 to 10004 are the entries added in onCreateContextMenu, kept apart from
                // the wallpaper fragment's 1001 and 1002 so neither fragment acts on the other's
                // entries.
                case 10001:
                    if (activity != null && !TextUtils.isEmpty(pkgName)) {
                        Intent launchIntent = activity.getPackageManager().getLaunchIntentForPackage(pkgName);
                        if (launchIntent != null) {
                            startActivity(launchIntent);
                        }
                    }
                    break;
                case 10002:
                    if (activity != null) {
                        AppDetails.openAppInfo(activity, pkgName);
                    }
                    break;
                case 10003:
                    if (activity != null && !TextUtils.isEmpty(pkgName)) {
                        AndroidVersion.uninstall(activity, pkgName);
                    }
                    break;
                case 10004:
                    Long lastUpdateTime = fileItem.getLastUpdateTime();
                    // getClass dereferences the boxed time, so a row stored without it fails here
                    // with NullPointerException before any dialog text is built.
                    lastUpdateTime.getClass();
                    Long firstInstallTime = fileItem.getFirstInstallTime();
                    firstInstallTime.getClass();
                    int flags = BaseOperation.flags;
                    String lastUpdateTimeStr = DateFormatter.format(getContext(), lastUpdateTime, "yyyy-MM-dd HH:mm:ss");
                    String firstInstallTimeStr = DateFormatter.format(getContext(), firstInstallTime, "yyyy-MM-dd HH:mm:ss");
                    // Dialog text is three labelled lines, e.g. Last Update:<time>, First
                    // Install:<time>, Signatures:<list>, with both times formatted as yyyy-MM-dd
                    // HH:mm:ss.
                    StringBuffer sb = new StringBuffer();
                    sb.append("Last Update:");
                    sb.append(lastUpdateTimeStr);

                    sb.append("\nFirst Install:");
                    sb.append(firstInstallTimeStr);

                    sb.append("\nSignatures:");
                    sb.append(BaseOperation.getSignatures(activity, pkgName, false));

                    AppPropertyDialog appPropertyDialog = AppPropertyDialog.newInstance(pkgName, fileItem.getName(), fileItem.getCategoryTitle(), sb.toString(), fileItem.getVersionCode());
                    appPropertyDialog.show(getChildFragmentManager(), "app_property");

                    break;
                }
                // Handled and unknown ids alike return the base class result rather than true.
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

            // Example: a stored sort type of 1 selects the SortType whose ordinal is 1; a missing
            // key defaults to NAME's ordinal, and an ordinal with no matching constant leaves NAME
            // in place.
            SharedPreferences sp = activity.getSharedPreferences("preferences_user", Context.MODE_PRIVATE);
            if (sp != null) {
                sortAscending = sp.getBoolean("key_app_is_sort_ascend", true);
                int defString = sortType.ordinal();
                int typeInt = sp.getInt("key_app_is_sort_type", defString);
                SortType[] allTypes = SortType.values();
                for (SortType aType : allTypes) {
                    if (aType.ordinal() == typeInt) {
                        sortType = aType;
                        break;
                    }
                }
            }

            database = DatabaseHelper.getDatabase("dolphin-greendao-db").getFileItemDao();
        }

        // One receiver instance serves all four filters below, and its listener is built with this
        // fragment.
        receiver = new PackageChangeReceiver();
        receiver.listener = new MultiAdapter(3, this);
        IntentFilter packageFilter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        packageFilter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        packageFilter.addAction(Intent.ACTION_PACKAGE_CHANGED);
        // Package broadcasts carry a package: data URI, and an intent with data matches only a
        // filter naming its scheme, so without this line installs and removals would never arrive.
        packageFilter.addDataScheme("package");
        if (activity != null) {
            ByteUtil.registerReceiver(activity, receiver, packageFilter);
            // These broadcasts carry no data, so they need filters with no data scheme; adding
            // them to packageFilter would stop them matching.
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

        BitmapFactory.Options decodingOptions = new BitmapFactory.Options();
        decodingOptions.inPurgeable = true;
        decodingOptions.inInputShareable = true;

        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        if (config == null) {
            throw new IllegalArgumentException("bitmapConfig can't be null");
        }
        decodingOptions.inPreferredConfig = config;

        config = Bitmap.Config.RGB_565;
        if (config == null) {
            throw new IllegalArgumentException("bitmapConfig can't be null");
        }
        decodingOptions.inPreferredConfig = config;

        // Filled from the table straight away so the grid has content before request 106
        // completes.
        adapter = new PackageAdapter(this, activity);
        adapter.setItems(database.loadAll());

        Request request3 = new Request(106);
        sendRequest(request3);
    }


    @Override
    public final void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        menu.setHeaderIcon(R.drawable.ic_launcher);
        menu.add(0, 10001, 0, R.string.open);
        menu.add(0, 10002, 1, R.string.app_info);
        menu.add(0, 10003, 2, R.string.uninstall);
        // Order values 0, 1, 2 and 4 set display order, so inspect is always listed last.
        menu.add(0, 10004, 4, R.string.menu_inspect);
        super.onCreateContextMenu(menu, v, menuInfo);
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.app_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_app, container, false);
        gridView = contentView.findViewById(R.id.lwp_grid);
        if (useGridMode) {
            gridView.setAdapter(adapter);
        } else {
            gridView.setAdapter(adapter);
        }
        gridView.setOnItemClickListener(new ItemClickListener(2, this));
        TextView emptyView = new TextView(getActivity());
        emptyView.setGravity(Gravity.CENTER);
        emptyView.setText(R.string.app_name);
        gridView.setEmptyView(emptyView);

        return contentView;
    }


    @Override
    public final void onDestroy() {
        Context context = getActivity();
        if (context != null) {
            // One unregister call removes every filter registered for this receiver on the
            // activity, so the several registrations made in onCreate need only this.
            context.unregisterReceiver(receiver);
        }
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_sort) {
            // getChildFragmentManager throws once the fragment is detached, so the tap is consumed
            // without showing the dialog.
            if (!isAdded()) return true;
            // The dialog opens on the current sort field and direction; its listener is built with
            // this fragment.
            SortDialog sortDialog = SortDialog.newInstance(sortType, sortAscending);
            sortDialog.sortListener = new Address(this);
            sortDialog.show(getChildFragmentManager(), "appSort");
        }
        return super.onOptionsItemSelected(item);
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
