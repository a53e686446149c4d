/*
 * Lists installed live wallpapers from the database in a GridView, with a context menu to open or
 * uninstall each one. onCreate builds the shared image display options, fills the adapter from a
 * synchronous database query and sends request 105. When that request succeeds, onRequestSuccess
 * runs the same query again and refreshes the grid. A package receiver forwards install, remove
 * and change events through DatabaseHolder; it is registered in onCreate and unregistered in
 * onDestroy. The context menu is tied to the grid between onResume and onPause.
 */
package app.applist;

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

import app.core3.DisplayOptions;
import app.core3.DisplayOptionsBuilder;
import app.core3.ResourceHolder;
import app.callbacks.DatabaseHelper;
import app.holder.DatabaseQueryTask;
import app.holder.SelectorBinding;
import app.support4.QueryHelper;
import app.ui2.ItemClickListener;
import app.wrapper.DatabaseHolder;

import cn.talbetor.common.AppUtils;
import cn.talbetor.common.AppUtils2;
import cn.talbetor.common.DeviceUtils;
import cn.talbetor.greendao.LiveWallpaper;
import cn.talbetor.room.AppDatabase_Impl;

import com.tellevo.base.RequestFragment;
import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.PackageReceiver;
import com.tellevo.file.R;

import java.util.List;

public class LocalWallpaperFragment extends RequestFragment {
	public GridView grid;
	/**
	 * Shared image loader and the display options that onCreate assigns on every creation, so all
	 * instances use the latest options.
	 */
	public static final ResourceHolder imageLoader = ResourceHolder.getSingleton();
	public static DisplayOptions imageOptions;
	public AppGridAdapter adapter;
	public PackageReceiver packageReceiver;
	public SelectorBinding database;

	@Override
	public void loadData() {
	}

	@Override
	public void onRequestError(Request request, Bundle savedInstanceState, int command) {
	}

