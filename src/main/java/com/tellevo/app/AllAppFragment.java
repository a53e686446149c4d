/*
 * Shows stored AppInfo records as a grid of app icons and names, and offers a long-press menu to
 * open, inspect, uninstall or look up each app. onCreate restores the sort settings from shared
 * preferences, obtains the AppInfo DAO, creates the adapter and starts the app-list load.
 * onCreateView then attaches that same adapter to the grid, so onCreate must have run first. A
 * successful request of type 106 reloads every row from the DAO. Picking a sort in SortDialog
 * hands control to AppSortListener, which rewrites sortType and sortAscending and replaces the
 * adapter's data.
 */
package com.tellevo.app;

import compat.ByteWiper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.ContextMenu.ContextMenuInfo;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView.AdapterContextMenuInfo;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.talbetor.common.BaseOperation;
import cn.talbetor.common.AndroidVersion;
import cn.talbetor.greendao.AppInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellevo.base.BaseFragment;
import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.R;
import com.google.android.gms.internal.measurement.s_2;

import gz.c_2;

import core.AppInfoDao;
import app.callbacks.ClassifierHolder;
import app.callbacks.DatabaseHelper;

import app.common.MediaButtonConstants;

import app.dialog.AppListCallback;
import app.dialog.AppLongClickListener;
import app.dialog.AppPropertyDialog;
import app.dialog.LwpClickListener;
import app.dialog.SortDialog;
import app.dialog.SortType;

import errors.ErrorHandler;

import loader.AppListLoader;

import support.SupportInit;

import yi.AppIconSize;

