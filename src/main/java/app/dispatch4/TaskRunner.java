/*
 * Runs one of many small background or UI jobs, chosen by an integer kind and fed two untyped
 * inputs that each case casts to what it needs. Most cases forward a value to a listener, future,
 * completer or player. A few do more work: reading an engine result, deleting the videos of a
 * media bucket, scanning directories on several pool threads, recording folder history, building a
 * barcode result intent, updating a crash user id, and looping an animated QR display. The
 * directory scan cases share counters, queues and locks held by the scanner object, and they hand
 * new TaskRunner instances of the same kind back to its executor. The constructor only stores its
 * arguments, so a wrong pair of inputs fails with a ClassCastException when run is called, not
 * when the runner is built.
 */
package app.dispatch4;

import dramerex.EngineResultListener;
import dramerex.qg_2;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.graphics.YuvImage;
import android.net.LocalSocket;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.Process;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;

import androidx.fragment.app.FragmentActivity;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import androidx.work.impl.WorkDatabase;

import app.barcode.DecodeResult;
import app.barcode.MetadataKey;
import app.barcode.capture.BarcodeCapture;
import app.barcode.capture.CameraFrame;
import app.barcode.capture.CaptureHandler;
import app.camera.FrameBuffer;
import app.cancel.CancelToken;
import app.common.ObjectHolder;
import app.common.TagRequest;
import app.consumers.ResultConsumer;
import app.support5.IoUtils;
import app.core.StreamUtils;
import app.crash.CrashConstants;
import app.crash.CrashContext;
import app.crash.SessionState;
import app.crash.UploadTask;
import app.crash.metadata.UserInfoStore;
import app.crash.model.EventData;
import app.crash.model.StringSanitizer;
import app.crash.persist.EventRecorder;
import app.crash.worker.CrashExecutors;
import app.dispatch.CodedException;
import app.events.ValueEvent;
import app.executor.PriorityThreadFactory;
import app.executor.SettableTask;
import app.core.FileUtil2;
import app.files.LoopholeInfo;
import app.folder.FileBrowserFragment2;
import app.filebrowser2.FileScanner2;
import app.folder.FolderEntry;
import app.filebrowser2.ScanCallback;
import app.filebrowser2.ScanFileItem;
import app.functions.CompletionAction;
import app.future.BaseFuture;
import app.future.ResultCompleter;
import app.future.holder.FutureHolder;
import app.holder.ValueBox;
import app.jsengine.EngineConnection;
import app.jsengine.EngineException;
import app.jsengine.EngineResult;
import app.jsengine.ResultReader;
import app.jsengine.error.ResultReadException;
import app.listeners.ValueListener;
import app.playback.PlayerItem;
import app.player.DecoderStats;
import app.player.ItemChangedEvent;
import app.player.PlaybackEvent;
import app.player.PlayerCore;
import app.player.PlayerHolder;
import app.player.analytics.EventCollector;
import app.player.analytics.EventStamp;
import app.player.selection.SelectionState;
import app.player.util.PlayerUtil;
import app.refresh.RefreshController;
import app.result.ResultItem;
import app.listener.TaskRunnable;
import app.socket.SocketHandler;
import app.state.LoadState;
import app.support.CropSaveCallback;
import app.support.DatabaseProvider;
import app.support.ListenerBridge;
import app.support.ListenerUtils;
import app.support.ViewHistoryDao;
import app.tags.TagProcessor;
import app.tasks.TaskDispatcher;
import app.tasks.context.DispatchContext;
import app.text.StringMatcher;
import app.ui2.FolderChooserDialog;
import app.ui2.MultiActionClickListener;
import app.ui2.MultiActionListener;
import app.gallery.VideoBucket;
import app.gallery.VideoListFragment;
import app.work.WorkScheduler;
import app.work.cancel.WorkCanceller;

import cn.talbetor.common.ByteEncoder;
import cn.talbetor.common.DeviceUtils;
import cn.talbetor.greendao.ViewHistory;

import com.tellevo.file.CrashReporter;
import com.tellevo.file.R;
import com.tellevo.file.activity.AlbumsActivity;
import com.tellevo.file.activity.AnimateQrActivity;
import com.tellevo.file.file.FileEntry;
import com.tellevo.file.vFISHv;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.AccessDeniedException;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.locks.ReentrantLock;

import net.fec.openrq.EncodingPacket;

/**
 * Each instance carries one job: kind picks the branch in run, and first and second are that
 * branch's inputs. The same instance can be handed to an executor or a UI thread and runs its job
 * wherever run is called.
 */
public final class TaskRunner implements Runnable {
    /**
     * Values 0 to 28 select named cases; any other value falls to the default branch, which loops
     * over QR frames until the activity stops it.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    /** The job this runner waits on; cleared when that job completes. */
    public Object job;

