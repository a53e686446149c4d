/*
 * Shows installed apps in a grid, filled from a local AppInfo table, with a long-press menu to
 * open an app, show its system info page, uninstall it or inspect it, plus a sort dialog. onCreate
 * restores the saved sort settings, opens the table and registers one package receiver for several
 * broadcast filters. It then builds the adapter, fills it with the rows already stored, and sends
 * request 106; when that request succeeds, onRequestSuccess reloads the rows. onCreateView
 * attaches the adapter created in onCreate, so onCreate must run first. The grid is registered for
 * the context menu between onResume and onPause, and onDestroy unregisters the receiver.
 */
package app.applist;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.talbetor.common.AppSettings;
import cn.talbetor.common.AppUtils;
import cn.talbetor.common.AppUtils2;
import cn.talbetor.greendao.AppInfo;

import com.tellevo.base.BaseFragment;
import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.PackageReceiver;
import com.tellevo.file.R;

import app.callbacks.DatabaseHelper;
import app.holder.JwtToken;

import app.dispatch3.ResultHolder;

import app.core.FileUtil2;

import app.core3.ResourceHolder;

import app.util3.AppInfoHelper;

public class AppListFragment extends BaseFragment {

	/**
	 * Matches the app mode that the AppGridAdapter(AppListFragment, ...) constructor sets.
	 */
	public static final int DEFAULT_MODE = 0;

	static {
		ResourceHolder.getSingleton();
	}

	public final boolean isGridMode = true;
	public GridView gridView;	
	public AppGridAdapter adapter;
	/**
	 * Assigned in onCreate only when the fragment has an activity; its loadAll rows are what the
	 * adapter displays.
	 */
	public JwtToken database;
	public PackageReceiver packageReceiver;

	/**
	 * Defaults until onCreate reads the saved values; both are handed to AppSortDialog as its
	 * starting selection.
	 */
	public ConflictResolveTask sortType = ConflictResolveTask.NAME;
	public boolean sortAscending = true;

	
	@Override
	public void loadData() {
		
	}
	
	@Override
	public void onRequestError(Request request, Bundle bundle, int code) {
		
	}
	
	@Override
	public void onRequestSuccess(Request request, Bundle bundle) {
		// 106 is the request sent at the end of onCreate; on success all rows are reloaded so the
		// grid shows the table's current contents. Other request types are ignored.
		switch (request.requestType) {
			case 106:
				if (adapter != null) {
					adapter.setItems(database.loadAll());
					return;
				}
				return;
		}	
	}
	
	@Override
	public void onActivityCreated(Bundle bundle) {
		// Without this call onCreateOptionsMenu is never invoked, and the sort action never
		// appears.
		setHasOptionsMenu(true);
		super.onActivityCreated(bundle);
	}

