/*
 * Shows the device's audio files in a four-column grid and offers a long-press menu to open,
 * inspect, reveal in its folder or delete each file. onCreate builds the adapter and subscribes to
 * FileItem2 events. onCreateView inflates the layout and calls loadData, which wires the views
 * once. requestStoragePermission starts the audio load only when the fragment is started and
 * storage access is granted. Menu choices in onContextItemSelected lead to openFile, a file-path
 * request whose type-103 reply onRequestSuccess turns into a property dialog, or a delete dialog.
 * onDestroyView and onDestroy undo the view wiring, the delayed task and the subscription.
 */
package app.listener;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import dramerex.SmallDialogButtonListener;

import app.archive2.FileListLoader;
import app.core.FileActions;
import app.dispatch2.LambdaDispatcher;
import app.filechange.ActionDispatcher;
import app.media.AudioLoader;
import app.model.FileItem2;
import app.search.SearchCallback;
import app.support4.BundleUtils;
import app.support5.ShareUtil;
import app.ui2.DeleteFileDialogFragment;
import app.ui2.MediaLoaderCallbacks;
import app.ui2.PropertyDialogFragment;
import app.util3.FileRequests;

import cn.talbetor.common.AppUtils;
import cn.talbetor.common.DeviceUtils;
import cn.talbetor.common.FileUtil;

import app.files.FilesFragment;
import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.R;
import com.tellevo.file.activity.IntentChooser;
import com.tellevo.file.fragment.files.FileQuickAdapter;

import java.io.File;
import java.util.ArrayList;

public final class AudioFragment extends FilesFragment {

    /**
     * Found in rootView and set up by loadData. onDestroyView sets it back to null so the next
     * view gets a new grid.
     */
    public RecyclerView recyclerView;
    // Position of the long-pressed item, -1 when none is set.
    public int contextPosition = -1;
    /**
     * Holds the observer created in onCreate, so that onDestroy can release the subscription.
     */
    public fz.c_2 disposable;
    /**
     * Bound to the main looper, so delayedTask runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Posted 200 ms after each onResume and removed in onDestroyView.
     */
    public final TaskRunnable delayedTask = new TaskRunnable(0, this);