    /**
     * Stores the three arguments as given, with no type or null checks; those problems only appear
     * once run casts them.
     */
    public TaskRunner(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Persists the throwable in second as a non-fatal event for the current session of the crash
     * context in first. It is skipped when the session state is closed, and dropped with a warning
     * when no session id exists. The event time is in whole seconds: for example, 12,345 ms
     * becomes 12 s.
     */
    private final void recordNonFatal() {
        CrashContext crashContext = (CrashContext) this.first;
        Throwable th = (Throwable) this.second;
        Map emptyMap = Collections.emptyMap();
        UploadTask uploadTask = crashContext.uploadTask;
        Thread currentThread = Thread.currentThread();
        long currentTimeMillis = System.currentTimeMillis();
        SessionState sessionState = uploadTask.sessionState;
        // The ternary yields 0 when there is no session state or it is not closed, so the event is
        // recorded only in those cases.
        if (((sessionState == null || !sessionState.closed.get()) ? 0 : 1) == 0) {
            // Integer division truncates milliseconds to whole seconds rather than rounding them.
            long j = currentTimeMillis / 1000;
            String currentSessionId = uploadTask.currentSessionId();
            // Without a session id there is nowhere to attach the event, so nothing is recorded.
            if (currentSessionId == null) {
                Log.w("FirebaseCrashlytics", "Tried to write a non-fatal exception while no session was open.", null);
                return;
            }
            // The event is built with an empty map, so it carries no extra key/value data.
            EventData eventData = new EventData(currentSessionId, j, emptyMap);
            EventRecorder eventRecorder = uploadTask.eventRecorder;
            String message = "Persisting non-fatal event for session ".concat(currentSessionId);
            // Level 2 is Log.VERBOSE, so the message is built and logged only when verbose logging
            // is enabled for the tag.
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", message, null);
            }
            eventRecorder.record(th, currentThread, "error", eventData, false);
        }
    }

    /**
     * Installs a new texture and surface in the spherical view through reflection and points every
     * registered player at the new surface. The old texture and surface are released only after
     * that, so no player is left writing to a released surface while the swap is in progress.
     */
    private final void replaceSurface() {
        SphericalGLSurfaceView sphericalGLSurfaceView = (SphericalGLSurfaceView) this.first;
        SurfaceTexture surfaceTexture = (SurfaceTexture) this.second;
        // The current texture and surface are read before they are overwritten, because only these
        // references allow them to be released afterward.
        SurfaceTexture surfaceTexture2 = (SurfaceTexture) sphericalField(sphericalGLSurfaceView, "surfaceTexture", false, null);
        Surface surface = (Surface) sphericalField(sphericalGLSurfaceView, "surface", false, null);
        Surface surface2 = new Surface(surfaceTexture);
        sphericalField(sphericalGLSurfaceView, "surfaceTexture", true, surfaceTexture);
        sphericalField(sphericalGLSurfaceView, "surface", true, surface2);
        // Each entry in the listener collection is cast to PlayerHolder, so an entry of any other
        // type throws here, before the old surface is released.
        Iterator it = ((Iterable) sphericalField(sphericalGLSurfaceView, "videoSurfaceListeners", false, null)).iterator();
        while (it.hasNext()) {
            ((PlayerHolder) it.next()).player.setVideoOutput(surface2);
        }
        // Both are null when the view had no surface yet, in which case there is nothing to
        // release.
        if (surfaceTexture2 != null) {
            surfaceTexture2.release();
        }
        if (surface != null) {
            surface.release();
        }
    }

