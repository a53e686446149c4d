/*
 * Shows audio items in a three-column grid with pull-to-refresh, a long-press context menu to
 * open, inspect, locate or delete a file, and a property dialog built from request results. The
 * adapter and the dispatcher subscription are created in onCreate and outlive the view. loadData
 * looks up and binds the refresh layout and list, and onDestroyView clears them. Loads go through
 * checkPermissionAndLoad, which is reached from swipe-to-refresh and from the delete dialog's
 * callback via AudioRefreshListener. Context-menu registration follows page visibility, so the
 * page in front is the one that handles menu items.
 */
package app.audio2;

import app.core.FileUtil2;

import dramerex.g_2;
import dramerex.SmallDialogButtonListener;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelUuid;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.talbetor.common.AppUtils;
import cn.talbetor.common.AppUtils2;
import cn.talbetor.common.DeviceUtils;
import cn.talbetor.common.FileUtil;

import com.tellevo.base.BaseFragment;
import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.R;
import com.tellevo.file.activity.IntentChooser;
import com.tellevo.file.fragment.downloads.DownloadQuickAdapter;

import app.ui2.MediaLoaderCallbacks;
import app.ui2.MultiActionListener;
import app.ui2.PropertyDialogFragment;
import app.ui2.DeleteFileDialogFragment;

import app.filechange.ActionDispatcher;
import app.dispatch2.LambdaDispatcher;
import app.downloads.DownloadItem;
import app.media.MediaLoader;
import app.support4.BundleCompat;
import app.support5.ShareUtil;
import app.util3.FileRequests;
import app.tasks2.TaskRunnable;

import java.io.File;
import java.util.ArrayList;

public class AudioFragment extends BaseFragment {
    public DownloadQuickAdapter adapter;
    /**
     * Observer subscribed in onCreate; onDestroy hands it to cz.a_2.a when its b() returns false.
     */
    public fz.c_2 captureSession;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    /**
     * Adapter position from the last long click, written by AudioRefreshListener; -1 means none,
     * and onContextItemSelected then uses the menu info position instead.
     */
    public int longPressPosition = -1;
    /**
     * Bound to the main looper, so refreshRunnable runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Posted in onResume and removed in onDestroyView; removeCallbacks needs this same instance to
     * cancel it.
     */
    public final TaskRunnable refreshRunnable = new TaskRunnable(23, this);

