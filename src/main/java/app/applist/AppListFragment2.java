/*
 * Shows the installed apps from the app database in a grid and gives each app a context menu:
 * open, details, uninstall, inspect, store page, share the APK, and browse its external data
 * folder. onCreate loads the saved sort order, fills the adapter from the database, sorts it and
 * sends request 106. When request 106 succeeds, onRequestSuccess reloads the adapter and sorts it
 * again. A package receiver is registered in onCreate and unregistered in onDestroy. The context
 * menu is registered only while the fragment is resumed. The sort dialog and both reload paths
 * apply the order through CallbackAdapter.onSelectionChanged, using the shared sortType and
 * sortAscending fields.
 */
package app.applist;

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

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.FileUtil2;
import app.fileops.CallbackAdapter;
import app.callbacks.DatabaseHelper;
import app.holder.JwtToken;
import app.holder.PlaybackHelper;
import app.provider.FileProviderUtils;
import app.support5.DocumentUtils;
import app.support5.ShareUtil;
import app.ui3.MultiHandler;
import app.util3.AppDetailsHelper;

import cn.talbetor.common.AppUtils;
import cn.talbetor.common.AppUtils2;
import cn.talbetor.common.DeviceUtils;
import cn.talbetor.common.FileUtil;
import cn.talbetor.greendao.AppInfo;

import com.tellevo.app.AppAdapter;
import com.tellevo.base.RequestFragment;
import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.PackageReceiver;
import com.tellevo.file.R;

import java.io.File;
import java.util.ArrayList;

public class AppListFragment2 extends RequestFragment
{
	/**
	 * App-info DAO taken from the named database in onCreate; getAll() is the source for every
	 * adapter reload here.
	 */
	public JwtToken database;
	public AppAdapter adapter;

	public PackageReceiver packageReceiver;
	public PlaybackHelper binding;

	// Sorting
	public static final int SORT_DEFAULT = 0;
	/**
	 * Current sort key and direction. onCreate overwrites them from preferences and the sort
	 * dialog starts from them; NAME ascending applies when nothing was saved.
	 */
	public ConflictResolveTask sortType = ConflictResolveTask.NAME;
	public boolean sortAscending = true;
	public final boolean isGridLayout = true;
	/**
	 * Adapter position of the last long-pressed item, set by AppLongClickListener; -1 means none
	 * yet, so the context menu falls back to the AdapterContextMenuInfo position.
	 */
	public int longClickPosition = -1;

	@Override
	public void loadData() {
	}

	@Override
	public void onRequestError(Request request, Bundle savedInstanceState, int command) {
	}