    /** Reads (or, with write, sets) the served view's private field of that name, which has no public form. */
    private static Object sphericalField(SphericalGLSurfaceView view, String name, boolean write, Object value) {
        // Any reflective failure, such as a missing field or a denied access, is rethrown as an
        // unchecked IllegalStateException. When writing, the method returns the value it was
        // given.
        try {
            java.lang.reflect.Field field = SphericalGLSurfaceView.class.getDeclaredField(name);
            field.setAccessible(true);
            if (write) {
                field.set(view, value);
                return value;
            }
            return field.get(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Opens a folder chooser, titled with the save string, at the default root path. The chosen
     * folder goes to a CropSaveCallback that holds the activity and the crop uri from second.
     * Nothing happens if the activity is already finishing.
     */
    private final void showCropSaveDialog() {
        AlbumsActivity albumsActivity = (AlbumsActivity) this.first;
        Uri uri = (Uri) this.second;
        int i = AlbumsActivity.REQUEST_CODE;
        // The dialog is only shown to an activity that is not finishing, so no fragment is
        // attached to an activity that is going away.
        if (!albumsActivity.isFinishing()) {
            String string = albumsActivity.getString(R.string.save);
            String defaultRootPath = FileUtil2.getDefaultRootPath();
            FolderChooserDialog folderChooserDialog = FolderChooserDialog.newInstance(string, defaultRootPath, false);
            folderChooserDialog.listener = new CropSaveCallback(albumsActivity, uri);
            // The tag names the dialog inside the activity's fragment manager.
            folderChooserDialog.show(albumsActivity.getSupportFragmentManager(), "cropSaveSelectHttpFolder");
        }
    }

    @Override
    public final void run() {
        // Each case reads first and second as its own types and returns; only the default branch
        // stays in a loop.
        switch (this.kind) {
            case 0:
                ((ResultHolder) this.first).onResult((ResultItem) this.second);
                return;
            case 1:
                // Every listener in the list gets the same event value, in list order, on the
                // calling thread.
                List list = (List) this.first;
                ValueEvent valueEvent = (ValueEvent) this.second;
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    ((ValueListener) it.next()).onValue(valueEvent.value);
                }
                return;
            case 2:
                // Sets the priority and, if one is given, the StrictMode policy on the thread
                // running this job, then runs the wrapped task. Both settings stay on that thread
                // after the task returns.
                PriorityThreadFactory priorityThreadFactory = (PriorityThreadFactory) this.first;
                Runnable runnable = (Runnable) this.second;
                int i4 = priorityThreadFactory.priority;
                StrictMode.ThreadPolicy threadPolicy = priorityThreadFactory.threadPolicy;
                Process.setThreadPriority(i4);
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                runnable.run();
                return;
            case 3:
                Callable callable = (Callable) this.first;
                // Runs the callable and settles the holder's future with its value. Any Exception
                // thrown by call is stored with setException instead of escaping; Errors are not
                // caught.
                BaseFuture baseFuture = (SettableTask) ((FutureHolder) this.second).future;
                try {
                    baseFuture.set(callable.call());
                    return;
                } catch (Exception e) {
                    baseFuture.setException(e);
                    return;
                }
            case 4:
                ((TaskDispatcher) this.first).dispatch((DispatchContext) this.second);
                return;
            case 5:
                // The box's value is read when the job runs, not when it is built, so a value set
                // later is still delivered.
                ValueBox valueBox = (ValueBox) this.first;
                ((EngineResultListener) this.second).accept((EngineResult) valueBox.value);
                return;
            case 6:
                ((ResultConsumer) this.first).accept((EngineResult) this.second);
                return;
            case 7:
                // Reads the engine result text from the asset file descriptor and settles the
                // reader's completer. IO and unsupported-operation failures are rejected as a
                // CodedException with code 7 and a "Retrieving result failed: " message. A
                // ResultReadException is rejected as an EngineException with code 7, with or
                // without its message.
                ResultReader resultReader = (ResultReader) this.first;
                AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) this.second;
                com.google.android.material.datepicker.c_2 source = resultReader.source;
                ResultCompleter completer = resultReader.completer;
                source.n(completer);
                String result;
                try {
                    result = StreamUtils.readString(assetFileDescriptor, source.b_2, false);
                } catch (IOException | UnsupportedOperationException e2) {
                    completer.reject(new CodedException(org.bouncycastle.jcajce.provider.symmetric.a_2.g(e2,
                            new StringBuilder("Retrieving result failed: ")), 7));
                    return;
                } catch (ResultReadException e4) {
                    // A null message takes the constructor without text, so no null string is
                    // passed as a message.
                    if (e4.getMessage() != null) {
                        completer.reject(new EngineException(e4.getMessage(), 7));
                        return;
                    }
                    completer.reject(new EngineException(7));
                    return;
                }
                // Resolution happens only on the path where the read raised nothing; every failure
                // path has already returned.
                completer.resolve(result);
                return;
            case 8:
                ((Context) this.first).unbindService((EngineConnection) this.second);
                return;
            case 9:
                // Deletes all videos in the bucket. For each row it removes the video file, then
                // the thumbnail file, then the media and thumbnail rows. Afterward the fragment is
                // marked dirty and a refresh job is posted to the UI thread. The work is skipped
                // entirely when the fragment is no longer added.
                MultiActionClickListener multiActionClickListener = (MultiActionClickListener) this.first;
                VideoBucket videoBucket = (VideoBucket) this.second;
                VideoListFragment videoListFragment = (VideoListFragment) multiActionClickListener.target;
                if (videoListFragment.isAdded()) {
                    FragmentActivity activity = videoListFragment.getActivity();
                    // Without a bucket id, Long.MIN_VALUE is used instead of the bucket's id.
                    long longValue = videoBucket.id != null ? videoBucket.id.longValue() : Long.MIN_VALUE;
                    ContentResolver contentResolver = activity.getContentResolver();
                    // Rows are matched by bucket id passed as a selection argument and sorted by
                    // title.
                    Cursor cursor = contentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, VideoListFragment.PROJECTION, "bucket_id = ?", new String[]{qg_2.f("", longValue)}, "title ASC");
                    // A null or empty cursor skips the loop, but the fragment is still marked
                    // dirty and refreshed below.
                    if (cursor != null && cursor.moveToFirst()) {
                        do {
                            String string = cursor.getString(cursor.getColumnIndex("_data"));
                            File file;
                            boolean z;
                            // An empty path gives no file and a false exists flag, so no video
                            // file is deleted for this row.
                            if (TextUtils.isEmpty(string)) {
                                file = null;
                                z = false;
                            }
                            else {
                                try {
                                    File file2 = new File(string);
                                    try {
                                        boolean exists = file2.exists();
                                        z = exists;
                                        file = file2;
                                    } catch (Exception e6) {
                                        e6.printStackTrace();
                                        z = false;
                                        file = file2;
                                    }
                                } catch (Exception e7) {
                                    e7.printStackTrace();
                                    file = null;
                                    z = false;
                                }
                            }
                            // The video file is deleted only if it existed when checked.
                            if (z) {
                                file.delete();
                            }
                            String[] selectionArgs = {String.valueOf((long) cursor.getInt(cursor.getColumnIndex("_id")))};
                            // Thumbnails are looked up by the row's _id, the same value used later
                            // to delete both rows.
                            Cursor query = contentResolver.query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, null, "video_id= ?", selectionArgs, null);
                            if (query != null && query.moveToFirst()) {
                                string = query.getString(query.getColumnIndex("_data"));
                                TextUtils.isEmpty(string);
                            }
                            // without a thumbnail path the previous file and flag are kept
                            if (!TextUtils.isEmpty(string)) {
                                try {
                                    file = new File(string);
                                    z = file.exists();
                                } catch (Exception e8) {
                                    e8.printStackTrace();
                                    z = false;
                                }
                            }
                            if (z) {
                                file.delete();
                            }
                            // Media and thumbnail rows are removed only when the thumbnail query
                            // returned a cursor, even an empty one; when it returned null, the
                            // rows stay in place.
                            if (query != null) {
                                contentResolver.delete(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "_id=?", selectionArgs);
                                contentResolver.delete(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, "video_id= ?", selectionArgs);
                                IoUtils.closeCursor(query);
                            }
                        } while (cursor.moveToNext());
                    }
                    if (cursor != null) {
                        IoUtils.closeCursor(cursor);
                    }
                    // The state is set to DIRTY before the kind 5 TaskRunnable is posted, so the
                    // posted job runs against the changed state.
                    videoListFragment.state = LoadState.DIRTY;
                    activity.runOnUiThread(new TaskRunnable(5, videoListFragment));
                }
                return;
            case 10:
                ((TagProcessor) this.first).process((TagRequest) this.second);
                return;
            case 11:
                // Writes the byte array to the pipe stream and flushes it. A write failure is
                // logged and not rethrown, and the stream is closed in every case, with close
                // errors ignored.
                byte[] bArr = (byte[]) this.first;
                ParcelFileDescriptor.AutoCloseOutputStream autoCloseOutputStream = (ParcelFileDescriptor.AutoCloseOutputStream) this.second;
                try {
                    autoCloseOutputStream.write(bArr);
                    autoCloseOutputStream.flush();
                } catch (IOException e12) {
                    Log.e("JavaScriptEngineUtils", "Writing to outputStream failed", e12);
                } finally {
                    try {
                        autoCloseOutputStream.close();
                    } catch (IOException unused) {
                    }
                }
                return;
            case 12:
                // Resets the indicator to 0 and ends refreshing before running the completion
                // action. pendingAction is cleared only after the action returns, so it is still
                // set while the action runs.
                RefreshController refreshController = (RefreshController) this.first;
                CompletionAction completionAction = (CompletionAction) this.second;
                refreshController.indicator.setProgress(0);
                refreshController.setRefreshing(false);
                completionAction.invoke();
                refreshController.pendingAction = null;
                return;
            case 13:
                // The work id is passed as its UUID string.
                WorkCanceller.cancel(((UUID) this.second).toString(), (WorkScheduler) this.first);
                return;
            case 14:
                // Cancels every unfinished work spec in the database, one at a time. Only after
                // all of them does it store the current time under last_cancel_all_time_ms, so the
                // stamp follows the cancels.
                WorkDatabase workDatabase = (WorkDatabase) this.first;
                WorkScheduler workScheduler = (WorkScheduler) this.second;
                for (String workSpecId : workDatabase.workSpecDao().getAllUnfinishedWork()) {
                    WorkCanceller.cancel(workSpecId, workScheduler);
                }
                long currentTimeMillis = System.currentTimeMillis();
                androidx.work.impl.model.Preference preferenceRecord = new androidx.work.impl.model.Preference("last_cancel_all_time_ms", Long.valueOf(currentTimeMillis));
                workDatabase.preferenceDao().insertPreference(preferenceRecord);
                return;
            case 15:
                // One worker of a parallel directory scan, starting at the path in first. Each
                // pass lists one directory and adds its files to a batch. The first subdirectory
                // becomes this worker's next directory; the others go onto the scanner's shared
                // queue and are handed to idle pool threads, each running another kind 15 runner.
                // When a directory has no subdirectory, the batch is published and the worker
                // takes the next queued path. It stops when the queue is exhausted, the scanner is
                // cancelled, or the cancel token fires.
                String str3 = (String) this.first;
                FileScanner2 fileScanner2 = (FileScanner2) this.second;
                ThreadPoolExecutor threadPoolExecutor = fileScanner2.executor;
                // arrayList holds the extra subdirectories of the current directory, arrayList2
                // the batch of files, and arrayList3 the matching scan items in the same order.
                ArrayList arrayList = new ArrayList(64);
                ArrayList arrayList2 = new ArrayList(128);
                ArrayList arrayList3 = new ArrayList();
                // The loophole info can be null, and then no path is rewritten.
                LoopholeInfo loopholeInfo = vFISHv.getInstance();
                // Bytes in the current batch, reset to 0 after each publish.
                long j2 = 0;
                DirectoryStream<Path> directoryStream = null;
                while (str3 != null && !TextUtils.isEmpty(str3)) {
                    boolean stopped = fileScanner2.cancelled;
                    ReentrantLock queueLock = fileScanner2.fileLock;
                    ArrayList pendingDirs = fileScanner2.pendingDirs;
                    List scannedDirs = fileScanner2.dirsInThread;
                    // Cancellation is checked at the start of every directory, so a worker
                    // finishes the directory it is listing before it stops.
                    if (stopped) {
                        break;
                    }
                    CancelToken cancelToken = fileScanner2.cancelToken;
                    if (cancelToken != null && cancelToken.isCanceled()) {
                        break;
                    }
                    // The extra subdirectories are queued after every listing, so the list must
                    // start empty for each directory.
                    arrayList.clear();
                    // stays 1 while the directory has shown no entry
                    int i6 = 1;
                    // first subdirectory; this worker descends into it next
                    String str = null;
                    boolean failed;
                    // The enabled flag chooses between a NIO directory stream and
                    // FileUtil2.listDirectory; both paths feed the same batch logic.
                    if (fileScanner2.enabled) {
                        try {
                            // On restricted storage, a path under the Android data or obb folders
                            // is rewritten with normalizeAndroidPath, but only when the matching
                            // loophole flag is set.
                            if (DeviceUtils.isRestrictedStorage() && loopholeInfo != null) {
                                if ((loopholeInfo.hasLoopH0leAndroidData && StringMatcher.startsWith(str3, loopholeInfo.androidDataPath, false))
                                        || (loopholeInfo.hasLoopH0leAndroidObb && StringMatcher.startsWith(str3, loopholeInfo.androidObbPath, false))) {
                                    str3 = FileUtil2.normalizeAndroidPath(str3);
                                }
                            }
                            // The stream is closed by closeQuietly in the finally block, whether
                            // the loop succeeds or fails.
                            directoryStream = Files.newDirectoryStream(Paths.get(str3));
                            for (Path path : directoryStream) {
                                File file3 = path.toFile();
                                if (file3 != null) {
                                    // Any non-null entry marks the directory as not empty.
                                    if (i6 != 0) {
                                        i6 = 0;
                                    }
                                    if (file3.isDirectory()) {
                                        // Example: entries a/, b/ and c.txt make a the next
                                        // directory for this worker, queue b, and add c.txt to the
                                        // batch.
                                        if (str == null) {
                                            str = file3.getAbsolutePath();
                                        } else {
                                            arrayList.add(file3.getAbsolutePath());
                                        }
                                    } else {
                                        long lastModified = file3.lastModified();
                                        // Several workers run this loop at once, so latestModified
                                        // is updated under stateLock and only ever grows. For
                                        // example, 500 then 300 leaves 500.
                                        fileScanner2.stateLock.lock();
                                        try {
                                            if (lastModified > fileScanner2.latestModified) {
                                                fileScanner2.latestModified = lastModified;
                                            }
                                        } finally {
                                            fileScanner2.stateLock.unlock();
                                        }
                                        long length = file3.length();
                                        // Sizes add up across every directory this worker descends
                                        // through until the batch is published.
                                        j2 += length;
                                        arrayList2.add(file3);
                                        FileEntry fileEntry = new FileEntry();
                                        fileEntry.name = file3.getName();
                                        fileEntry.parentPath = file3.getParent();
                                        fileEntry.size = length;
                                        fileEntry.modified = lastModified;
                                        ScanFileItem scanFileItem = new ScanFileItem();
                                        scanFileItem.file = file3;
                                        scanFileItem.item = fileEntry;
                                        arrayList3.add(scanFileItem);
                                    }
                                }
                            }
                            failed = false;
                        } catch (AccessDeniedException unused2) {
                            Log.e("FastVisit4", "Denied:" + str3);
                            if (i6 != 0) {
                                fileScanner2.deniedDirs.add(str3);
                            }
                            failed = true;
                        } catch (IOException e13) {
                            e13.printStackTrace();
                            failed = true;
                        } catch (Throwable e14) {
                            e14.printStackTrace();
                            failed = true;
                        } finally {
                            IoUtils.closeQuietly(directoryStream);
                        }
                    } else {
                        File[] listDirectory = FileUtil2.listDirectory(str3);
                        for (File file4 : listDirectory) {
                            if (file4 != null) {
                                if (i6 != 0) {
                                    i6 = 0;
                                }
                                if (file4.isDirectory()) {
                                    if (str == null) {
                                        str = file4.getAbsolutePath();
                                    } else {
                                        arrayList.add(file4.getAbsolutePath());
                                    }
                                } else {
                                    long lastModified2 = file4.lastModified();
                                    fileScanner2.stateLock.lock();
                                    try {
                                        if (lastModified2 > fileScanner2.latestModified) {
                                            fileScanner2.latestModified = lastModified2;
                                        }
                                    } finally {
                                        fileScanner2.stateLock.unlock();
                                    }
                                    long length3 = file4.length();
                                    j2 += length3;
                                    arrayList2.add(file4);
                                    FileEntry fileEntry2 = new FileEntry();
                                    fileEntry2.name = file4.getName();
                                    fileEntry2.parentPath = file4.getParent();
                                    fileEntry2.size = length3;
                                    fileEntry2.modified = lastModified2;
                                    ScanFileItem scanFileItem2 = new ScanFileItem();
                                    scanFileItem2.file = file4;
                                    scanFileItem2.item = fileEntry2;
                                    arrayList3.add(scanFileItem2);
                                }
                            }
                        }
                        failed = false;
                    }
                    // A directory counts as empty only when its listing succeeded and produced no
                    // entry.
                    if (!failed && i6 != 0) {
                        fileScanner2.emptyDirs.add(str3);
                    }
                    // With no subdirectory, this branch of the descent is a leaf. Example: /a
                    // holds f1 and b, and /a/b holds only f2, so one batch of [f1, f2] is
                    // published while at /a/b.
                    if (str == null) {
                        ReentrantLock resultLock = fileScanner2.stateLock;
                        // Nothing is published after stop or for an empty batch. fileCount,
                        // totalSize, foundFiles and the callback are handled under resultLock.
                        if (!fileScanner2.cancelled && !arrayList2.isEmpty()) {
                            resultLock.lock();
                            ((File) arrayList2.get(0)).getAbsolutePath();
                            try {
                                int i10 = fileScanner2.fileCount;
                                // The count grows by the batch size, for example 10 + 3 = 13. The
                                // callback receives the running totals, not just this batch's
                                // figures.
                                fileScanner2.fileCount = arrayList2.size() + i10;
                                fileScanner2.totalSize += j2;
                                fileScanner2.foundFiles.addAll(arrayList2);
                                ScanCallback scanCallback = fileScanner2.callback;
                                if (scanCallback != null) {
                                    scanCallback.onFilesFound(arrayList2, arrayList3, fileScanner2.totalSize, fileScanner2.fileCount);
                                }
                            } catch (Exception e15) {
                                e15.printStackTrace();
                            } finally {
                                resultLock.unlock();
                            }
                        }
                        // Both lists are cleared even when the batch was not published, so nothing
                        // carries into the next directory.
                        arrayList2.clear();
                        arrayList3.clear();
                        // take the next queued directory; when none is left, start the finishing task
                        queueLock.lock();
                        try {
                            str3 = null;
                            // submittedTasks is the index of the next unclaimed queued path;
                            // entries are never removed. Example: with 5 queued and index 3, this
                            // worker takes entry 3 and the index becomes 4.
                            if (fileScanner2.submittedTasks < pendingDirs.size()) {
                                str3 = (String) pendingDirs.get(fileScanner2.submittedTasks);
                                fileScanner2.submittedTasks++;
                            }
                            // When nothing is left to take, the finishing task is started at most
                            // once, guarded by scanStarted under queueLock, and only while fewer
                            // than 3 pool threads are active.
                            if (str3 == null && 3 > threadPoolExecutor.getActiveCount() && !fileScanner2.scanStarted) {
                                fileScanner2.scanStarted = true;
                                threadPoolExecutor.execute(new TaskRunnable(8, fileScanner2));
                            }
                        } catch (Exception e16) {
                            e16.printStackTrace();
                        } finally {
                            queueLock.unlock();
                        }
                        // The batch total restarts after each publish because the lists were just
                        // cleared.
                        j2 = 0;
                    }
                    else {
                        // The directory chosen for descent is recorded before this worker moves
                        // into it.
                        scannedDirs.add(str);
                        if (!arrayList.isEmpty()) {
                            queueLock.lock();
                            try {
                                pendingDirs.addAll(arrayList);
                                fileScanner2.pendingDirCount = pendingDirs.size();
                                int activeCount = threadPoolExecutor.getActiveCount();
                                int i5 = FileScanner2.MAX_WORKERS;
                                // Example: if MAX_WORKERS were 8 and 5 threads were active, up to
                                // 3 queued paths would be handed out now; the rest wait to be
                                // taken by workers that reach a leaf.
                                if (activeCount < i5) {
                                    int freeWorkers = i5 - activeCount;
                                    // hand queued directories to idle workers
                                    for (int i9 = 0; fileScanner2.submittedTasks < pendingDirs.size() && i9 < freeWorkers; i9++) {
                                        Object obj = pendingDirs.get(fileScanner2.submittedTasks);
                                        // Each new runner starts its own loop at the handed-out
                                        // path and shares this scanner's queues, locks and totals.
                                        threadPoolExecutor.execute(new TaskRunner(15, (String) obj, fileScanner2));
                                        fileScanner2.submittedTasks++;
                                    }
                                }
                            } catch (Exception e17) {
                                e17.printStackTrace();
                            } finally {
                                queueLock.unlock();
                            }
                        }
                        // The worker moves into the first subdirectory, so each worker descends
                        // depth-first along one chain.
                        str3 = str;
                    }
                }
                return;
            case 16:
                FileBrowserFragment2 fileBrowserFragment2 = (FileBrowserFragment2) this.first;
                FolderEntry folderEntry = (FolderEntry) this.second;
                boolean z3 = FileBrowserFragment2.DEBUG;
                // The entry is opened with false as the second argument.
                fileBrowserFragment2.openEntry(folderEntry, false);
                return;
            case 17:
                // Records the folder (absolute path in first, name in second) in view history,
                // unless the latest record already has the same path. If the database cannot be
                // opened, the failure is reported and no record is written.
                String str5 = (String) this.first;
                String str6 = (String) this.second;
                boolean z4 = FileBrowserFragment2.DEBUG;
                ViewHistoryDao viewHistoryDao;
                try {
                    viewHistoryDao = DatabaseProvider.get("dolphin-greendao-db").viewHistoryDao();
                } catch (Exception e18) {
                    e18.printStackTrace();
                    CrashReporter.report(e18);
                    viewHistoryDao = null;
                }
                if (viewHistoryDao != null) {
                    ViewHistory latestHistory = viewHistoryDao.getLatest();
                    String absPath;
                    if (latestHistory != null) {
                        absPath = latestHistory.getAbsPath();
                    } else {
                        absPath = null;
                    }
                    // Only the latest record is compared: visiting A, B, A adds three rows, while
                    // A, A adds one.
                    if (absPath == null || !absPath.equals(str5)) {
                        ViewHistory viewHistory = new ViewHistory();
                        viewHistory.setAbsPath(str5);
                        viewHistory.setName(str6);
                        // A folder record has an empty inner path and is flagged as a directory.
                        viewHistory.setInnerPath("");
                        viewHistory.setTime(System.currentTimeMillis());
                        viewHistory.setIsDirectory(Boolean.TRUE);
                        viewHistoryDao.insert(viewHistory);
                    }
                }
                return;
            case 18:
                // Passes the socket to the handler and then always closes it; any Exception from
                // the handler is only printed.
                SocketHandler socketHandler = (SocketHandler) this.first;
                LocalSocket localSocket = (LocalSocket) this.second;
                try {
                    socketHandler.handle(localSocket);
                } catch (Exception e19) {
                    e19.printStackTrace();
                } finally {
                    IoUtils.closeQuietly(localSocket);
                }
                return;
            case 19:
                // Builds the scan result intent for the capture activity. When saveImage is set,
                // the camera frame is compressed from YUV to JPEG at quality 90, decoded at half
                // size, rotated and written to a temp file in the cache. That file's path is added
                // as an extra. If the temp file cannot be written, the path stays null and the
                // result is still delivered.
                ObjectHolder objectHolder = (ObjectHolder) this.first;
                BarcodeCapture barcodeCapture = (BarcodeCapture) this.second;
                DecodeResult decodeResult = barcodeCapture.result;
                CaptureHandler captureHandler = (CaptureHandler) objectHolder.value;
                Activity activity2 = captureHandler.activity;
                String str4;
                if (captureHandler.saveImage) {
                    CameraFrame cameraFrame = barcodeCapture.frame;
                    FrameBuffer frameBuffer = cameraFrame.buffer;
                    int i11 = cameraFrame.rotation;
                    // The crop rectangle covers the whole frame, so the full image is compressed.
                    Rect rect = new Rect(0, 0, frameBuffer.width, frameBuffer.height);
                    YuvImage yuvImage = new YuvImage(frameBuffer.data, cameraFrame.format, frameBuffer.width, frameBuffer.height, null);
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    yuvImage.compressToJpeg(rect, 90, byteArrayOutputStream);
                    byte[] byteArray = byteArrayOutputStream.toByteArray();
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // A sample size of 2 halves each side, so a 1280x720 frame decodes to 640x360.
                    options.inSampleSize = 2;
                    Bitmap decodeByteArray = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length, options);
                    // The frame's rotation in degrees is applied only when it is nonzero;
                    // otherwise the decoded bitmap is used as is.
                    if (i11 != 0) {
                        Matrix matrix = new Matrix();
                        matrix.postRotate(i11);
                        decodeByteArray = Bitmap.createBitmap(decodeByteArray, 0, 0, decodeByteArray.getWidth(), decodeByteArray.getHeight(), matrix, false);
                    }
                    try {
                        File createTempFile = File.createTempFile("barcodeimage", ".jpg", activity2.getCacheDir());
                        FileOutputStream fileOutputStream = new FileOutputStream(createTempFile);
                        decodeByteArray.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                        fileOutputStream.close();
                        str4 = createTempFile.getAbsolutePath();
                    } catch (IOException e20) {
                        Log.w("g", "Unable to create temporary file and store bitmap! " + e20);
                        str4 = null;
                    }
                } else {
                    str4 = null;
                }
                Intent intent = new Intent("com.google.zxing.client.android.SCAN");
                intent.addFlags(524288);
                intent.putExtra("SCAN_RESULT", decodeResult.text);
                intent.putExtra("SCAN_RESULT_FORMAT", decodeResult.format.toString());
                byte[] bArr2 = decodeResult.rawBytes;
                // Raw bytes are added only when present and non-empty.
                if (bArr2 != null && bArr2.length > 0) {
                    intent.putExtra("SCAN_RESULT_BYTES", bArr2);
                }
                Map map2 = decodeResult.metadata;
                // Each metadata extra is added only when its key is present and its value is
                // non-null.
                if (map2 != null) {
                    MetadataKey metadataKey = MetadataKey.UPC_EAN_EXTENSION;
                    if (map2.containsKey(metadataKey)) {
                        intent.putExtra("SCAN_RESULT_UPC_EAN_EXTENSION", map2.get(metadataKey).toString());
                    }
                    Number number = (Number) map2.get(MetadataKey.ORIENTATION);
                    if (number != null) {
                        intent.putExtra("SCAN_RESULT_ORIENTATION", number.intValue());
                    }
                    String str7 = (String) map2.get(MetadataKey.ERROR_CORRECTION_LEVEL);
                    if (str7 != null) {
                        intent.putExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL", str7);
                    }
                    Iterable iterable = (Iterable) map2.get(MetadataKey.BYTE_SEGMENTS);
                    if (iterable != null) {
                        Iterator it3 = iterable.iterator();
                        int i12 = 0;
                        while (it3.hasNext()) {
                            // Byte segments are numbered from 0 in iteration order: _0, _1 and so
                            // on.
                            intent.putExtra("SCAN_RESULT_BYTE_SEGMENTS_" + i12, (byte[]) it3.next());
                            i12++;
                        }
                    }
                }
                if (str4 != null) {
                    intent.putExtra("SCAN_RESULT_IMAGE_PATH", str4);
                }
                // -1 is Activity.RESULT_OK. The result must be set before finishCapture so that it
                // is returned to the caller.
                activity2.setResult(-1, intent);
                captureHandler.finishCapture();
                return;
            case 20:
                CropSaveCallback cropSaveCallback = (CropSaveCallback) this.first;
                PlayerItem playerItem = (PlayerItem) this.second;
                ((SelectionState) cropSaveCallback.delegate).itemListeners.onItem(playerItem);
                return;
            case 21:
                ListenerBridge listenerBridge = (ListenerBridge) this.first;
                PlayerItem playerItem2 = (PlayerItem) this.second;
                PlayerHolder playerHolder = (PlayerHolder) listenerBridge.listener;
                String str8 = PlayerUtil.TAG;
                PlayerCore playerCore = playerHolder.player;
                // The current item is stored before event 25 is sent, so receivers of the event
                // already see the new item on the player.
                playerCore.currentItem = playerItem2;
                playerCore.eventDispatcher.send(25, new ItemChangedEvent(playerItem2));
                return;
            case 22:
                ListenerBridge listenerBridge2 = (ListenerBridge) this.first;
                DecoderStats decoderStats = (DecoderStats) this.second;
                // take the stats' monitor once so pending updates to them are visible here
                synchronized (decoderStats) {
                }
                // The event stamp is built for the period being read, and that same stamp is sent
                // with the listener that wraps the stats.
                PlayerHolder playerHolder2 = (PlayerHolder) listenerBridge2.listener;
                String str9 = PlayerUtil.TAG;
                EventCollector eventCollector = playerHolder2.player.eventCollector;
                EventStamp eventStamp = eventCollector.createEventStamp((PeriodId) eventCollector.periodTracker.readingPeriod);
                eventCollector.sendEvent(eventStamp, 1020, new MultiActionListener(eventStamp, decoderStats));
                return;
            case 23:
                ListenerBridge listenerBridge3 = (ListenerBridge) this.first;
                PlaybackEvent playbackEvent = (PlaybackEvent) this.second;
                PlayerHolder playerHolder3 = (PlayerHolder) listenerBridge3.listener;
                String str10 = PlayerUtil.TAG;
                // The event is dispatched through the player's event handler.
                ListenerUtils.dispatch(playerHolder3.player.eventHandler, playbackEvent);
                return;
            case 24:
                ((UploadTask) this.first).putSetting((String) this.second, Boolean.FALSE);
                return;
            case 25:
                // Sets the crash user id from second after passing it through StringSanitizer with
                // 1024. If the sanitized value equals the stored one (or both are null), the
                // method returns without scheduling anything. Otherwise the reference is updated
                // under its own monitor, and a persist task is queued on the background executor
                // after the monitor is released.
                CrashContext crashContext = (CrashContext) this.first;
                String str11 = (String) this.second;
                UserInfoStore userInfoStore = crashContext.uploadTask.userInfo;
                String sanitized = StringSanitizer.sanitize(1024, str11);
                synchronized (userInfoStore.userIdRef) {
                    String reference = (String) userInfoStore.userIdRef.getReference();
                    String str13 = CrashConstants.TAG;
                    boolean unchanged = false;
                    if (sanitized == null) {
                        if (reference == null) {
                            unchanged = true;
                        }
                    } else {
                        unchanged = sanitized.equals(reference);
                    }
                    if (unchanged) {
                        return;
                    }
                    // The new value is stored with its mark set to true.
                    userInfoStore.userIdRef.set(sanitized, true);
                }
                ((CrashExecutors) userInfoStore.executors).backgroundQueue.submit(new TaskRunnable(25, userInfoStore));
                return;
            case 26:
                recordNonFatal();
                return;
            case 27:
                replaceSurface();
                return;
            case 28:
                showCropSaveDialog();
                return;
            default:
                // Shows the header content, then each encoding packet as an encoded QR frame,
                // pausing frameDelay after every frame. The running flag and delay are read again
                // only at the start of each round, so a stop takes effect only after the current
                // full round. HashSet order is unspecified, so the packet order can differ from
                // the insertion order.
                AnimateQrActivity animateQrActivity = (AnimateQrActivity) this.first;
                HashSet hashSet = (HashSet) this.second;
                // show the header frame, then every packet, until the activity stops the loop
                while (true) {
                    boolean running = animateQrActivity.running;
                    long frameDelay = animateQrActivity.frameDurationMs;
                    if (!running) {
                        return;
                    }
                    animateQrActivity.renderQrCode(animateQrActivity.qrContent);
                    try {
                        // An interruption here is printed and ignored, and the loop continues with
                        // the next frame.
                        Thread.sleep(frameDelay);
                    } catch (Exception e21) {
                        e21.printStackTrace();
                    }
                    Iterator it4 = hashSet.iterator();
                    while (it4.hasNext()) {
                        EncodingPacket encodingPacket = (EncodingPacket) it4.next();
                        byte[] asArray = encodingPacket.asArray();
                        animateQrActivity.renderQrCode(ByteEncoder.encode(asArray));
                        try {
                            Thread.sleep(frameDelay);
                        } catch (Exception e22) {
                            e22.printStackTrace();
                        }
                    }
                }
        }
    }

    /**
     * Builds a kind 26 runner that records the throwable as a non-fatal event for the given crash
     * context.
     */
    public TaskRunner(CrashContext crashContext, Throwable th) {
        this.kind = 26;
        Map emptyMap = Collections.EMPTY_MAP;
        this.first = crashContext;
        this.second = th;
    }
}