	@Override
	public void onRequestSuccess(Request request, Bundle savedInstanceState) {
		switch (request.getRequestType()) {
			// reload the live wallpapers from the database
			case 105: {
				if (this.adapter != null) {
					// Reruns the query used in onCreate and replaces the adapter's items;
					// notifyDataSetChanged is needed because items is assigned directly.
					this.adapter.items = (List) QueryHelper.query((AppDatabase_Impl) database.db, true, false, new DatabaseQueryTask(4));
					this.adapter.notifyDataSetChanged();
				}
				break;
			}
		}
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		// Only the visible fragment handles the selection; other fragments get false and the event
		// can pass on.
		if (getUserVisibleHint()) {
			FragmentActivity activity = this.getActivity();
			ContextMenu.ContextMenuInfo menuInfo = item.getMenuInfo();
			if ((menuInfo != null) && (menuInfo instanceof AdapterView.AdapterContextMenuInfo)) {
				final AdapterView.AdapterContextMenuInfo adapterContextMenuInfo = (AdapterView.AdapterContextMenuInfo) menuInfo;
				// The item is cast to LiveWallpaper; a null item skips handling and returns false.
				LiveWallpaper wrapper = (LiveWallpaper) adapter.getItem(adapterContextMenuInfo.position);
				if (wrapper != null) {
					int columns = getResources().getInteger(R.integer.local_wallpapser_columns);
					int row = adapterContextMenuInfo.position / columns;
					int column = (adapterContextMenuInfo.position + 1) % columns;
					String pkgName = wrapper.getPkgName();
					switch (item.getItemId()) {
						case 1001: {
							if (activity != null) {
								// Opens the wallpaper's own component by package and class name,
								// not the package's launcher entry.
								AppUtils.openComponent(activity, pkgName, wrapper.getClsName());
							}
							break;
						}
						case 1002: {
							// Uninstall needs a package name, so an empty one is skipped.
							if (!TextUtils.isEmpty(pkgName)) {
								DeviceUtils.uninstallApp(activity, pkgName);
							}
							break;
						}
					}
					return super.onContextItemSelected(item);
				}
			}
		}
		return false;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		FragmentActivity activity = this.getActivity();
		if (activity != null) {
			// DAO taken from the named database; its db field is cast to AppDatabase_Impl for the
			// query calls below.
			this.database = DatabaseHelper.getDatabase("dolphin-greendao-db").liveWallpaperDao();
		}
		this.packageReceiver = new PackageReceiver();
		// DatabaseHolder receives the package events on this fragment's behalf.
		this.packageReceiver.handler = new DatabaseHolder(this);
		IntentFilter packageFilter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
		packageFilter.addAction(Intent.ACTION_PACKAGE_REMOVED);
		packageFilter.addAction(Intent.ACTION_PACKAGE_CHANGED);
		packageFilter.addDataScheme("package");
		if (activity != null) {
			AppUtils2.registerReceiverCompat(activity, this.packageReceiver, packageFilter);
			IntentFilter filter2 = new IntentFilter();
			filter2.addAction("android.intent.action.EXTERNAL_APPLICATIONS_AVAILABLE");
			filter2.addAction("android.intent.action.EXTERNAL_APPLICATIONS_UNAVAILABLE");
			filter2.addAction("android.intent.action.LOCALE_CHANGED");
			filter2.addAction("android.intent.action.CONFIGURATION_CHANGED");
			AppUtils2.registerReceiverCompat(activity, this.packageReceiver, filter2);
			IntentFilter filter4 = new IntentFilter();
			filter4.addAction("android.search.action.GLOBAL_SEARCH_ACTIVITY_CHANGED");
			AppUtils2.registerReceiverCompat(activity, this.packageReceiver, filter4);
			IntentFilter filter7 = new IntentFilter();
			filter7.addAction("android.search.action.SEARCHABLES_CHANGED");
			AppUtils2.registerReceiverCompat(activity, this.packageReceiver, filter7);
		}
		final DisplayOptionsBuilder ob2 = new DisplayOptionsBuilder();
		// The APK file icon is used for the loading, empty and failure images. Icons are cached in
		// memory only and decoded as RGB_565.
		ob2.failImageRes = (ob2.loadingImageRes = ob2.emptyImageRes = R.drawable.file_icon_apk);
		ob2.cacheInMemory = true;
		ob2.cacheOnDisk = false;
		ob2.scaleType = 5;
		ob2.bitmapConfig(Bitmap.Config.RGB_565);
		LocalWallpaperFragment.imageOptions = new DisplayOptions(ob2);
		this.adapter = new AppGridAdapter(this, activity);
		// Filled synchronously so the grid has items before request 105 completes.
		this.adapter.items = (List) QueryHelper.query((AppDatabase_Impl) database.db, true, false, new DatabaseQueryTask(4));
		this.adapter.notifyDataSetChanged();
		this.sendRequest(new Request(105));
	}

	@Override
	public void onCreateContextMenu(ContextMenu contextMenu, View view, ContextMenu.ContextMenuInfo contextMenuInfo) {
		contextMenu.setHeaderIcon(R.drawable.ic_launcher);
		contextMenu.add(0, 1001, 0, R.string.open);
		contextMenu.add(0, 1002, 1, R.string.uninstall);
		super.onCreateContextMenu(contextMenu, view, contextMenuInfo);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated without a parent because the view is returned to the framework to attach.
		final View view = inflater.inflate(R.layout.fragment_lwp, null);
		(this.grid = (GridView) view.findViewById(R.id.lwp_grid)).setAdapter(this.adapter);
		this.grid.setOnItemClickListener(new ItemClickListener(3, this));
		// The grid shows the android.R.id.empty view while the adapter has no items.
		this.grid.setEmptyView(view.findViewById(android.R.id.empty));
		return view;
	}

	@Override
	public void onDestroy() {
		Context context = this.getActivity();
		if (context != null) {
			context.unregisterReceiver(this.packageReceiver);
		}
		super.onDestroy();
	}

	@Override
	public void onPause() {
		// Paired with onResume, so the context menu exists only while the fragment is resumed.
		this.unregisterForContextMenu(this.grid);
		super.onPause();
	}

	@Override
	public void onResume() {
		this.registerForContextMenu(this.grid);
		super.onResume();
	}

}