	@Override
	public boolean onContextItemSelected(MenuItem menuItem) {
		// Context-item selections are offered to every fragment of the activity in turn; a
		// fragment the user cannot see returns false so another one can handle the item.
		if (getUserVisibleHint()) {
			FragmentActivity activity = getActivity();
			ContextMenu.ContextMenuInfo menuInfo = menuItem.getMenuInfo();
			if (menuInfo != null && (menuInfo instanceof AdapterView.AdapterContextMenuInfo)) {
				AdapterView.AdapterContextMenuInfo adapterContextMenuInfo = (AdapterView.AdapterContextMenuInfo)menuInfo;
				AppInfo appInfo = (AppInfo)adapter.getItem(adapterContextMenuInfo.position);
				if (appInfo != null) {
					int integer = getResources().getInteger(R.integer.local_wallpapser_columns);
					int position = adapterContextMenuInfo.position;
					int row = position / integer;
					int column = (position + 1) % integer;
					String pkgName = appInfo.getPkgName();
					switch (menuItem.getItemId()) {
						case 10001:
							if (activity != null && !TextUtils.isEmpty(pkgName)) {
								PackageManager packageManager = activity.getPackageManager();
								Intent launchIntentForPackage = packageManager.getLaunchIntentForPackage(pkgName);
								// Packages without a launcher activity have no launch intent
								if (launchIntentForPackage != null) {
									startActivity(launchIntentForPackage);
								}
							}
							break;
						case 10002:
							if (activity != null) {
								AppInfoHelper.openAppInfo(activity, pkgName);
							}
							break;
						case 10003:
							if (activity != null && !TextUtils.isEmpty(pkgName)) {
								AppSettings.uninstallApp(activity, pkgName);
							}
							break;
						case 10004:
							// The getClass calls throw a NullPointerException right away if either
							// time is missing, before any formatting starts.
							Long lastUpdateTime = appInfo.getLastUpdateTime();
							lastUpdateTime.getClass();
							Long firstInstallTime = appInfo.getFirstInstallTime();
							firstInstallTime.getClass();
							Context context = getContext();
							int initFlag = AppUtils.initFlag;
							String formatDate = FileUtil2.formatDate(context, lastUpdateTime);
							String formatDate2 = FileUtil2.formatDate(getContext(), firstInstallTime);
							// Builds the detail text "Last Update:<date>\nFirst
							// Install:<date>\nSignatures:<info>", which the property dialog shows
							// alongside the package name, app name, category and version code.
							StringBuffer buffer = new StringBuffer();
							buffer.append("Last Update:");
							buffer.append(formatDate);
							buffer.append("\n");
							buffer.append("First Install:");
							buffer.append(formatDate2);
							buffer.append("\n");
							buffer.append("Signatures:");
							buffer.append(AppUtils.getSignatureInfo(activity, pkgName, false));
							String name = appInfo.getName();
							String categoryTitle = appInfo.getCategoryTitle();
							long versionCode = appInfo.getVersionCode();
							AppPropertyDialogFragment newInstance = AppPropertyDialogFragment.newInstance(pkgName, name, categoryTitle, buffer.toString(), versionCode);
							newInstance.D(getChildFragmentManager(), "app_property");
							break;
						default:
							break;
					}
					// Once an item has been handled, the result of the base class decides whether
					// the selection counts as consumed.
					return super.onContextItemSelected(menuItem);
				}
			}
		}
		return false;
	}
	
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		
		FragmentActivity activity = getActivity();
		if (activity != null) {		
			SharedPreferences sharedPreferences = activity.getSharedPreferences("preferences_user", 0);
			if (sharedPreferences != null) {
				sortAscending = sharedPreferences.getBoolean("key_app_is_sort_ascend", true);
				// The sort type is stored as an enum ordinal and matched against the constants; an
				// ordinal that matches none leaves sortType at NAME.
				int sortOrdinal = sharedPreferences.getInt("key_app_is_sort_type", sortType.ordinal());
				for (ConflictResolveTask sortType2 : ConflictResolveTask.values()) {
					if (sortType2.ordinal() == sortOrdinal) {
						sortType = sortType2;
						break;
					}
				}
			}
			database = DatabaseHelper.getDatabase("dolphin-greendao-db").getAppInfoDao();
		}

		// A single receiver instance is given a handler bound to this fragment and registered
		// under four filters.
		packageReceiver = new PackageReceiver();
		PackageReceiver packageReceiver = this.packageReceiver;
		packageReceiver.handler = new ScanResultAdapter(0, this);
		IntentFilter intentFilter = new IntentFilter("android.intent.action.PACKAGE_ADDED");
		intentFilter.addAction("android.intent.action.PACKAGE_REMOVED");
		intentFilter.addAction("android.intent.action.PACKAGE_CHANGED");
		// Package broadcasts carry a package: data URI, so without this scheme the first filter
		// would match none of them.
		intentFilter.addDataScheme("package");
		if (activity != null) {
			AppUtils2.registerReceiverCompat(activity, packageReceiver, intentFilter);
			IntentFilter intentFilter2 = new IntentFilter();
			intentFilter2.addAction("android.intent.action.EXTERNAL_APPLICATIONS_AVAILABLE");
			intentFilter2.addAction("android.intent.action.EXTERNAL_APPLICATIONS_UNAVAILABLE");
			intentFilter2.addAction("android.intent.action.LOCALE_CHANGED");
			intentFilter2.addAction("android.intent.action.CONFIGURATION_CHANGED");
			AppUtils2.registerReceiverCompat(activity, packageReceiver, intentFilter2);
			IntentFilter intentFilter3 = new IntentFilter();
			intentFilter3.addAction("android.search.action.GLOBAL_SEARCH_ACTIVITY_CHANGED");
			AppUtils2.registerReceiverCompat(activity, packageReceiver, intentFilter3);
			IntentFilter intentFilter4 = new IntentFilter();
			intentFilter4.addAction("android.search.action.SEARCHABLES_CHANGED");
			AppUtils2.registerReceiverCompat(activity, packageReceiver, intentFilter4);
		}
		
