/*
 * Runs one of many small jobs chosen by an integer tag, casting the shared target to the type that
 * tag expects and acting on it. The jobs include finishing directory scans, refreshing lists,
 * listing Google Drive trash, tearing down a video surface, dropping service connections and
 * flushing pending uploads. The constructor fixes the tag and target, and run performs the work on
 * whatever thread calls it. Tags 7, 8 and 20 block while polling or fetching pages, so the caller
 * must choose a suitable thread for them. Two private helpers support the cases: rethrow turns a
 * checked exception into an unchecked one, and callPrivate reaches private library members by
 * reflection.
 */
package app.listener;

import drag.DialogActionTask;

import app.fragment.effects.SessionState;

import dramerex.AdsCallback;

import android.content.ServiceConnection;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;

import com.tellevo.file.activity.AllFilesFilterActivity;
import com.tellevo.file.activity.DeviceInfoAdapter;
import com.tellevo.file.activity.RemoteManagerActivity;
import com.tellevo.file.activity.TransparentAct;
import com.tellevo.file.room.FileInfoDatabase;
import com.tellevo.file.service.HttpTileService;
import com.google.android.material.listitem.ListItemLayout;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;
import com.journeyapps.barcodescanner.CameraPreview;

import player.PlayerImpl;
import app.player.PlayerHolder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;

import app.fileops.DownloadDatabase;

import app.leftmenu.data.LeftMenuFile;
import app.leftmenu.data.LeftMenuFileRepository;

import services.ServiceConstants;

import session.ClientSession;

import actions.FileActions;

import app.gallery.VideoListFragment;

import app.filebrowser2.DocumentsViewModel;
import app.filebrowser2.FeatureSet;
import app.filebrowser2.FileScanner;
import app.filebrowser2.FileScanner2;
import app.filebrowser2.ScanCallback;

import video.ShowMessageTask;
import video.WallpaperInserter;

import app.drive.DriveViewModel;

import app.calvovo.EdgeHost;

import app.callbacks.ActionRunnable;
import app.callbacks.MultiCallback2;
import app.callbacks.SelectableAdapter;

import shizuku.service.ConnectionRegistry;
import shizuku.service.Notifier;
import shizuku.service.ShizukuServiceConnection;
import shizuku.service.VoidCallback;

import app.support5.DocumentUtils;

import crash.upload.ControlPanelBinding;

import store.Snapshot;
import store.Uploader;

import clicks.ActionClickListener;

import subscription.Subscriber;

import pending.PendingTask;

import preview.PreviewHolder;

import queue.QueuedTask;

import collections.EmptyItems;
import collections.Iterables;

import work.Holder;
import work.Worker;

public class TaskRunnable implements Runnable {
    /**
     * Selects the case in run; any tag outside 0 to 25 falls through to the default case.
     */
    public final int tag;
    /**
     * Cast in run to the type its tag expects; a mismatched type throws ClassCastException when
     * run reaches that cast.
     */
    public final Object target;

    public TaskRunnable(int tag, Object obj) {
        this.tag = tag;
        this.target = obj;
    }