import java.util.ArrayList;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AllAppFragment extends BaseFragment {

	/**
	 * Always true, so onCreateView always installs the GridLayoutManager.
	 */
	public final boolean useDefaultAdapter = true;

	public ClassifierHolder binding;

	/**
	 * Released in onDestroy only when non-null, because nothing in this class assigns it.
	 */
	public ce.g_2 disposable;

	/**
	 * Set in onCreate only when an activity is attached; onRequestSucceeded and AppSortListener
	 * both query through it.
	 */
	public AppInfoDao database;

	/**
	 * 排序类型
	 */
	public SortType sortType = SortType.NAME;
	/**
	 * 是否升序
	 */
	public boolean sortAscending = true;
	/**
	 * A position recorded outside the menu callback; -1 means none, and onContextItemSelected then
	 * takes the position from the menu info instead.
	 */
	public int selectedPosition = -1;

	/** The package list task that the apps list loader made last (kept while it runs). */
	public listing.PackageListTask packageListTask;

	/**
	 * Created in onCreate, so it exists before onCreateView binds it and before AppSortListener or
	 * request callbacks replace its data.
	 */
	public AppAdapter adapter;

	@Override
	public final void loadData() {
	}

	@Override
	public final void onRequestSuccess(Request request, Bundle resultData) {
		// Only request type 106 refreshes the list, and loadAll takes no sort arguments, so the
		// refresh ignores sortType and sortAscending.
		if (request.requestType
				== 106) {
			if (adapter != null) {
				adapter.setNewData(database.loadAll());
			}
		}
	}

	@Override
	public final void onRequestError(Request request, Bundle resultData, int failedCode) {

	}

	/**
	 * Inner adapter used by this fragment; getFragment lets ThumbnailColorListener reach the
	 * fragment's resources.
	 */
	public class AppAdapter extends BaseQuickAdapter<AppInfo, BaseViewHolder> {

		public AppAdapter(ArrayList<AppInfo> list) {
			super(R.layout.item_app, list);
			SupportInit.ensureInitialized();
		}

		/** The owning fragment, read by row click listeners. */
		public final AllAppFragment fragment = AllAppFragment.this;

		AllAppFragment getFragment() {
			return AllAppFragment.this;
		}

		@Override
		public final void convert(BaseViewHolder holder, AppInfo item) {
			holder.setText(R.id.title, item.getName());
			ImageView icon = holder.getView(R.id.icon);
			final View lwp =holder.getView(R.id.lwp);
			// A fresh listener is bound on every convert because a recycled holder shows a
			// different item each time.
			lwp.setOnClickListener(new LwpClickListener(this,item));
			Context context=getActivity();
			// Used when no activity is attached; width and height both take the value, so the icon
			// stays square.
			int iconWidth = 72;
			if(context!=null){
				iconWidth=AppIconSize.a(context.getResources());
			}
			ViewGroup.LayoutParams params = icon.getLayoutParams();
			if(params!=null){
				params.width=iconWidth;
				params.height=iconWidth;
			}

			byte[] imgData = item.getThumb();
			// Skipped for a null or empty thumbnail, in which case the icon is cleared so a
			// recycled row does not keep the previous image.
			if(imgData != null && imgData.length>0){
				Bitmap bitmap = BitmapFactory.decodeByteArray(imgData, 0, imgData.length);
				// A failed decode yields null: the palette step is skipped, but setImageBitmap
				// still runs with null and clears the icon.
				if(bitmap!=null){
					new s_2(bitmap).c(new ThumbnailColorListener(this,lwp));
				}
				icon.setImageBitmap(bitmap);
			} else {
				icon.setImageBitmap(null);
			}
		}
	}

	/**
	 * Returns silently without an activity or package name, and toasts when the package has no
	 * launch intent, as for an app without a launcher activity.
	 */
	public final void launchApp(Activity activity, String pkgName) {
		if (activity == null || TextUtils.isEmpty(pkgName)) {
			return;
		}
		PackageManager packageManager = activity.getPackageManager();
		Intent launchApp = packageManager.getLaunchIntentForPackage(pkgName);
		if (launchApp == null) {
			showToastOnActivity("error");
			return;
		}
		launchApp.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		if (!ByteWiper.isIntentAvailable(activity, launchApp)) {
			// Can not launch package
			showToastOnActivity("error");
			return;
		}

		startActivity(launchApp);
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		binding= ClassifierHolder.inflate(inflater, container);


		// The column count comes from local_wallpapser_columns, the same resource
		// onContextItemSelected reads.
		if (useDefaultAdapter) {
			GridLayoutManager layoutManger = new GridLayoutManager(getContext(),
					getResources().getInteger(R.integer.local_wallpapser_columns));
			((RecyclerView) binding.recyclerView).setLayoutManager(layoutManger);
		}

		if (useDefaultAdapter) {
			((RecyclerView) binding.recyclerView).setAdapter(adapter);
		} else {
			((RecyclerView) binding.recyclerView).setAdapter(adapter);
		}
		// Ties the adapter built in onCreate to this grid.
		adapter.bindToRecyclerView((RecyclerView) binding.recyclerView);

		return rootView;
	}

	@Override
	public final void onActivityCreated(Bundle savedInstanceState) {
		// Requested before super so this fragment's options menu, with its sort action, gets
		// created.
		setHasOptionsMenu(true);
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Context context = getActivity();
		if (context != null) {
			SharedPreferences prefs = context.getSharedPreferences("preferences_user", Context.MODE_PRIVATE);
			if (prefs != null) {
				// Missing keys fall back to ascending order and to the current sortType, which is
				// NAME at this point.
				sortAscending = prefs.getBoolean("key_app_is_sort_ascend", true);
				int tmp = prefs.getInt("key_app_is_sort_type", sortType.ordinal());
				// The stored int is mapped back by ordinal: a stored 2 picks the constant at
				// ordinal 2, while a value that matches no constant, such as 99, leaves sortType
				// at NAME.
				for (SortType type : SortType.values()) {
					if (type.ordinal() == tmp) {
						sortType = type;
						break;
					}
				}
			}
			database = DatabaseHelper.getDatabase("dolphin-greendao-db").appInfoDao();
		}
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable = true;
		options.inInputShareable = true;
		options.inPreferredConfig = Bitmap.Config.ARGB_8888;
		options.inPreferredConfig = Bitmap.Config.RGB_565;

		adapter = new AppAdapter(new ArrayList<>());
		// AppLongClickListener receives this fragment so it can act on its fields.
		adapter.setOnItemLongClickListener(new AppLongClickListener(this));

		if (context != null) {
			// Runs only with an activity; AppListLoader and AppListCallback both receive this
			// fragment, so they can reach its adapter and fields.
			new iz.f_2(xy.b.e(context), new AppListLoader(this), 2).k(Schedulers.computation()).f(AndroidSchedulers.mainThread())
					.i(new c_2(new AppListCallback(0, this), new ErrorHandler(6), ez.c_2.b));
		}
	}

	@Override
	public final void onDestroy() {
		getActivity();
		if (disposable != null) {
			disposable.j();
		}
		super.onDestroy();
	}

	@Override
	public final void onPause() {
		if ((RecyclerView) binding.recyclerView != null) {
			unregisterForContextMenu((RecyclerView) binding.recyclerView);
		}
		super.onPause();
	}

	@Override
	public final void onResume() {
		// Registered here and unregistered in onPause, so the grid offers its context menu only
		// while the fragment is resumed.
		if ((RecyclerView) binding.recyclerView != null) {
			registerForContextMenu((RecyclerView) binding.recyclerView);
		}

		super.onResume();
	}

	@Override
	public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.app_menu, menu);
		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		int itemId = item.getItemId();
		if (R.id.action_sort == itemId) {
			// A detached fragment cannot use getChildFragmentManager, so the click is consumed
			// without showing the dialog.
			if (!isAdded()) {
				return true;
			}
			SortDialog sortDialog = SortDialog.newInstance(sortType, sortAscending);
			sortDialog.sortListener = new AppSortListener(AllAppFragment.this);
			sortDialog.show(getChildFragmentManager(),
					"appSort");
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public final void onCreateContextMenu(ContextMenu menu, View view, ContextMenuInfo info) {
		menu.setHeaderIcon(R.drawable.ic_launcher);
		// Ids 10001 to 10005 are the cases handled in onContextItemSelected; order values 0, 1, 2,
		// 4 and 5 set their listing order.
		menu.add(0, 10001, 0, R.string.open);
		menu.add(0, 10002, 1, R.string.app_info);
		menu.add(0, 10003, 2, R.string.uninstall);
		menu.add(0, 10004, 4, R.string.menu_inspect);
		menu.add(0, 10005, 5, R.string.open_in_store);
		super.onCreateContextMenu(menu, view, info);
	}

	@Override
	public final boolean onContextItemSelected(MenuItem item) {
		// Context item events are offered to every fragment, so returning false while hidden
		// leaves the event for the visible one.
		if (!getUserVisibleHint()) {
			return false;
		}

		FragmentActivity activity = getActivity();
		ContextMenuInfo info = item.getMenuInfo();
		int position = -1;
		AppInfo appInfo;
		// A recorded selectedPosition wins; otherwise the event is declined unless
		// AdapterContextMenuInfo points at an existing item.
		if (selectedPosition > -1) {
			appInfo = adapter.getItem(selectedPosition);
			position = selectedPosition;
		} else {
			if (info == null || !(info instanceof AdapterContextMenuInfo)) {
				return false;
			}
			final AdapterContextMenuInfo menuInfo = (AdapterContextMenuInfo) info;
			appInfo = adapter.getItem(menuInfo.position);

			if (appInfo == null) {
				return false;
			}
			position = menuInfo.position;
		}

		// 获得左上角位置
		int wallpaperNumInEachLine = getResources().getInteger(
				R.integer.local_wallpapser_columns);
		int line = position / wallpaperNumInEachLine;
		int column = (position + 1) % wallpaperNumInEachLine;
		String pkgName = appInfo.getPkgName();
		switch (item.getItemId()) {
			case 10001:
				launchApp(activity, pkgName);
				break;
			case 10002:
				if (activity != null) {
					MediaButtonConstants.showAppDetails(activity, pkgName);
				}
				break;
			case 10003:
				// Uninstall is skipped without an activity or package name.
				if (activity == null || TextUtils.isEmpty(pkgName)) {
					break;
				}
				AndroidVersion.uninstall(activity, pkgName);
				break;
			case 10004:
				// The inspection text joins both timestamps, formatted as yyyy-MM-dd HH:mm:ss,
				// with the signatures from BaseOperation; AppPropertyDialog shows it with the
				// name, category and version code.
				long lm = appInfo.getLastUpdateTime();
				long ft = appInfo.getFirstInstallTime();

				String lastUpdate = ByteWiper.formatTime(getContext(), lm, "yyyy-MM-dd HH:mm:ss");
				String firstInstall = ByteWiper.formatTime(getContext(), ft, "yyyy-MM-dd HH:mm:ss");
				StringBuffer s=new StringBuffer("Last Update:");
				s.append(lastUpdate);
				s.append("\nFirst Install:");
				s.append(firstInstall);
				s.append("\nSignatures:");
				s.append(BaseOperation.getSignatures(activity, pkgName,false));
				AppPropertyDialog.newInstance(pkgName,
						appInfo.getName(),
						appInfo.getCategoryTitle(),
						s.toString(),
						appInfo.getVersionCode()).show(getChildFragmentManager(), "app_property");
				break;
			case 10005:
				if (activity != null) {
					BaseOperation.openInStore(activity, pkgName);
				}
				break;
		}

		return super.onContextItemSelected(item);
	}

}