		// These options end with RGB_565, because the later assignment of inPreferredConfig
		// replaces ARGB_8888.
		BitmapFactory.Options options_2 = new BitmapFactory.Options();
		options_2.inPurgeable = true;
		options_2.inInputShareable = true;
		Bitmap.Config config = Bitmap.Config.ARGB_8888;
		if (config == null) {
			throw new IllegalArgumentException("bitmapConfig can't be null");
		}
		options_2.inPreferredConfig = config;
		Bitmap.Config config2 = Bitmap.Config.RGB_565;
		if (config2 == null) {
			throw new IllegalArgumentException("bitmapConfig can't be null");
		}
		options_2.inPreferredConfig = config2;
		
		adapter = new AppGridAdapter(this, activity);
		// The adapter is filled with the rows already stored, so the grid has content before
		// request 106 completes.
		adapter.setItems(database.loadAll());
		
		sendRequest(new Request(106));
		
	}
	
	@Override
	public void onCreateContextMenu(ContextMenu contextMenu, View view, ContextMenu.ContextMenuInfo contextMenuInfo) {
		contextMenu.setHeaderIcon(R.drawable.ic_launcher);
		// The ids 10001 to 10004 are the cases handled in onContextItemSelected; the last argument
		// sets the display order.
		contextMenu.add(0, 10001, 0, R.string.open);
		contextMenu.add(0, 10002, 1, R.string.app_info);
		contextMenu.add(0, 10003, 2, R.string.uninstall);
		contextMenu.add(0, 10004, 4, R.string.menu_inspect);
		super.onCreateContextMenu(contextMenu, view, contextMenuInfo);
	}
	
	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
		menuInflater.inflate(R.menu.app_menu, menu);
		super.onCreateOptionsMenu(menu, menuInflater);
	}
	
	@Override
	public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
		View inflate = layoutInflater.inflate(R.layout.fragment_app, viewGroup, false);
		GridView gridView = (GridView)inflate.findViewById(R.id.lwp_grid);
		this.gridView = gridView;
		if (isGridMode) {
			gridView.setAdapter(adapter);
		} else {
			gridView.setAdapter(adapter);
		}
		this.gridView.setOnItemClickListener(new com.google.android.material.textfield.t_2(1, this));
		TextView textView = new TextView(getActivity());
		// 17 is Gravity.CENTER. The grid shows this view in place of its items when the adapter
		// count is 0.
		textView.setGravity(17);
		textView.setText(R.string.app_name);
		this.gridView.setEmptyView(textView);
		return inflate;
	}
	
	@Override
	public void onDestroy() {
		Context activity = getActivity();
		if (activity != null) {
			// A single unregisterReceiver call removes this receiver from all four filters it was
			// registered under in onCreate.
			activity.unregisterReceiver(packageReceiver);
		}
		super.onDestroy();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem menuItem) {
		if (menuItem.getItemId() == R.id.action_sort) {			
			// The click is consumed without a dialog while the fragment is detached, since the
			// child fragment manager is only usable when attached.
			if (!isAdded()) {
				return true;
			}
			AppSortDialog appSortDialog = AppSortDialog.newInstance(sortType, sortAscending);
			// The listener receives the user's choice when the dialog is confirmed.
			appSortDialog.listener = new ResultHolder(3, this);
			appSortDialog.D(getChildFragmentManager(), "appSort");
		}
		return super.onOptionsItemSelected(menuItem);
	}
	
	
	@Override
	public void onPause() {
		// The grid is registered for the context menu only while the fragment is resumed, so a
		// paused fragment's grid shows no menu.
		unregisterForContextMenu(this.gridView);
		super.onPause();
	}
	
	@Override
	public void onResume() {
		registerForContextMenu(this.gridView);
		super.onResume();
	}
	
}