    // The tag selects which task this runnable performs on its target
    @Override
    public final void run() {
        // Each case returns right after its work, so no case falls into the next one.
        switch (this.tag) {
            case 0:
                AudioFragment audioFragment = (AudioFragment) this.target;
                audioFragment.requestStoragePermission();

                return;

            case 1:
                QueuedTask sendingQueue = (QueuedTask) this.target;
                // Hands the queued task back to its own dispatcher.
                sendingQueue.dispatcher.dispatch(sendingQueue);
                return;

            case 2:
                AdsCallback adsCallback = (AdsCallback) this.target;
                adsCallback.getClass();
                return;

            case 3:
                ((ServiceConstants) this.target).release();
                return;

            case 4:
                ClientSession clientSession = (ClientSession) this.target;
                PlayerImpl contactSource;
                SessionState state;
                // The message is sent only when settings are enabled, the device runs API level 32
                // or later, a session state exists and is active, and a source player is set; if
                // any check fails, this tag does nothing.
                if (clientSession.settings.enabled && Build.VERSION.SDK_INT >= 32) {
                    state = clientSession.sessionState;
                    if (state != null && state.active) {
                        contactSource = (PlayerImpl) clientSession.source;
                        if (contactSource != null) {
                            // Obtains message 10 with both arguments zero from the player's
                            // handler and sends it to that handler.
                            contactSource.handler.obtainMessage(10, 0, 0).message.sendToTarget();
                        }
                    }
                }
                return;

            case 5:
                ((VideoListFragment) this.target).loadVideos();
                return;

            case 6:
                FileActions fileActions = (FileActions) this.target;
                // Cleared first so that the re-post below is allowed on this run.
                fileActions.pending = false;
                ListItemLayout listItemLayout = (ListItemLayout) fileActions.view;
                DialogActionTask dragHelper = listItemLayout.dragHelper;
                // While the drag helper still reports settling, this task is posted to the view
                // again and pending is set, so settling advances in steps with at most one post
                // outstanding.
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    int x = fileActions.x;
                    int y = fileActions.y;
                    fileActions.x = x;
                    fileActions.y = y;
                    if (!fileActions.pending) {
                        listItemLayout.post((TaskRunnable) fileActions.task);
                        fileActions.pending = true;
                        return;
                    }
                    return;
                }
                // Once settling stops, a drag state of 2 settles the item to the stored x and y;
                // any other state leaves it as it is.
                if (listItemLayout.dragState == 2) {
                    listItemLayout.settleTo(fileActions.x, fileActions.y);
                    return;
                }
                return;

            case 7:
                FileScanner nScan = (FileScanner) this.target;
                ThreadPoolExecutor threadPoolExecutor = nScan.executor;
                ReentrantLock lock = nScan.lock;

                // Wait until no task but this one is queued or running in the pool
                long activeCount = threadPoolExecutor.getTaskCount() - threadPoolExecutor.getCompletedTaskCount();
                // Example: a task count of 12 with 10 completed gives 2, so the loop sleeps 80 ms
                // and checks again; once 11 are completed the difference is 1 and the wait ends.
                // ThreadPoolExecutor reports both counts as approximate, which is why this polls
                // instead of trusting a single reading.
                while (activeCount > 1) {
                    try {
                        Thread.sleep(80L);
                    } catch (InterruptedException ex) {
                        // An interrupt is only printed; sleep clears the interrupt flag and the
                        // loop keeps polling.
                        ex.printStackTrace();
                    }
                    activeCount = threadPoolExecutor.getTaskCount() - threadPoolExecutor.getCompletedTaskCount();
                }

                // Set before the lock and before the stopped check, so it is true even when no
                // result is reported.
                nScan.scanDone = true;
                // Elapsed time runs from the scanner's start time to the end of the wait.
                long elapsed = System.currentTimeMillis() - nScan.startTime;

                lock.lock();
                try {
                    // Reading the stopped flag and reporting both happen inside the lock, so they
                    // stay together against any other code that takes this lock.
                    if(!nScan.stopped){
                        nScan.notifyResult(elapsed);
                    }
                } catch (Exception ex) {
                    // A failing report is printed, and the finally block still releases the lock.
                    ex.printStackTrace();
                } finally {
                    lock.unlock();
                }

                // Shutdown comes after the report; it refuses new tasks but lets tasks already
                // queued finish.
                threadPoolExecutor.shutdown();
                return;

            case 8:
                FileScanner2 nScan2 = (FileScanner2) this.target;
                ThreadPoolExecutor threadPoolExecutor2 = nScan2.executor;
                List dirEmpty = nScan2.emptyDirs;
                List dirInThread = nScan2.dirsInThread;
                ArrayList dirContent = nScan2.pendingDirs;
                HashMap dirFile = nScan2.dirFiles;
                // The collections are read into locals before the wait; the callback receives
                // these same objects, not copies.
                ReentrantLock lock2 = nScan2.stateLock;

                // Wait until no task but this one is queued or running in the pool
                long activeCount2 = threadPoolExecutor2.getTaskCount() - threadPoolExecutor2.getCompletedTaskCount();
                while (activeCount2 > 1) {
                    try {
                        Thread.sleep(80L);
                    } catch (InterruptedException ex) {
                        ex.printStackTrace();
                    }
                    activeCount2 = threadPoolExecutor2.getTaskCount() - threadPoolExecutor2.getCompletedTaskCount();
                }

                long elapsed2 = System.currentTimeMillis() - nScan2.startTime;

                lock2.lock();
                try {
                    // Unlike tag 7, no done flag is set here. The result goes out only when the
                    // scan was not cancelled and a callback is present, together with the denied
                    // directories, total size and latest modification time.
                    if(!nScan2.cancelled){
                        ScanCallback callback = nScan2.callback;
                        if (callback != null) {
                            callback.onScanFinished(dirFile, dirContent, dirInThread, dirEmpty, nScan2.deniedDirs, nScan2.totalSize, nScan2.latestModified, elapsed2);
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                } finally {
                    lock2.unlock();
                }

                threadPoolExecutor2.shutdown();
                return;

            case 9:
                HttpTileService tileService = (HttpTileService) this.target;
                int state2 = HttpTileService.defaultValue;
                // Asks the tile service to refresh its tile state.
                tileService.refreshTileState();
                return;

            case 10:
                View previewView = ((PreviewHolder) this.target).view;
                // Null and false select the read path of callPrivate, which calls the method by
                // this name when no field has it.
                callPrivate(previewView, CameraPreview.class, "rotationChanged", null, false);
                return;

            case 11:
                ((WallpaperInserter) this.target).renderer.release();
                return;

            case 12:
                ShowMessageTask viewModel = (ShowMessageTask) this.target;
                // Only decrements the count; nothing here checks for zero or releases anything.
                viewModel.refCount--;
                return;

            case 13:
                ShowMessageTask showMessageTask = (ShowMessageTask) this.target;
                // Posts the task itself as a vsync callback on its host.
                showMessageTask.host.postVsyncCallback(showMessageTask);
                return;

            case 14:
                Holder holder = (Holder) this.target;
                Worker worker = holder.item;
                // The running flag is cleared before cancel is called.
                worker.running = false;
                worker.cancel();
                return;

            case 15:
                ViewParent parent = ((EdgeHost) this.target).view.getParent();
                // The view is detached only when its parent is a ViewGroup; a null parent or any
                // other kind leaves it as is.
                if ((parent instanceof ViewGroup)) {
                    ((ViewGroup) parent).removeView(((EdgeHost) this.target).view);
                    return;
                }
                return;

            case 16:
                SphericalGLSurfaceView surfaceView = (SphericalGLSurfaceView) this.target;
                Surface surface = (Surface) callPrivate(surfaceView, SphericalGLSurfaceView.class, "surface", null, false);
                if (surface != null) {
                    // Listeners learn the surface is destroyed while it is still valid, before it
                    // is released below.
                    Iterator<SphericalGLSurfaceView.VideoSurfaceListener> it = ((CopyOnWriteArrayList<SphericalGLSurfaceView.VideoSurfaceListener>) callPrivate(surfaceView, SphericalGLSurfaceView.class, "videoSurfaceListeners", null, false)).iterator();
                    while (it.hasNext()) {
                        it.next().onVideoSurfaceDestroyed(surface);
                    }
                }
                SurfaceTexture surfaceTexture = (SurfaceTexture) callPrivate(surfaceView, SphericalGLSurfaceView.class, "surfaceTexture", null, false);
                // Each object is released only if it is present.
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                // Both private fields are then set to null (write true with a null value), so
                // later code cannot reach the released objects.
                callPrivate(surfaceView, SphericalGLSurfaceView.class, "surfaceTexture", null, true);
                callPrivate(surfaceView, SphericalGLSurfaceView.class, "surface", null, true);
                return;

            case 17:
                AllFilesFilterActivity allFilesFilterActivity = (AllFilesFilterActivity) this.target;
                int zero = AllFilesFilterActivity.zero;
                allFilesFilterActivity.getClass();
                long start = System.currentTimeMillis();
                // Timing covers only the scan call, and the duration in milliseconds is logged.
                allFilesFilterActivity.loadingHelper.scan(true);
                long end = System.currentTimeMillis();
                Log.i("AllFilesFilterActivity", "used: " + (end - start));
                return;

            case 18:
                DeviceInfoAdapter deviceInfoAdapter = (DeviceInfoAdapter) this.target;
                int defaultMode = RemoteManagerActivity.defaultMode;
                // Redraws every row of the device list.
                deviceInfoAdapter.notifyDataSetChanged();
                return;

            case 19:
                TransparentAct activity = (TransparentAct) this.target;
                int noFlag = TransparentAct.NO_FLAG;
                // Reads stored left-menu entries from the database; a null repository or a null
                // list skips all the work, including building the adapter.
                LeftMenuFileRepository repository = FileInfoDatabase.Companion.getInstance(activity).leftMenuFileRepository();
                if (repository != null) {
                    List files = repository.getAll();
                    if (files != null) {
                        // A new adapter is created on each run, starting with no items, and its
                        // result is set to a new DownloadDatabase for this activity.
                        activity.helper = new SelectableAdapter(EmptyItems.ITEMS);
                        activity.helper.result = new DownloadDatabase((Object) activity);
                        ArrayList filtered = new ArrayList();
                        for (Object file : files) {
                            try {
                                Uri uri = Uri.parse(((LeftMenuFile) file).path);
                                String[] projection = DocumentsViewModel.DOCUMENT_PROJECTION;
                                // Keep only entries whose uri permission is or can be held
                                if (!DocumentUtils.hasPersistedPermission(activity, uri) && !DocumentUtils.persistUriPermission(activity, uri)) {
                                    continue;
                                }
                            } catch (Exception e13) {
                                // Entries whose path fails to parse, or whose permission check
                                // throws, are dropped just like those without permission.
                                e13.printStackTrace();
                                continue;
                            }
                            filtered.add(file);
                        }
                        SelectableAdapter adapter = activity.helper;
                        // The filtered entries replace the adapter's items before it is told to
                        // redraw.
                        adapter.items = Iterables.toList(filtered);
                        adapter.notifyDataSetChanged();
                        // The same filtered list then goes to UI-thread work built with tag 15.
                        activity.runOnUiThread(new ActionRunnable(15, filtered, activity));
                    }
                }
                return;

            case 20:
                DriveViewModel gDVM = (DriveViewModel) this.target;
                FeatureSet featureSet = DriveViewModel.defaultState;
                ArrayList<File> trashFiles = new ArrayList<File>();

                Drive driveService = gDVM.driveService;
                if (driveService != null) {
                    String fields = "nextPageToken, files(id, name, size, mimeType, kind, " +
                            "createdTime, modifiedTime, parents, trashed, explicitlyTrashed, " +
                            "driveId, folderColorRgb, md5Checksum, thumbnailLink, starred, iconLink)";

                    Drive.Files.List request;
                    try {
                        // Asks for up to 1000 files per page in the drive space, trashed items
                        // only, ordered folders first and then by name and modification time, with
                        // the response limited to the listed file fields.
                        request = driveService.files().list()
                                .setPageSize(1000).setFields(fields).setSpaces("drive")
                                .setQ("trashed = true").setOrderBy("folder,name,modifiedTime");
                    } catch (IOException ex) {
                        // An IOException while building the request leaves run unchecked by way of
                        // rethrow.
                        throw rethrow(ex);
                    }

                    // Example: pages of 1000, 1000 and 250 files add up to 2250; the third page
                    // returns no next token, so the loop ends.
                    do {
                        try {
                            FileList fileList = request.execute();
                            trashFiles.addAll(fileList.getFiles());
                            request.setPageToken(fileList.getNextPageToken());
                        } catch (Exception ex) {
                            // A failed page clears the token, which ends the loop with the files
                            // gathered so far; the folder is still populated afterwards.
                            request.setPageToken(null);
                            Log.e("GDVM", "Error occurred when drive list", ex);
                        }
                    } while (request.getPageToken() != null && request.getPageToken().length() > 0);


                    // Shows the collected trash under this folder label, even when the list is
                    // empty.
                    gDVM.populateFolder("\ud83d\uddd1\ufe0f\ufe0f Google Drive Trash /", trashFiles);
                }
                // Without a Drive service nothing is listed or shown.
                return;

            case 21:
                ((Notifier) this.target).invoke();
                return;

            case 22:
                ((VoidCallback) this.target).invoke();
                return;

            case 23:
                ShizukuServiceConnection shizukuConnection = (ShizukuServiceConnection) this.target;
                HashSet<ServiceConnection> pendingConnections = shizukuConnection.pending;
                // Each pending connection is told it was disconnected, using the stored component
                // name.
                for (ServiceConnection serviceConnection : pendingConnections) {
                    serviceConnection.onServiceDisconnected(shizukuConnection.componentName);
                }
                // Cleared only after the loop, since removing during a for-each would throw
                // ConcurrentModificationException; the connection then leaves the registry.
                pendingConnections.clear();
                ConnectionRegistry.removeConnection(shizukuConnection);
                return;

            case 24:
                PendingTask pendingTask = (PendingTask) this.target;
                ((Subscriber) ((ActionClickListener) pendingTask.source)).subscribe(new MultiCallback2(24, pendingTask));
                return;

            case 25:
                ControlPanelBinding binding = (ControlPanelBinding) this.target;
                boolean marked;
                String value;
                // Reading the mark, taking the value and clearing the mark happen in one
                // synchronized block, so two runs never both take the same marked value. For
                // example, two back-to-back runs with no new value in between upload once, because
                // the second finds the mark false.
                synchronized (binding.pending) {
                    marked = binding.pending.isMarked();
                    value = null;
                    if (marked) {
                        value = (String) binding.pending.getReference();
                        binding.pending.set(value, false);
                    }
                }
                if (marked) {
                    ((Uploader) binding.uploader).uploadValue((String) binding.name, value);
                    return;
                }
                return;

            default:
                // Any tag outside 0 to 25 lands here and treats the target as a SessionState.
                SessionState sessionState = (SessionState) this.target;
                ((AtomicReference) sessionState.holder).set(null);
                Map entries = null;
                synchronized (sessionState) {
                    if (sessionState.cache.isMarked()) {
                        Snapshot snapshot = (Snapshot) sessionState.cache.getReference();
                        synchronized (snapshot) {
                            // Entries are copied under the snapshot's own lock and wrapped
                            // read-only, so the upload sees a fixed copy even if the snapshot
                            // changes later.
                            entries = Collections.unmodifiableMap(new HashMap(snapshot.entries));
                        }
                        AtomicMarkableReference cache = sessionState.cache;
                        Snapshot current = (Snapshot) cache.getReference();
                        // The mark is cleared while the same snapshot is kept, so the next run
                        // uploads only after something marks it again.
                        cache.set(current, false);
                    }
                }
                if (entries != null) {
                    ControlPanelBinding controlPanel = (ControlPanelBinding) sessionState.binding;
                    ((Uploader) controlPanel.uploader).uploadEntries((String) controlPanel.name, entries, sessionState.active);
                    return;
                }
                return;
        }

    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the original exception passes through unchanged. The method never
        // returns; its RuntimeException return type only lets callers write throw rethrow(ex) so
        // the compiler treats that path as ended.
        throw (T) thrown;
    }

    /**
     * Reaches a private member of a served library class by its name: with write, sets the field
     * to value; otherwise returns the field, or calls the no-argument method when no field has the
     * name.
     */
    private static Object callPrivate(Object target, Class owner, String name, Object value, boolean write) {
        try {
            java.lang.reflect.Field field;
            try {
                // Only fields declared on the owner class itself are searched, not inherited ones.
                field = owner.getDeclaredField(name);
            } catch (NoSuchFieldException e) {
                // With no such field, the name must be a no-argument method; write and value are
                // then ignored and the method's result is returned.
                java.lang.reflect.Method method = owner.getDeclaredMethod(name);
                method.setAccessible(true);
                return method.invoke(target);
            }
            field.setAccessible(true);
            if (write) {
                // With write set and a null value, the field is cleared.
                field.set(target, value);
                return null;
            }
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            // Any reflective failure, including a missing method or an exception thrown by the
            // invoked method, comes out as an unchecked RuntimeException.
            throw new RuntimeException(e);
        }
    }
}