    /**
     * Deletes the item's file at once, with no dialog; a null item, an empty path or a missing
     * file returns with nothing deleted, and an exception while building the File is logged and
     * treated as missing.
     */
    public void deleteFile(DownloadItem downloadItem) {
        boolean isExists = false;
        if (downloadItem != null) {
            String path = downloadItem.path;
            File file = null;
            getActivity();
            try {
                if (!TextUtils.isEmpty(path)) {
                    file = new File(path);
                    isExists = file.exists();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!isExists || file == null) {
                return;
            }
            file.delete();
        }
    }

    /**
     * Starts a media load when the fragment is at least STARTED and storage is usable. Without
     * storage access, only the refresh spinner is turned off; below STARTED nothing happens at
     * all.
     */
    public void checkPermissionAndLoad() {
        // Skip loading while the fragment is below the STARTED state
        Lifecycle lifecycle = getLifecycle();
        if ((lifecycle != null ? ((LifecycleRegistry) lifecycle).getCurrentState() : null) != null
                && ((LifecycleRegistry) getLifecycle()).getCurrentState().compareTo(Lifecycle.State.STARTED) < 0) {
            return;
        }
        FragmentActivity activity = getActivity();
        boolean storagePermission = FileUtil2.hasStoragePermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE");
        // Under scoped storage a missing write grant is treated as granted, provided an activity
        // is attached.
        if (!storagePermission && DeviceUtils.isScopedStorage() && activity != null) {
            Point point = AppUtils2.screenSize;
            storagePermission = true;
        }
        if (storagePermission) {
            if (activity != null) {
                MediaLoader loader = MediaLoader.INSTANCE;
                // The callbacks hold this fragment; the loader gets the current activity, this
                // fragment as owner, and the callbacks.
                MediaLoaderCallbacks callbacks = new MediaLoaderCallbacks(this);
                FragmentActivity currentActivity = getActivity();
                if (currentActivity != null) {
                    loader.load(currentActivity, this, callbacks);
                }
                return;
            }
            return;
        }
        // No load runs on this path, so the spinner started by a pull is stopped here rather than
        // left spinning.
        SwipeRefreshLayout swipeRefreshLayout = this.refreshLayout;
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    public void openFile(DownloadItem downloadItem) {
        if (downloadItem != null) {
            String path = downloadItem.path;
            String mimeType = downloadItem.mimeType;
            FragmentActivity activity = getActivity();
            if (activity != null && path != null) {
                File file;
                try {
                    file = new File(path);
                } catch (Exception e) {
                    e.printStackTrace();
                    file = null;
                }
                Uri uri = Uri.parse(path);
                if (file != null && file.exists()) {
                    uri = Uri.fromFile(file);
                }
                Intent intent = new Intent("android.intent.action.VIEW");
                if (TextUtils.isEmpty(mimeType)) {
                    mimeType = "audio/*";
                }
                intent.setDataAndType(uri, mimeType);
                int i = AppUtils.ZERO;
                // Nothing starts unless some activity can handle the VIEW intent; that intent
                // travels to the chooser as its "intent" extra.
                if (FileUtil2.canResolveIntent(activity, intent) && uri != null) {
                    intent.setDataAndType(uri, mimeType);
                    Intent chooserIntent = new Intent(activity, IntentChooser.class);
                    chooserIntent.putExtra("intent", intent);
                    startActivityIfAttached(chooserIntent);
                }
            }
        }
    }

    /**
     * Handles the items added in onCreateContextMenu. Context item events are offered to each
     * fragment in turn, so hidden pages return false and leave the event to the visible one.
     */
    @Override // androidx.fragment.app.Fragment
    public boolean onContextItemSelected(MenuItem item) {
        boolean isExists = false;
        DownloadItem downloadItem = null;
        if (getUserVisibleHint()) {
            ContextMenu.ContextMenuInfo menuInfo = item.getMenuInfo();
            // A recorded long-press position takes priority over the menu info; with neither, the
            // event is declined.
            if (this.longPressPosition > -1) {
                DownloadQuickAdapter downloadQuickAdapter = this.adapter;
                if (downloadQuickAdapter != null) {
                    downloadItem = downloadQuickAdapter.getItem(this.longPressPosition);
                }
            } else if (menuInfo != null && (menuInfo instanceof AdapterView.AdapterContextMenuInfo)) {
                DownloadQuickAdapter downloadQuickAdapter2 = this.adapter;
                downloadItem = downloadQuickAdapter2.getItem(((AdapterView.AdapterContextMenuInfo) menuInfo).position);
                if (downloadItem == null) {
                    return false;
                }
            } else {
                return false;
            }
            switch (item.getItemId()) {
                case 10001:
                    openFile(downloadItem);
                    break;
                // Property: for an existing file with an attached activity, sends a file path
                // request for its absolute path and consumes the event; otherwise falls through to
                // super.
                case 10002:
                    if (this.adapter != null) {
                        String str = downloadItem != null ? downloadItem.path : null;
                        FragmentActivity activity = getActivity();
                        File file = null;
                        try {
                            if (!TextUtils.isEmpty(str)) {
                                file = new File(str);
                                isExists = file.exists();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (isExists && activity != null) {
                            String absolutePath = file.getAbsolutePath();
                            sendRequest(FileRequests.filePathRequest(absolutePath, null));
                            return true;
                        }
                    }
                    break;
                // Opens the folder that holds an existing file, then consumes the event.
                case 10003:
                    if (this.adapter != null) {
                        String str2 = downloadItem != null ? downloadItem.path : null;
                        FragmentActivity activity2 = getActivity();
                        File file2 = null;
                        try {
                            if (!TextUtils.isEmpty(str2)) {
                                file2 = new File(str2);
                                isExists = file2.exists();
                            }
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                        if (isExists && activity2 != null) {
                            ShareUtil.openFolder(activity2, file2.getParent());
                            return true;
                        }
                    }
                    break;
                // Deletes the file directly, with no confirmation.
                case 10004:
                    deleteFile(downloadItem);
                    break;
                // Delete: an existing file gets a DeleteFileDialogFragment whose callback reloads
                // the list through AudioRefreshListener.onResult.
                case 10005:
                    if (this.adapter != null) {
                        String str3 = downloadItem != null ? downloadItem.path : null;
                        File file3 = null;
                        try {
                            if (!TextUtils.isEmpty(str3)) {
                                file3 = new File(str3);
                                isExists = file3.exists();
                            }
                        } catch (Exception e3) {
                            e3.printStackTrace();
                        }
                        if (isExists) {
                            String absolutePath2 = file3.getAbsolutePath();
                            DeleteFileDialogFragment newInstanceForFile = DeleteFileDialogFragment.newInstanceForFile(absolutePath2);
                            newInstanceForFile.callback = new AudioRefreshListener(this);
                            newInstanceForFile.show(getChildFragmentManager(), "deleteDialogFragment");
                            break;
                        }
                    }
                    // Reached when the adapter is null or the file is missing or its path is
                    // empty: an alert is built from the warning, delete and ok strings and a
                    // delete icon, and the item is passed to a SmallDialogButtonListener.
                    SmallDialogButtonListener deleteAction = new SmallDialogButtonListener(8, this, downloadItem);
                    String str4 = g_2.x(getString(R.string.delete), "?");
                    int i = R.string.warning;
                    int i2 = R.drawable.ic_delete_forever_red;
                    int i3 = R.string.ok;
                    AppUtils.showAlertDialog(getActivity(), i, str4, i2, i3, deleteAction);
                    break;
            }
            // Cases that did not already return true still go to super.
            return super.onContextItemSelected(item);
        }
        return false;
    }

    @Override // com.tellevo.base.BaseFragment, androidx.fragment.app.Fragment
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here, not in onCreateView, so the adapter and its items survive view recreation;
        // onDestroyView only detaches it.
        this.adapter = new DownloadQuickAdapter(R.layout.item_audio, new ArrayList());
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Lazy loading stays on when the argument is absent.
            this.autoLoad = arguments.getBoolean("enableLazyLoad", true);
        }
        // Subscribes to the dispatcher's DownloadItem provider and keeps the observer in
        // captureSession so onDestroy can pass it on.
        wy.b observable = ActionDispatcher.getInstance().getProvider(DownloadItem.class).f(yy.b.a());
        fz.c_2 observer = new fz.c_2(new MultiActionListener(26, new LambdaDispatcher(26, this)), dz.c_2.d, dz.c_2.b);
        observable.i(observer);
        this.captureSession = observer;
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        // The order values 0, 1, 2 and 4 sort open, property, folder and delete; the ids must
        // match the switch in onContextItemSelected.
        menu.add(0, 10001, 0, R.string.open);
        menu.add(0, 10002, 1, R.string.property);
        menu.add(0, 10003, 2, R.string.open_file_folder);
        menu.add(0, 10005, 4, R.string.delete);
        super.onCreateContextMenu(menu, v, menuInfo);
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent. hasLoaded is set before loadData, because in lazy mode loadData
        // returns early while it is false.
        this.rootView = inflater.inflate(R.layout.fragment_audios, null);
        this.hasLoaded = true;
        loadData();
        // Runs after loadData, which is what sets recyclerView. With lazy load on, only an
        // already visible page registers here; otherwise setUserVisibleHint does the registering.
        if (!this.autoLoad || this.userVisible) {
            RecyclerView recyclerView = this.recyclerView;
            if (recyclerView != null) {
                registerForContextMenu(recyclerView);
            }
        }
        return this.rootView;
    }

    @Override // com.tellevo.base.BaseFragment, androidx.fragment.app.Fragment
    public void onDestroy() {
        // With lazy loading off, onCreateView registers the list whatever its visibility, so the
        // list is unregistered here as well.
        if (!this.autoLoad) {
            RecyclerView recyclerView = this.recyclerView;
            if (recyclerView != null) {
                unregisterForContextMenu(recyclerView);
            }
        }
        fz.c_2 captureSession = this.captureSession;
        if (captureSession != null && !captureSession.b()) {
            fz.c_2 captureSession2 = this.captureSession;
            if (captureSession2 != null) {
                cz.a_2.a(captureSession2);
            }
        }
        super.onDestroy();
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        // Stops a refresh posted by onResume from running after the views are gone.
        this.handler.removeCallbacks(this.refreshRunnable);
        if (!this.autoLoad) {
            RecyclerView recyclerView = this.recyclerView;
            if (recyclerView != null) {
                unregisterForContextMenu(recyclerView);
            }
        }
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            // The adapter outlives the view, so it is detached from the old RecyclerView before
            // the field is cleared.
            recyclerView.setAdapter(null);
        }
        this.refreshLayout = null;
        this.recyclerView = null;
        // Resetting hasLoaded and isPaused lets loadData bind the new views after the next
        // onCreateView.
        this.hasLoaded = false;
        this.isPaused = false;
        this.rootView = null;
        super.onDestroyView();
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        // Schedules refreshRunnable 200 ms after each resume.
        this.handler.postDelayed(this.refreshRunnable, 200L);
    }

    @Override // androidx.fragment.app.Fragment
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (this.userVisible) {
            RecyclerView recyclerView = this.recyclerView;
            if (recyclerView != null) {
                registerForContextMenu(recyclerView);
                return;
            }
            return;
        }
        RecyclerView recyclerView2 = this.recyclerView;
        if (recyclerView2 != null) {
            unregisterForContextMenu(recyclerView2);
        }
    }

    /**
     * Binds the refresh layout and grid. In lazy mode it runs only once the view exists, the page
     * is visible and isPaused is false, and it ends by setting isPaused, so later calls are
     * skipped until onDestroyView resets it. For example, with autoLoad true and userVisible false
     * it returns at once; once the page is visible with rootView set, it binds and sets isPaused.
     */
    @Override // com.tellevo.base.BaseFragment
    public void loadData() {
        if (this.autoLoad) {
            boolean z = this.userVisible;
            if (!this.hasLoaded || !z || this.isPaused || this.rootView == null) {
                return;
            }
        }
        // The null checks mean repeated calls, as with lazy loading off, look each view up only
        // once.
        if (this.refreshLayout == null) {
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) this.rootView.findViewById(R.id.refreshLayout);
            this.refreshLayout = swipeRefreshLayout;
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setOnRefreshListener(new AudioRefreshListener(this));
            }
        }
        if (this.recyclerView == null) {
            this.recyclerView = (RecyclerView) this.rootView.findViewById(R.id.gridViewAlbums);
            // Three columns per row.
            RecyclerView.LayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
            RecyclerView recyclerView = this.recyclerView;
            if (recyclerView != null) {
                recyclerView.setLayoutManager(gridLayoutManager);
            }
            RecyclerView recyclerView2 = this.recyclerView;
            if (recyclerView2 != null) {
                recyclerView2.setScrollbarFadingEnabled(true);
            }
            if (this.adapter != null) {
                // A long click records the position that onContextItemSelected reads.
                this.adapter.setOnItemLongClickListener(new AudioRefreshListener(this));
            }
            RecyclerView recyclerView3 = this.recyclerView;
            if (recyclerView3 != null) {
                recyclerView3.setAdapter(this.adapter);
            }
        }
        this.isPaused = true;
    }

    @Override // com.tellevo.base.BaseFragment
    public void onRequestError(Request request, Bundle bundle, int resultCode) {
    }

    /**
     * Returns early for a null request or bundle, for a request that fails the check on a, or for
     * a detached fragment, because getChildFragmentManager needs an attached fragment.
     */
    @Override // com.tellevo.base.BaseFragment
    public void onRequestSuccess(Request request, Bundle bundle) {
        if (request == null || request.a != 103 || bundle == null || !isAdded()) {
            return;
        }
        String string = bundle.getString("string");
        String string2 = bundle.getString("filePath");
        ParcelUuid parcelableCompat = (ParcelUuid) BundleCompat.getParcelableCompat(bundle, "filePathList", ParcelUuid.class);
        FragmentManager childFragmentManager = getChildFragmentManager();
        PropertyDialogFragment newInstance = PropertyDialogFragment.newInstance(string, string2, parcelableCompat);
        String string3 = bundle.getString("key_file_location_path");
        String string4 = bundle.getString("key_file_location_inner_path");
        // Length in bytes is shown with a unit, and the modification time goes through
        // FileUtil2.formatDate.
        String formatSizeWithUnit = FileUtil.formatSizeWithUnit(this, bundle.getLong("key_file_length"));
        long j = bundle.getLong("key_lastModifiedTime");
        Context context = getContext();
        Long valueOf = Long.valueOf(j);
        int i = AppUtils.ZERO;
        String formatDate = FileUtil2.formatDate(context, valueOf);
        String string5 = bundle.getString("key_file_md5");
        String string6 = bundle.getString("key_file_sha1");
        String string7 = bundle.getString("key_file_type");
        boolean z = bundle.getBoolean("key_file_isSingle");
        newInstance.setSingle(z);
        // Read, write, execute and hidden flags are only set for a single file; for several files
        // the dialog keeps its own values.
        if (z) {
            boolean z2 = bundle.getBoolean("key_file_canRead");
            boolean z3 = bundle.getBoolean("key_file_canWrite");
            boolean z4 = bundle.getBoolean("key_file_canExecute");
            boolean z5 = bundle.getBoolean("key_file_isHidden");
            newInstance.setCanRead(z2);
            newInstance.setCanWrite(z3);
            newInstance.setCanExecute(z4);
            newInstance.setHidden(z5);
        }
        newInstance.setFileType(string7);
        newInstance.putFileInfo(string3, string4, formatSizeWithUnit, formatDate, string5, string6);
        newInstance.show(childFragmentManager, "property");
    }
}