    /**
     * With lazy loading on, this returns early unless the view exists, it has been inflated, the
     * page is user-visible and isPaused is false. Setting isPaused to true at the end makes a
     * second call a no-op until onDestroyView clears it. With lazy loading off, the view lookups
     * run on every call, but each is skipped once its field is set.
     */
    @Override
    public void loadData() {
        if (autoLoad) {
            if (!hasLoaded || !userVisible || isPaused || rootView == null) {
                return;
            }
        }
        if (refreshLayout == null) {
            refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.refreshLayout);
            if (refreshLayout != null) {
                refreshLayout.setOnRefreshListener(new ListEventListener(this));
            }
        }
        if (recyclerView == null) {
            recyclerView = (RecyclerView) rootView.findViewById(R.id.gridViewAlbums);
            GridLayoutManager fileLayoutManager = new GridLayoutManager(getContext(), 4);
            if (recyclerView != null) {
                recyclerView.setLayoutManager(fileLayoutManager);
            }
            if (recyclerView != null) {
                recyclerView.setScrollbarFadingEnabled(true);
            }
            if (adapter != null) {
                adapter.setOnItemLongClickListener(new ListEventListener(this));
            }
            if (recyclerView != null) {
                recyclerView.setAdapter(adapter);
            }
        }
        isPaused = true;
    }

    /**
     * Removes the item's file straight away, without a confirmation dialog, and ignores the
     * boolean that delete returns. A null item, an empty path or a missing file leaves nothing
     * deleted. Exceptions from building or checking the path are printed, not thrown.
     */
    public void deleteFile(FileItem2 file) {
        if (file != null) {
            String path = file.path;
            FragmentActivity activity = getActivity();
            File pathFile = null;
            boolean isFileExist = false;
            try {
                if (!TextUtils.isEmpty(path)) {
                    pathFile = new File(path);
                    isFileExist = pathFile.exists();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (isFileExist && (pathFile != null)) {
                pathFile.delete();
            }
        }
    }

    /**
     * A null lifecycle state counts as started. Any state below STARTED, such as CREATED, aborts
     * silently.
     */
    public void requestStoragePermission() {
        boolean isStarted = true;
        if ((getLifecycle() != null ? getLifecycle().getCurrentState() : null) != null && getLifecycle()
                .getCurrentState().compareTo(Lifecycle.State.STARTED) < 0) {
            isStarted = false;
        }
        if (!isStarted) {
            return;
        }
        FragmentActivity activity = getActivity();
        boolean hasStoragePermission =
                FileActions.hasStoragePermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // All-files access stands in for the write permission, but only while an activity is
        // attached.
        if (!hasStoragePermission && DeviceUtils.hasAllFilesAccess() && activity != null) {
            hasStoragePermission = true;
        }
        if (!hasStoragePermission) {
            // Without storage access no load will finish, so the pull-to-refresh spinner is
            // stopped here.
            if (refreshLayout != null) {
                refreshLayout.setRefreshing(false);
            }
            return;
        }
        if (activity != null) {
            // MediaLoaderCallbacks gets this fragment and receives the loader's results. The
            // activity is read a second time because it may have detached since the check above.
            AudioLoader audioLoader = AudioLoader.INSTANCE;
            MediaLoaderCallbacks callbacks = new MediaLoaderCallbacks(this);
            FragmentActivity activity2 = getActivity();
            if (activity2 != null) {
                audioLoader.load(activity2, this, callbacks);
            }
        }
    }

    public void openFile(FileItem2 file) {
        if (file != null) {
            String path = file.path;
            String mimeType = file.mimeType;
            FragmentActivity activity = getActivity();
            if (activity != null && path != null) {
                File pathFile = null;
                try {
                    pathFile = new File(path);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Uri uri = Uri.parse(path);
                if (pathFile != null && pathFile.exists()) {
                    uri = Uri.fromFile(pathFile);
                }
                Intent intent = new Intent(Intent.ACTION_VIEW);
                if (TextUtils.isEmpty(mimeType)) {
                    mimeType = "audio/*";
                }
                intent.setDataAndType(uri, mimeType);
                if (FileActions.canResolveIntent(activity, intent) && uri != null) {
                    intent.setDataAndType(uri, mimeType);
                    Intent anotherActivity = new Intent(activity, IntentChooser.class);
                    anotherActivity.putExtra("intent", intent);
                    startActivityIfAttached(anotherActivity);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once per fragment instance and kept across view rebuilds. loadData attaches it
        // to the grid, and onDestroyView detaches it.
        adapter = new FileQuickAdapter(R.layout.item_audio, new ArrayList<>());
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Lazy loading defaults to true when the argument key is absent.
            autoLoad = arguments.getBoolean("enableLazyLoad", true);
        }
        // Subscribe to file item events, delivered on the main thread.
        wy.b observable =
                ActionDispatcher.getInstance().getProvider(FileItem2.class)
                .f(yy.b.a());
        // Events reach the fragment through LambdaDispatcher, which SearchCallback wraps as the
        // observer's item handler.
        LambdaDispatcher action = new LambdaDispatcher(28, this);
        SearchCallback err = new SearchCallback(2, action);
        vm.l_2 complete = dz.c_2.d;
        ur.y_2 errorHandler = dz.c_2.b;
        fz.c_2 observer = new fz.c_2(err, complete, errorHandler);
        observable.i(observer);
        // Stored so that onDestroy can release it.
        disposable = observer;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // hasLoaded must be true before loadData runs, or its lazy-load gate would return at once.
        rootView = inflater.inflate(R.layout.fragment_audios, null);
        hasLoaded = true;
        loadData();
        // With lazy loading on, registration is left to setUserVisibleHint, so only the visible
        // page attaches the menu.
        if (!autoLoad) {
            if (recyclerView != null) {
                registerForContextMenu(recyclerView);
            }
        }
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Uses the userVisible field after the superclass call. The grid is registered while
        // visible and unregistered otherwise, so hidden pages do not build this menu.
        if (userVisible) {
            if (recyclerView != null) {
                registerForContextMenu(recyclerView);
            }
        } else {
            if (recyclerView != null) {
                unregisterForContextMenu(recyclerView);
            }
        }
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        // These ids are matched in onContextItemSelected, and the order argument sets their
        // display order.
        menu.add(0, 10001, 0, R.string.open);
        menu.add(0, 10002, 1, R.string.property);
        menu.add(0, 10003, 2, R.string.open_file_folder);
        menu.add(0, 10005, 4, R.string.delete);
        super.onCreateContextMenu(menu, v, menuInfo);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // Returning false lets another fragment that shares the activity handle the menu item
        // instead.
        if (!getUserVisibleHint()) {
            return false;
        }
        ContextMenu.ContextMenuInfo menuInfo = item.getMenuInfo();
        FileItem2 audioFile = null;
        // A position stored by the long-click listener takes priority. Otherwise the position
        // comes from the standard adapter menu info, and a missing item cancels handling.
        if (contextPosition > -1) {
            audioFile = adapter != null ? adapter.getItem(contextPosition) : null;
        } else {
            if (!(menuInfo instanceof AdapterView.AdapterContextMenuInfo)) {
                return false;
            }
            if (adapter != null) {
                audioFile = adapter.getItem(((AdapterView.AdapterContextMenuInfo) menuInfo).position);
            }
            if (audioFile == null) {
                return false;
            }
        }
        String path;
        boolean z;
        FragmentActivity activity;
        File pathFile = null;
        boolean isFileExist = false;
        switch (item.getItemId()) {
            case 10001:
                openFile(audioFile);
                break;
            // Sends a file-path request for an existing file. onRequestSuccess shows the property
            // dialog for replies of type 103.
            case 10002:
                if (adapter != null) {
                    path = audioFile != null ? audioFile.path : null;
                    z = true;
                    activity = getActivity();
                    try {
                        if (!TextUtils.isEmpty(path)) {
                            pathFile = new File(path);
                            isFileExist = pathFile.exists();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (!isFileExist || activity == null) {
                        z = false;
                    }
                    if (z) {
                        sendRequest(FileRequests.filePathRequest(pathFile.getAbsolutePath(), null));
                        return true;
                    }
                }
                break;
            // Opens the parent directory, so "music/a.mp3" leads to "music".
            case 10003:
                if (adapter != null) {
                    path = audioFile != null ? audioFile.path : null;
                    z = true;
                    activity = getActivity();
                    try {
                        if (!TextUtils.isEmpty(path)) {
                            pathFile = new File(path);
                            isFileExist = pathFile.exists();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (!isFileExist || activity == null) {
                        z = false;
                    }
                    if (z) {
                        String folderPath = pathFile.getParent();
                        ShareUtil.openFolder(activity, folderPath);
                        return true;
                    }
                }
                break;
            case 10004:
                deleteFile(audioFile);
                break;
            // An existing file gets the dedicated delete dialog, whose result reaches a
            // ListEventListener. A missing file or a null adapter falls through to the generic
            // alert below.
            case 10005:
                if (adapter != null) {
                    path = audioFile != null ? audioFile.path : null;
                    try {
                        if (!TextUtils.isEmpty(path)) {
                            pathFile = new File(path);
                            isFileExist = pathFile.exists();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (isFileExist) {
                        String filePath = pathFile.getAbsolutePath();
                        DeleteFileDialogFragment deleteDialogFragment =
                                DeleteFileDialogFragment.newInstanceForFile(filePath);
                        deleteDialogFragment.callback = new ListEventListener(this);
                        deleteDialogFragment.show(
                                getChildFragmentManager(), "deleteDialogFragment");
                        break;
                    }
                }
                // Fall back to a confirmation dialog when no existing file is found.
                SmallDialogButtonListener deletePositiveListener = new SmallDialogButtonListener(9, this, audioFile);
                String hint = dramerex.g_2.x(getString(R.string.delete), "?");
                AppUtils.showAlertDialog(getActivity(), R.string.warning,
                        hint, R.drawable.ic_delete_forever_red, R.string.ok, deletePositiveListener);
                break;
            // Unknown ids go to the superclass unchanged.
            default: return super.onContextItemSelected(item);
        }
        return super.onContextItemSelected(item);
    }

    @Override
    public void onResume() {
        // The 200 ms delay lets the resume finish before delayedTask runs.
        super.onResume();
        TaskRunnable runnable = delayedTask;
        handler.postDelayed(runnable, 200L);
    }

    @Override
    public void onRequestSuccess(Request request, Bundle bundle) {
        // Only replies with type 103 and a non-null bundle are handled, and only while the
        // fragment is still added, because the dialog needs the child fragment manager.
        if (request != null && request.requestType == 103) {
            if (bundle != null && isAdded()) {
                String fileName = bundle.getString("string");
                String filePath = bundle.getString("filePath");
                ParcelUuid dataUri =
                        (ParcelUuid) BundleUtils.getParcelableCompat(bundle, "filePathList", ParcelUuid.class);
                FragmentManager manager = getChildFragmentManager();
                PropertyDialogFragment dialog = PropertyDialogFragment.newInstance(fileName, filePath, dataUri);
                String locationPath = bundle.getString("key_file_location_path");
                String locationInnerPath = bundle.getString("key_file_location_inner_path");
                // Bundle.getLong returns 0 for a missing key, so an absent length shows as a zero
                // size and an absent time as a zero date.
                Long bytes = bundle.getLong("key_file_length");
                String fileSize = FileUtil.formatSizeWithUnit(this, (long) bytes);
                Long lastModifiedTime = bundle.getLong("key_lastModifiedTime");
                Context context = getContext();
                String lastModifiedTimeStr =
                        FileActions.formatDate(context, lastModifiedTime);
                String md5 = bundle.getString("key_file_md5");
                String sha1 = bundle.getString("key_file_sha1");
                String mimeType = bundle.getString("key_file_type");
                boolean isSingle = bundle.getBoolean("key_file_isSingle");
                dialog.setSingle(isSingle);
                // The read, write, execute and hidden flags are only set for a single file.
                // Otherwise the dialog keeps its own defaults.
                if (isSingle) {
                    boolean readable = bundle.getBoolean("key_file_canRead");
                    boolean writable = bundle.getBoolean("key_file_canWrite");
                    boolean executable = bundle.getBoolean("key_file_canExecute");
                    boolean hidden = bundle.getBoolean("key_file_isHidden");
                    dialog.setCanRead(readable);
                    dialog.setCanWrite(writable);
                    dialog.setCanExecute(executable);
                    dialog.setHidden(hidden);
                }
                dialog.setFileType(mimeType);
                dialog.putFileInfo(locationPath, locationInnerPath,
                        fileSize, lastModifiedTimeStr, md5, sha1);
                dialog.show(manager, "property");
            }
        }
    }

    /**
     * Failed requests show no dialog and no message.
     */
    @Override
    public void onRequestError(Request request, Bundle bundle, int errorCode) {
    }

    @Override
    public void onDestroyView() {
        // Removing the task first keeps it from firing against a view that is being torn down.
        handler.removeCallbacks(delayedTask);
        if (!autoLoad) {
            if (recyclerView != null) {
                unregisterForContextMenu(recyclerView);
            }
        }
        if (recyclerView != null) {
            // Detaching the adapter lets the grid release it, because the adapter outlives the
            // view.
            recyclerView.setAdapter(null);
        }
        refreshLayout = null;
        recyclerView = null;
        // Clearing these flags lets the next onCreateView pass the lazy-load gate and wire new
        // views.
        hasLoaded = false;
        isPaused = false;
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (!autoLoad) {
            if (recyclerView != null) {
                unregisterForContextMenu(recyclerView);
            }
        }
        // The observer is only passed for release while its b() check returns false.
        if (disposable != null && !disposable.b()) {
            if (disposable != null) {
                cz.a_2.a(disposable);
            }
        }
        super.onDestroy();
    }
}