	@Override
	public void onRequestSuccess(Request request, Bundle savedInstanceState) {
		// reload the installed apps from the database, in the chosen order
		if (request.getRequestType() == 106) {
			// The adapter only exists after onCreate, so a result arriving earlier is ignored
			// rather than dereferencing null.
			if (this.adapter != null) {
				this.adapter.setNewData(this.database.getAll());
				// setNewData replaces the list in database order, so the sort must be reapplied
				// after every reload.
				new CallbackAdapter(this).onSelectionChanged(this.sortType, this.sortAscending);
			}
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		this.setHasOptionsMenu(true);
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		// Context-menu selections can reach every attached fragment, so only the visible one acts;
		// returning false lets the event pass on.
		if (getUserVisibleHint()) {
			AppInfo appInfo;
			final FragmentActivity activity = this.getActivity();
			ContextMenu.ContextMenuInfo menuInfo = item.getMenuInfo();
			int position = longClickPosition;
			// Once a long press has recorded a position, that position wins over the menu info.
			if (position > -1) {
				appInfo = this.adapter.getItem(position);
			} else {
				if ((menuInfo == null) || !(menuInfo instanceof AdapterView.AdapterContextMenuInfo)) {
					return false;
				}
				final AdapterView.AdapterContextMenuInfo adapterContextMenuInfo = (AdapterView.AdapterContextMenuInfo) menuInfo;
				appInfo = adapter.getItem(adapterContextMenuInfo.position);
				if (appInfo == null) {
					return false;
				}
				position = adapterContextMenuInfo.position;
			}
			// Uses the same column count as the grid in onCreateView; for example, with 3 columns,
			// position 4 gives row 1 and column 2.
			int columns = getResources().getInteger(R.integer.local_wallpapser_columns);
			int row = position / columns;
			int column = (position + 1) % columns;
			String pkgName = appInfo.getPkgName();
			switch (item.getItemId()) {

				case 10001: {
					if (activity != null && !TextUtils.isEmpty(pkgName)) {
						PackageManager pm = activity.getPackageManager();
						// Null when the package has no launcher activity, which is reported by the
						// toast.
						Intent intent = pm.getLaunchIntentForPackage(pkgName);
						if (intent == null) {
							showLongToast("error");
							break;
						}
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						try {
							// If the flagged intent cannot be resolved, a fresh launch intent
							// without the NEW_TASK flag is started instead; any failure is only
							// printed.
							if (FileUtil2.canResolveIntent(activity, intent))
								this.startActivity(intent);
							else
								this.startActivity(pm.getLaunchIntentForPackage(pkgName));
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
					break;
				}
				case 10002: {
					if (activity != null) {
						AppDetailsHelper.openAppDetails(activity, pkgName);
					}
					break;
				}
				case 10003: {
					if (activity == null) {
						break;
					}
					if (!TextUtils.isEmpty(pkgName)) {
						DeviceUtils.uninstallApp(activity, pkgName);
					}
					break;
				}
				case 10004: {
					// Both timestamps are rendered through FileUtil2.formatDate and joined with
					// the signature text into one multi-line string that the property dialog shows
					// as its details.
					Long lastUpdateTime = appInfo.getLastUpdateTime();
					Long firstInstallTime = appInfo.getFirstInstallTime();
					String lastUpdateTimeStr = FileUtil2.formatDate(getContext(), lastUpdateTime);
					String firstInstallTimeStr = FileUtil2.formatDate(getContext(), firstInstallTime);
					StringBuffer bf = new StringBuffer();
					bf.append("Last Update:");
					bf.append(lastUpdateTimeStr);
					bf.append("\n");
					bf.append("First Install:");
					bf.append(firstInstallTimeStr);
					bf.append("\n");
					bf.append("Signatures:");
					bf.append(AppUtils.getSignatureInfo(activity, pkgName, true));
					AppPropertyDialogFragment fragment = AppPropertyDialogFragment.newInstance(pkgName, appInfo.getName(), appInfo.getCategoryTitle(), bf.toString(), appInfo.getVersionCode());
					fragment.show(this.getChildFragmentManager(), "app_property");
					break;
				}
				case 10005: {
					if (activity != null) {
						AppUtils.openMarket(activity, pkgName);
					}
					break;
				}
				case 10006: {
					if (activity == null) {
						break;
					}
					try {
						// Path of the app's installed APK; it is shared only when non-empty and
						// present on disk.
						String appSourceDir = FileUtil.getApkSourceDir(activity, pkgName);
						if (!TextUtils.isEmpty(appSourceDir)) {
							if (FileUtil2.pathExists(appSourceDir)) {
								Intent intent = new Intent(Intent.ACTION_SEND);
								// The APK is exposed through this FileProvider authority, so the
								// receiving app gets a content URI rather than a raw file path.
								Uri formatExternalPath = FileProviderUtils.getUriForFile(activity, "com.tellevo.file.fileprovider",
										new File(appSourceDir));
								intent.setType("application/vnd.android.package-archive");
								intent.putExtra(Intent.EXTRA_STREAM, formatExternalPath);
								String appName = appInfo.getName();
								intent.putExtra(Intent.EXTRA_SUBJECT, appInfo.getPkgName());
								intent.putExtra(Intent.EXTRA_TITLE, appName);
								intent.putExtra(Intent.EXTRA_TEXT, appName);
								// The chooser opens only when some activity can take an APK
								// stream; otherwise nothing happens.
								if (FileUtil2.canResolveIntent(activity, intent))
									activity.startActivity(Intent.createChooser(intent, activity.getResources().getString(R.string.share)));
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
				}
				case 10007: {
					if (activity != null) {
						String pn = activity.getPackageName();
						String ap = activity.getExternalCacheDir().getAbsolutePath();
						// Cuts this app's own package name off its external cache path to get the
						// shared data root. For example,
						// /storage/emulated/0/Android/data/my.pkg/cache becomes
						// /storage/emulated/0/Android/data/, and the selected package name is then
						// appended.
						String idx = ap.substring(0, ap.lastIndexOf(pn));
						ShareUtil.openPath(activity, idx + pkgName);
					}
					break;
				}
				case 10008: {
					if (activity != null) {
						String pn = activity.getPackageName();
						String ap = activity.getCacheDir().getAbsolutePath();
						// Same prefix trick as above, but on the internal cache dir, so the path
						// points into the selected app's internal data directory.
						String idx = ap.substring(0, ap.lastIndexOf(pn));
						ShareUtil.openPath(activity, idx + pkgName);
					}
					break;
				}
			}
			// Runs for every handled or unhandled id, so the superclass still sees each item.
			return super.onContextItemSelected(item);
		}
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		FragmentActivity activity = this.getActivity();
		if (activity != null) {
			// Load sorting state
			SharedPreferences preferences = activity.getSharedPreferences("preferences_user", Context.MODE_PRIVATE);
			if (preferences != null) {
				this.sortAscending = preferences.getBoolean("key_app_is_sort_ascend", true);
				// The sort type is stored as an enum ordinal, and the loop below maps it back. If
				// no constant has that ordinal, sortType keeps its current value, which is NAME on
				// a fresh instance.
				int sType = preferences.getInt("key_app_is_sort_type", this.sortType.ordinal());
				ConflictResolveTask[] array;
				for (int length = (array = ConflictResolveTask.values()).length, i = 0; i < length; ++i) {
					ConflictResolveTask sort = array[i];
					if (sort.ordinal() == sType) {
						this.sortType = sort;
						break;
					}
				}
			}
			this.database = DatabaseHelper.getDatabase("dolphin-greendao-db").appInfoDao();
		}
		this.packageReceiver = new PackageReceiver();
		// The receiver forwards events through this handler back to the fragment.
		this.packageReceiver.handler = new MultiHandler(1, this);
		IntentFilter packageFilter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
		packageFilter.addAction(Intent.ACTION_PACKAGE_REMOVED);
		packageFilter.addAction(Intent.ACTION_PACKAGE_CHANGED);
		// Package added, removed and changed broadcasts carry a package: data URI, so without this
		// scheme the filter would not match them.
		packageFilter.addDataScheme("package");
		if (activity != null) {
			// The same receiver is registered under four filters, for package changes, external
			// storage, locale and configuration, and the two search actions.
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
		final BitmapFactory.Options ob = new BitmapFactory.Options();
		ob.inPurgeable = true;
		ob.inInputShareable = true;
		Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;
		if (bitmapConfig == null)
			throw new IllegalArgumentException("bitmapConfig can't be null");
		ob.inPreferredConfig = bitmapConfig;
		// The second assignment replaces the first, so the options end up with RGB_565.
		bitmapConfig = Bitmap.Config.RGB_565;
		if (bitmapConfig == null)
			throw new IllegalArgumentException("bitmapConfig can't be null");
		ob.inPreferredConfig = bitmapConfig;

		// Filled synchronously here so the grid has data before the asynchronous request 106
		// returns.
		this.adapter = new AppAdapter(activity, new ArrayList());
		// The first synchronous load fills the list in the saved order. Request 106 then reloads it.
		this.adapter.setNewData(this.database.getAll());
		new CallbackAdapter(this).onSelectionChanged(this.sortType, this.sortAscending);
		// Records the long-pressed position so onContextItemSelected can find the item.
		this.adapter.setOnItemLongClickListener(new AppLongClickListener(this));
		this.sendRequest(new Request(106));
	}

	@Override
	public void onCreateContextMenu(ContextMenu contextMenu, View view, ContextMenu.ContextMenuInfo contextMenuInfo) {
		contextMenu.setHeaderIcon(R.drawable.ic_launcher);
		contextMenu.add(0, 10001, 0, R.string.open);
		contextMenu.add(0, 10002, 1, R.string.app_info);
		contextMenu.add(0, 10003, 2, R.string.uninstall);
		contextMenu.add(0, 10004, 4, R.string.menu_inspect);
		contextMenu.add(0, 10005, 5, R.string.open_in_store);
		contextMenu.add(0, 10006, 6, R.string.share);
		FragmentActivity activity = this.getActivity();
		//Add the new menu item to get access to Android/data folder
		if (DocumentUtils.hasPersistedAccess(activity, "primary:Android/data")) {
			contextMenu.add(0, 10007, 7, R.string.app_external_storage);
		}
		super.onCreateContextMenu(contextMenu, view, contextMenuInfo);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
		menuInflater.inflate(R.menu.app_menu, menu);
		super.onCreateOptionsMenu(menu, menuInflater);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		this.binding = PlaybackHelper.inflate(inflater, container);
		// PlaybackHelper's primary view is the root layout and its secondary view is the
		// RecyclerView; the casts below rely on this.
		this.rootView = (LinearLayout) this.binding.primary;
		// The column count matches the one used to compute row and column in
		// onContextItemSelected.
		GridLayoutManager layoutManager = new GridLayoutManager(this.getContext(), this.getResources().getInteger(R.integer.local_wallpapser_columns));
		((RecyclerView) binding.secondary).setLayoutManager(layoutManager);
		if (isGridLayout) {
			((RecyclerView) binding.secondary).setAdapter(adapter);
		} else {
			((RecyclerView) binding.secondary).setAdapter(adapter);
		}
		// Attaches the BaseQuickAdapter to the list it manages.
		adapter.bindToRecyclerView(((RecyclerView) binding.secondary));
		return this.rootView;
	}

	@Override
	public void onDestroy() {
		Context context = this.getActivity();
		if (context != null) {
			// Unregisters the receiver once, from the activity it was registered with in onCreate.
			context.unregisterReceiver(this.packageReceiver);
		}
		super.onDestroy();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (R.id.action_sort == item.getItemId()) {
			// Load sort dialog
			if (!this.isAdded())
				return true;
			AppSortDialog dialogFragment = AppSortDialog.newInstance(this.sortType, this.sortAscending);
			// The dialog reports the chosen sort through CallbackAdapter, which reorders this
			// fragment's adapter.
			dialogFragment.listener = new CallbackAdapter(this);
			dialogFragment.show(this.getChildFragmentManager(), "appSort");
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onPause() {
		// Paired with onResume, so long presses open the context menu only while this fragment is
		// resumed.
		if (((RecyclerView) binding.secondary) != null) {
			this.unregisterForContextMenu(((RecyclerView) binding.secondary));
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		if (((RecyclerView) binding.secondary) != null) {
			this.registerForContextMenu(((RecyclerView) binding.secondary));
		}
		super.onResume();
	}
}
