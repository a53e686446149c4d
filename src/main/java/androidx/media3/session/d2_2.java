/*
 * Bundles many small deferred actions into one Runnable. A constructor captures an owner object,
 * up to three arguments and a switch id, and run() later casts those fields according to the id
 * and performs one action. The actions include completing or chaining futures, polling a remote
 * task and delivering its result, refreshing dialog and list views, applying a loaded bitmap,
 * rescheduling work, renaming a Drive file, scheduling an event and writing session metadata. An
 * instance holds nothing beyond what was captured at construction, and the caller decides which
 * thread or executor calls run(). Several branches block in sleep loops until a cancellation
 * signal fires, so they stall whatever thread calls them. Any throwable escaping a branch leaves
 * run() unchanged through sneakyThrow.
 */
package androidx.media3.session;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.media3.session.legacy.MediaDescriptionCompat;
import androidx.media3.session.legacy.MediaSessionCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.WorkDatabase;

import cn.talbetor.common.FileUtil;
import cn.talbetor.greendao.JsonTask;

import com.tellevo.bridge.BridgeService;
import com.tellevo.file.Whale;
import com.tellevo.file.vFISHv;
import com.tellevo.file.activity.ZxingActivity;
import com.tellevo.file.file.FileEntry;
import com.tellevo.file.file.FileManager;
import com.tellevo.file.file.FileType;
import com.tellevo.file.fragment.AppSelectDialogFragment;
import com.tellevo.file.fragment.FileListItem;
import com.tellevo.file.fragment.TransferSendFragment;
import com.tellevo.file.fragment.open.OpenSelectDialogFragment;
import com.tellevo.file.httpserver.j.VisitResult;
import com.tellevo.file.view.SpinnerDrawable;
import com.google.api.services.drive.Drive;
import com.google.common.util.concurrent.ListenableFuture;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import backends.Backend;
import callbacks.ControllerResultCallback;
import app.callbacks.TaggedWrapper;
import app.callbacks.ValueHolder;
import cct.HttpBackend;
import checks.ThreadChecks;
import cloud.FileWorkerExecutor;
import codeedit.EditorHolder;
import codeedit.FormatTask;
import compat.ByteWiper;
import completion.ResultCompleter;
import concurrent.BaseFuture;
import concurrent.FutureCallbackRunner;
import concurrent.FutureValues;
import concurrent.ResultFuture;
import concurrent.SameThreadExecutor;
import crashmeta.SessionMetadata;
import app.task.DispatchRunnable;
import app.task.SwitchingCallback;
import app.event2.FailureListener;
import events.EventContext;
import events.EventRecord;
import eventstore.Factory;
import app.tasks2.BackgroundTask;
import app.ui.AppClickListener;
import app.ui.AppFolderAdapter;
import app.ui.DelayedViewTask;
import app.ui.ListItem;
import app.ui.ProgressDialogHost;
import imageloader.CacheLoadTask;
import imageloader.CrashSettingsLoader;
import imageloader.ImageCache;
import imageloader.ImageLoader;
import imageloader.ImageRequest;
import imageloader.SettingsLoadTask;
import ioutil.SafeCloser;
import jobs.ScanJob;
import json.JsonMapper;
import jsonstream.JsonStreamReader;
import jsontypes.TypeRef;
import media.MediaEntry;
import mediautil.MediaLogger;
import mediautil.ResultSink;
import mediautil.ValueConsumer;
import metadata.MetadataFileStore;
import openselect.OpenItemListener;
import properties.NotificationUpdater;
import request.RequestParams;
import results.ResultHolder;
import runtime.NullChecks;
import runtime.ValueRef;
import scan.BaseScanViewModel;
import app.cache.scan.FileScanner;
import app.cache.scan.FileViewModel;
import scheduling.EventScheduler;
import signals.CancelToken;
import status.MemoryStatusUpdate;
import support.AsyncTaskRunner;
import support.ConnectionLauncher;
import sync.SyncGuard;
import text.StringSearch;
import textutil.Logger2;
import app.transfer.ClientPeer;
import transfer.InputChannel;
import transfer.OutputChannel;
import app.transfer.RequestSender;
import workconfig.WorkSettings;
import workmodel.WorkKey;
import workmodel.WorkSpecQuery;
import workscheduling.SchedulerUtils;
import workscheduling.WorkScheduler;
import zip.ZipArchive;
import zipmodel.ZipEntryHeader;

import io.github.rosemoe.sora.widget.CodeEditor;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.OutputStreamWriter;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Logger;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * The meaning of the four Object fields depends entirely on switchId. Each branch casts them to
 * the types it expects, so pairing an id with the wrong argument set fails with ClassCastException
 * only when run() executes.
 */
public final class d2_2 implements Runnable {
    /**
     * Selects the branch of run(): ids 0 to 28 are handled explicitly, and any other value falls
     * through to the default branch that writes session metadata.
     */
    public final int switchId;
    public final Object firstArg;
    /**
     * This is usually the receiver whose fields and methods the branch uses. In case 11 it holds
     * the cancellation signal, and in case 24 it holds the progress bar, so it cannot be assumed
     * to be the acting object.
     */
    public final Object owner;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * Stores the arguments in the order given. switchId is chosen by the caller, so this
     * constructor can feed any branch whose casts match the arguments.
     */
    public d2_2(Object owner, Object firstArg, Object secondArg, Object thirdArg, int switchId) {
        this.switchId = switchId;
        this.owner = owner;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    /**
     * Assigns the same fields as the first constructor, but the parameter order places secondArg
     * before the String firstArg. A caller must therefore pass the string as the third parameter,
     * not the second.
     */
    public d2_2(Object owner, Object secondArg, String firstArg, Object thirdArg, int switchId) {
        this.switchId = switchId;
        this.owner = owner;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
    }

    /**
     * Fixes switchId at 26, so run() reads firstArg as a number string and launches a connection
     * from the activity's application context with secondArg and thirdArg.
     */
    public d2_2(FragmentActivity owner, String firstArg, String secondArg, String thirdArg) {
        this.switchId = 26;
        this.firstArg = firstArg;
        this.owner = owner;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    /**
     * Fixes switchId at 0, so run() builds a DispatchRunnable from the host, the string, the
     * bundle and the a0_2 argument.
     */
    public d2_2(i2_2 owner, p2 executor, String firstArg, Bundle secondArg, a0_2 thirdArg) {
        this.switchId = 0;
        this.owner = owner;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final void run() {
        // Runnable.run() declares no checked exceptions. Wrapping every branch lets checked ones,
        // such as the InterruptedException from the sleep in case 13, leave through sneakyThrow
        // without being declared or wrapped.
        try {
            int switchId = this.switchId;
            // These locals are shared across branches. task is filled only in case 12, writer only
            // in the default branch, and cachePath is assigned only in case 10; every branch
            // starts with all three null.
            JsonTask task = null;
            String cachePath = null;
            BufferedWriter writer = null;
            // Position counter for the loop in case 3. Both the bitmap futures and the media items
            // are read at this index.
            int index = 0;

            // Each id selects one deferred action on the captured arguments.
            switch (switchId) {
                // Case 0 does no work inline. It packages the host, task, name and bundle into a
                // DispatchRunnable and passes it to host.e.execute, so the action runs wherever
                // that call schedules it and run() returns at once.
                case 0: {
                    i2_2 host = (i2_2) this.owner;
                    String name = (String) this.firstArg;
                    Bundle bundle = (Bundle) this.secondArg;
                    a0_2 baseTask = (a0_2) this.thirdArg;
                    DispatchRunnable dispatchRunnable = new DispatchRunnable(host, baseTask, name, bundle);
                    host.e.execute(dispatchRunnable);
                    return;
                }
                case 1: {
                    i2_2 host = (i2_2) this.owner;
                    BaseFuture future = (c0_2) this.firstArg;
                    h2_2 request = (h2_2) this.secondArg;
                    p2 item = (p2) this.thirdArg;
                    try {
                        // A zero timeout means the future must already be complete. If it is still
                        // pending, TimeoutException is thrown and takes the same path as
                        // cancellation or failure.
                        a0_2 result = (a0_2) future.get(0L, TimeUnit.MILLISECONDS);
                        // result.M0(request) is always called once the value is obtained.
                        // host.e(item) only decides whether the service's onUpdateNotification for
                        // the session runs first.
                        if (host.e(item)) {
                            request.a.onUpdateNotification(request.b.real, false);
                        }
                        result.M0(request);
                    } catch (CancellationException ex) {
                        host.a.removeSession(item.real);
                    } catch (ExecutionException ex) {
                        host.a.removeSession(item.real);
                    } catch (InterruptedException ex) {
                        host.a.removeSession(item.real);
                    } catch (TimeoutException ex) {
                        host.a.removeSession(item.real);
                    }
                    return;
                }
                case 2: {
                    x2_2 host = (x2_2) this.owner;
                    ResultCompleter callback = (ResultCompleter) this.firstArg;
                    n2_2 mode = (n2_2) this.secondArg;
                    SwitchingCallback switching = (SwitchingCallback) this.thirdArg;
                    try {
                        // host.d runs synchronously on this thread, and its return value completes
                        // callback. A RuntimeException from it completes callback exceptionally
                        // instead of escaping run(), so anyone waiting on callback still receives
                        // an outcome.
                        callback.set(host.d(mode, switching));
                    } catch (RuntimeException ex) {
                        callback.setException(ex);
                    }
                    return;
                }
                case 3: {
                    r3_2 owner = (r3_2) this.owner;
                    AtomicInteger counter = (AtomicInteger) this.firstArg;
                    ArrayList items = (ArrayList) this.secondArg;
                    ArrayList futures = (ArrayList) this.thirdArg;
                    // Every per-item completion increments this shared counter, and only the run
                    // that makes it equal items.size() builds the queue. That makes the queue
                    // publish once, after all items have reported. With 3 items, the increments
                    // return 1 and 2 (no effect), then 3, which triggers the build. With an empty
                    // items list the first increment returns 1, which never matches 0, so no queue
                    // is built.
                    int completed = counter.incrementAndGet();
                    if (completed == items.size()) {
                        ArrayList queue = new ArrayList();
                        // futures and items are read at the same index, so both lists must have
                        // the same length and order.
                        for (; index < futures.size(); index++) {
                            ListenableFuture future = (ListenableFuture) futures.get(index);
                            Bitmap bitmap;
                            // A null entry in futures gives a null bitmap rather than an error,
                            // and the item is still added to the queue without artwork.
                            if (future == null) {
                                bitmap = null;
                            } else {
                                try {
                                    // A cancelled or failed bitmap future is only logged. That
                                    // item gets a null bitmap, so one bad image never stops the
                                    // whole queue from being built.
                                    bitmap = (Bitmap) FutureValues.getDone(future);
                                } catch (CancellationException ex) {
                                    MediaLogger.warn("MediaSessionLegacyStub", "Failed to get bitmap", ex);
                                    bitmap = null;
                                } catch (ExecutionException ex) {
                                    MediaLogger.warn("MediaSessionLegacyStub", "Failed to get bitmap", ex);
                                    bitmap = null;
                                }
                            }
                            MediaEntry player = (MediaEntry) items.get(index);
                            MediaDescriptionCompat description = v_2.f(player, bitmap);
                            // The queue id equals the item's position in the list. The first item
                            // gets id 0, the third gets id 2.
                            long queueId = index == -1 ? -1L : (long) index;
                            MediaSessionCompat.QueueItem item = new MediaSessionCompat.QueueItem(description, queueId);
                            queue.add(item);
                        }
                        t3_2.C(((t3_2) owner.e).o, queue);
                    }
                    return;
                }
                case 4: {
                    x3_2 host = (x3_2) this.owner;
                    n2_2 mode = (n2_2) this.firstArg;
                    AtomicReference reference = (AtomicReference) this.secondArg;
                    ResultSink holder = (ResultSink) this.thirdArg;
                    // run() does not wait for this future. A FutureCallbackRunner wrapping a
                    // TaggedWrapper (id 2) of the reference and holder is attached with
                    // SameThreadExecutor.INSTANCE, so reference and holder are only filled later,
                    // when that listener fires.
                    ListenableFuture future = host.j.o(mode);
                    TaggedWrapper wrapper = new TaggedWrapper(2, reference, holder);
                    SameThreadExecutor directExecutor = SameThreadExecutor.INSTANCE;
                    FutureCallbackRunner listener = new FutureCallbackRunner(0, future, wrapper);
                    future.addListener(listener, directExecutor);
                    return;
                }
                case 5: {
                    x3_2 host = (x3_2) this.owner;
                    androidx.media3.session.legacy.m0_2 callback = (androidx.media3.session.legacy.m0_2) this.firstArg;
                    n2_2 mode = (n2_2) this.secondArg;
                    l2_2 info = (l2_2) this.thirdArg;
                    // Forwards the callback, controller info and the b and c fields of info to
                    // host.k.b, but only while host.j.l() returns false. Otherwise the branch does
                    // nothing.
                    if (!host.j.l()) {
                        host.k.b(callback, mode, info.b, info.c);
                    }
                    return;
                }
                case 6: {
                    x2_2 host = (x2_2) this.owner;
                    r4_2 callback = (r4_2) this.firstArg;
                    n2_2 mode = (n2_2) this.secondArg;
                    List items = (List) this.thirdArg;
                    // host.x() always runs before the callback gets host.t, the controller and the
                    // item list. Both steps are skipped when host.l() returns true.
                    if (!host.l()) {
                        host.x();
                        callback.a(host.t, mode, items);
                    }
                    return;
                }
                case 7: {
                    w4_2 host = (w4_2) this.owner;
                    x2_2 session = (x2_2) this.firstArg;
                    n2_2 mode = (n2_2) this.secondArg;
                    p_2 updater = (p_2) this.thirdArg;
                    // When session.l() is true, the controller is removed from host.c and updater
                    // goes straight to y4.i without querying the session. Otherwise the result of
                    // session.o(mode) is handled asynchronously by a ControllerResultCallback that
                    // carries the manager, controller, session and pending updater.
                    if (session.l()) {
                        host.c.remove(mode);
                        y4.i(updater);
                    } else {
                        ListenableFuture future = session.o(mode);
                        ControllerResultCallback callback = new ControllerResultCallback();
                        callback.manager = host;
                        callback.controllerInfo = mode;
                        callback.session = session;
                        callback.pending = updater;
                        // The listener is dispatched through a b0_2 built with id 4 and host, not
                        // run on the thread that called run().
                        b0_2 executor = new b0_2(4, host);
                        FutureCallbackRunner listener = new FutureCallbackRunner(0, future, callback);
                        future.addListener(listener, executor);
                    }
                    return;
                }
                case 8: {
                    x2_2 host = (x2_2) this.owner;
                    BaseFuture future = (ResultFuture) this.firstArg;
                    ValueConsumer action = (ValueConsumer) this.secondArg;
                    ListenableFuture input = (ListenableFuture) this.thirdArg;
                    // future is completed with null in every outcome except an exception from
                    // action.accept, which completes it exceptionally. When host.l() is true the
                    // action is skipped, but waiters on future are still released with null.
                    if (host.l()) {
                        future.set(null);
                        return;
                    }
                    try {
                        action.accept(input);
                        future.set(null);
                    } catch (Throwable ex) {
                        future.setException(ex);
                    }
                    return;
                }
                case 9: {
                    Context context = (Context) this.owner;
                    String number = (String) this.firstArg;
                    String first = (String) this.secondArg;
                    String second = (String) this.thirdArg;
                    SparseArray volumeInfos = Whale.volumeInfos;
                    try {
                        Integer.parseInt(number);
                    } catch (NumberFormatException ex) {
                        ex.printStackTrace();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    // The connection is launched with the application context of the Whale
                    // instance, using the second and third captured strings.
                    ConnectionLauncher.launch(context.getApplicationContext(), first, second);
                    return;
                }
                case 10: {
                    FileManager manager = (FileManager) this.owner;
                    String sourcePath = (String) this.firstArg;
                    CancellationSignal signal = (CancellationSignal) this.secondArg;
                    ScanJob listener = (ScanJob) this.thirdArg;
                    // taskId stays null unless the start request returns a non-empty JSON reply.
                    // optString yields an empty string when the tid field is missing.
                    String taskId = null;
                    JsonMapper jsonParser = manager.jsonMapper;
                    if (sourcePath != null) {
                        FileManager loaded = manager;
                        // The request starts from the manager's base parameters and adds the
                        // serialized RequestParams under key jc, carrying type fv and the source
                        // path. It is sent with a blocking post to the manager's request URL.
                        HashMap map = loaded.baseParams();
                        RequestParams params = RequestParams.create();
                        params.type = "fv";
                        params.path = sourcePath;
                        String json = jsonParser.toJson(params);
                        map.put("jc", json);
                        String response = RequestSender.post(loaded.requestUrl(), map);
                        if (!TextUtils.isEmpty(response)) {
                            try {
                                JSONObject obj = new JSONObject(response);
                                taskId = obj.optString("tid");
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }
                    // Polls the remote task about every 333 ms plus query time. Every path that
                    // gets past the status and file checks ends in the return at the bottom, so at
                    // most one result file is processed per run; cancellation and an error status
                    // are the only other exits.
                    while (true) {
                        // Cancellation is checked only at the top of each pass. A sleep, query or
                        // file parse already under way finishes before the loop notices.
                        boolean canceled = signal.isCanceled();
                        if (canceled) {
                            return;
                        }
                        try {
                            Thread.sleep(333L);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        String response = manager.queryTask(taskId);
                        boolean empty = TextUtils.isEmpty(response);
                        // An empty reply is not an error; it simply leads to another sleep and
                        // query.
                        if (empty) {
                            continue;
                        }
                        String msg = null;
                        try {
                            JSONObject obj = new JSONObject(response);
                            String status = obj.optString("task_status");
                            // Status r keeps the loop polling and status error ends it. Any other
                            // status is treated as finished, and its msg field is then used as a
                            // file path.
                            if ("r".equals(status)) {
                                continue;
                            }
                            if ("error".equals(status)) {
                                return;
                            }
                            msg = obj.optString("msg");
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            msg = null;
                        }
                        // The loop keeps polling unless ByteWiper.exists accepts msg. A reply that
                        // failed to parse leaves msg null and goes through the same check.
                        boolean isSet = ByteWiper.exists(msg);
                        if (!isSet) {
                            continue;
                        }
                        FileType type = FileUtil.getFileType(msg);
                        // A result reported as a ZIP is unpacked into the app's cache directory.
                        // Only when an extracted file is found is the zip deleted and msg switched
                        // to the extracted path.
                        if (FileType.ZIP == type) {
                            vFISHv app = vFISHv.getInstance();
                            File dir = app.getMyCacheDir();
                            String dirPath = dir.getAbsolutePath();
                            String zipFilePath = msg;
                            String unzipDir = dirPath;

                            NullChecks.checkParameter(zipFilePath, "zipPath");
                            NullChecks.checkParameter(unzipDir, "unzipFolderPath");
                            String extractedPath = null;
                            try {
                                ZipArchive zipFile = new ZipArchive(zipFilePath);
                                zipFile.readHeaders();
                                boolean valid = zipFile.isValid();
                                // An archive that fails isValid is only logged, and extraction of
                                // its entries is still attempted.
                                if (!valid) {
                                    Log.w("KtUtil", "unzipSingleFile: Not Valid Zip");
                                }
                                List entries = zipFile.getEntries();
                                Iterator it = entries.iterator();
                                // Only the first entry's name is remembered, while every entry is
                                // extracted. extractedPath therefore names the first entry's file,
                                // and having more than one entry is only logged.
                                String entryName = null;
                                while (true) {
                                    boolean hasNext = it.hasNext();
                                    if (!hasNext) {
                                        break;
                                    }
                                    Object next = it.next();
                                    ZipEntryHeader entry = (ZipEntryHeader) next;
                                    // A failure on one entry prints its stack trace, and the loop
                                    // continues with the next entry.
                                    try {
                                        if (entryName == null) {
                                            entryName = entry.fileName;
                                        }
                                        zipFile.extract(entry, unzipDir);
                                        Pattern pattern = ByteWiper.NAME_PATTERN;
                                        File file = null;
                                        try {
                                            File f = new File(unzipDir, entryName);
                                            file = f;
                                        } catch (Exception ex) {
                                            ex.printStackTrace();
                                        }
                                        if (file != null) {
                                            boolean exists = file.exists();
                                            if (exists) {
                                                file = new File(unzipDir, entryName);
                                                extractedPath = file.getAbsolutePath();
                                            }
                                        }
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                }
                                if (entries.size() > 1) {
                                    Log.w("KtUtil", "unzipSingleFile: " + entries.size());
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                            // The zip is deleted only once the first entry's file is confirmed
                            // through ByteWiper.exists.
                            boolean success = ByteWiper.exists(extractedPath);
                            if (success) {
                                ByteWiper.delete(msg);
                                msg = extractedPath;
                            }
                        }
                        VisitResult result;
                        FileReader fileReader = null;
                        try {
                            // The file is read as one VisitResult. A read or parse failure gives
                            // null, and the finally block deletes the file in both cases, so a
                            // result file is never read twice.
                            fileReader = new FileReader(msg);
                            JsonStreamReader reader = new JsonStreamReader(fileReader);
                            Object parsed = jsonParser.fromReader(reader, new TypeRef<>(VisitResult.class));
                            VisitResult visit = (VisitResult) parsed;
                            result = visit;
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            result = null;
                        } finally {
                            SafeCloser.closeQuietly(fileReader, "Failed to close result file.");
                            ByteWiper.delete(msg);
                        }
                        // A null result skips delivery but still reaches the return below, so a
                        // failed parse ends the polling as well.
                        if (result != null) {
                            BaseScanViewModel viewModel = (FileViewModel) listener.model;
                            Context appContext = (vFISHv) listener.app;
                            List folders = (List) listener.folders;
                            long uniqueId = listener.requestId;
                            ExecutorService service = FileViewModel.sharedExecutor;

                            ThreadChecks.verify();

                            result.getTotalFileSize();
                            // The total size is published to the view model before the file list,
                            // so the size state is updated even if building the root path below
                            // fails.
                            viewModel.totalSizeState.post(result.getTotalFileSize());
                            List<FileEntry> files = result.getFiles();
                            String packageName = appContext.getPackageName();
                            File baseDir = appContext.getExternalCacheDir();
                            if (baseDir != null) {
                                cachePath = baseDir.getAbsolutePath();
                            }
                            // rootPath stays empty when there is no external cache directory or
                            // the cache path does not contain the package name. Otherwise it is
                            // the part of cachePath before the index StringSearch.indexOf reports
                            // for the package name.
                            String rootPath = "";
                            if (cachePath != null) {
                                NullChecks.checkNotNull(packageName);
                                boolean contains = StringSearch.contains(cachePath, packageName, false);
                                if (contains) {
                                    int start = 0;
                                    int delimiterIndex = StringSearch.indexOf(cachePath, packageName, start, false, 6);
                                    rootPath = cachePath.substring(start, delimiterIndex);
                                    NullChecks.checkExpression(rootPath, "substring(...)");
                                }
                            }
                            // Passes the file list, the normalized root, the ScanJob's folders and
                            // request id, and the raw root to onScanResult.
                            viewModel.onScanResult(files, ByteWiper.normalizePath(rootPath), folders, uniqueId, rootPath);
                        }
                        return;
                    }
                }
                case 11: {
                    CancellationSignal cancellation = (CancellationSignal) this.owner;
                    FileManager manager = (FileManager) this.firstArg;
                    Activity activity = (Activity) this.secondArg;
                    androidx.lifecycle.f1_2 holder = (androidx.lifecycle.f1_2) this.thirdArg;
                    // Loops until the signal is cancelled; there is no other exit. Each pass
                    // queries the status and, when one arrives, posts a MemoryStatusUpdate. The
                    // pass then sleeps 200 ms, so updates arrive about every 200 ms plus query
                    // time.
                    while (true) {
                        boolean canceled = cancellation.isCanceled();
                        if (canceled) {
                            return;
                        }
                        JSONObject status = manager.queryStatus();
                        if (status != null) {
                            long usedMemory = status.optLong("usedMemory");
                            long maxMemory = status.optLong("maxMemory");
                            status.optLong("freeMemory");
                            status.optLong("totalMemory");
                            String used = FileUtil.formatSize(0, usedMemory);
                            String max = FileUtil.formatSize(0, maxMemory);
                            String memoryText = dramerex.g_2.m(used, " / ", max);
                            BridgeService service = BridgeService.instance;
                            StringBuilder sb = new StringBuilder();
                            // The status line reads adb for uid 2000 and root for uid 0, but only
                            // when service.stopping is true. Otherwise it shows the warning text,
                            // and without a service instance it says the service is not running.
                            if (service != null) {
                                boolean stopping = service.isServerStopping();
                                if (stopping) {
                                    sb.append("");
                                    int uid = service.uid;
                                    if (2000 == uid) {
                                        sb.append("adb");
                                    } else if (uid == 0) {
                                        sb.append("root");
                                    }
                                } else {
                                    sb.append("Something's wrong .");
                                }
                                // Adds a task line only when notifications exist. One task takes
                                // the singular suffix and more take the plural, so 3 tasks give
                                // Logger2.join(3, " tasks is Running") after a newline.
                                int numTasks = service.taskNotifications.size();
                                if (numTasks > 0) {
                                    String suffix = numTasks > 1 ? " tasks is Running" : " task is Running";
                                    String message = Logger2.join(numTasks, suffix);
                                    sb.append("\n").append(message);
                                }
                            } else {
                                sb.append("Service is not running.");
                            }
                            MemoryStatusUpdate updateUi = new MemoryStatusUpdate(usedMemory, maxMemory, holder, memoryText, sb, 0);
                            // Views are changed only inside the posted update on the UI thread.
                            // This looping thread just gathers the numbers and text.
                            activity.runOnUiThread(updateUi);
                        }
                        try {
                            Thread.sleep(200L);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }
                case 12: {
                    FileManager manager = (FileManager) this.owner;
                    ArrayList sources = (ArrayList) this.secondArg;
                    String destination = (String) this.firstArg;
                    CancelToken token = (CancelToken) this.thirdArg;
                    NullChecks.checkNotNull(destination);
                    // An empty task id from startCopy ends the action at once, without polling.
                    String taskId = manager.startCopy(sources, destination, true);
                    boolean empty = TextUtils.isEmpty(taskId);
                    if (empty) {
                        return;
                    }
                    JsonMapper parser = new JsonMapper();
                    boolean running = true;
                    boolean err = false;
                    // Polls every 100 ms while the task status is r. Any other status, or a reply
                    // that cannot be parsed, sets running to false. The JSON is then read as a
                    // JsonTask, and the while condition ends the loop after that pass, whether or
                    // not task.success is true.
                    while (running) {
                        boolean cancelled = token.isCanceled();
                        if (cancelled) {
                            return;
                        }
                        try {
                            Thread.sleep(100L);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        String json = manager.queryTask(taskId);
                        try {
                            JSONObject obj = new JSONObject(json);
                            String status = obj.optString("task_status");
                            boolean finished = "r".equals(status);
                            running = finished;
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            running = false;
                        }
                        if (running) {
                            continue;
                        }
                        try {
                            // A reply that does not map to JsonTask is printed and leaves task
                            // null, so neither logging nor the success check happens.
                            Object parsed = parser.fromString(json, new TypeRef<>(JsonTask.class));
                            task = (JsonTask) parsed;
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        if (task != null) {
                            // progress, itemTotal and total are logged only when progress is above
                            // -1, so a task reporting -1 produces no log line.
                            long progress = task.progress;
                            boolean hasProgress = progress > -1;
                            if (hasProgress) {
                                Long progress2 = task.progress;
                                Long total = task.itemTotal;
                                Long total2 = task.total;
                                Log.e("RemoteDialogHelper", "copying: progress=" + progress2 + " itemTotal=" + total + " total=" + total2);
                            }
                            err = task.success;
                        }
                        if (err) {
                            return;
                        }
                    }
                    return;
                }
                case 13: {
                    ClientPeer clientPeer = (ClientPeer) this.owner;
                    InputChannel closeableA = (InputChannel) this.firstArg;
                    OutputChannel closeableB = (OutputChannel) this.secondArg;
                    ValueRef holder = (ValueRef) this.thirdArg;
                    // Waits half a second before closing anything. An interruption here leaves
                    // run() through sneakyThrow, and nothing is closed.
                    int sleepMillis = 500;
                    Thread.sleep((long) sleepMillis);
                    // Closes in this order: the peer, the input channel, the output channel, then
                    // the socket held in the ValueRef. Only the socket close is guarded, so an
                    // exception from an earlier close skips the later ones.
                    if (clientPeer != null) {
                        clientPeer.close();
                    }
                    if (closeableA != null) {
                        closeableA.close();
                    }
                    if (closeableB != null) {
                        closeableB.close();
                    }
                    try {
                        Socket socket = (Socket) holder.value;
                        if (socket != null) {
                            socket.close();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    return;
                }
                case 14: {
                    AppSelectDialogFragment fragment = (AppSelectDialogFragment) this.owner;
                    ArrayList items = (ArrayList) this.firstArg;
                    View progressBar = (ContentLoadingProgressBar) this.secondArg;
                    RecyclerView recyclerView = (RecyclerView) this.thirdArg;
                    // Dismisses the loading dialog and hides the progress bar (8 is View.GONE)
                    // before attaching the list. Each view is null-checked because the fragment's
                    // views may not all be set.
                    Dialog dialog = fragment.loadingDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    TextView countView = fragment.countView;
                    if (countView != null) {
                        // The count is shown as plain text, so a list of 12 apps displays 12.
                        countView.setText("" + items.size());
                    }
                    if (progressBar != null) {
                        progressBar.setVisibility(8);
                    }
                    // The adapter is built with argument 0 here and with 1 in case 24. Its click
                    // handler is attached through the tag field before the adapter reaches the
                    // list.
                    AppFolderAdapter adapter = new AppFolderAdapter(0);
                    adapter.items = items;
                    AppClickListener listener = new AppClickListener(fragment);
                    adapter.tag = listener;
                    if (recyclerView != null) {
                        recyclerView.setAdapter(adapter);
                    }
                    return;
                }
                case 15: {
                    NotificationUpdater updater = (NotificationUpdater) this.owner;
                    String sizeText = (String) this.firstArg;
                    String modifiedText = (String) this.secondArg;
                    String infoText = (String) this.thirdArg;
                    // Does nothing if the host has no dialog. Each view is looked up and
                    // null-checked separately, because findViewById returns null for an id missing
                    // from the layout.
                    ProgressDialogHost dialogHost = (ProgressDialogHost) updater.host;
                    Dialog dialog = dialogHost.dialog;
                    if (dialog != null) {
                        TextView fileSizeView = (EditText) dialog.findViewById(com.tellevo.file.R.id.fileSize);
                        if (fileSizeView != null) {
                            fileSizeView.setText(sizeText);
                        }
                        // Once the size is known, the calculating indicator is hidden (8 is
                        // View.GONE), its drawable is cleared and the SpinnerDrawable is stopped.
                        ImageView calculatingView = (ImageView) dialog.findViewById(com.tellevo.file.R.id.calculating);
                        if (calculatingView != null) {
                            calculatingView.setVisibility(8);
                            calculatingView.setImageDrawable(null);
                            SpinnerDrawable spinner = dialogHost.spinner;
                            if (spinner != null) {
                                spinner.stop();
                            }
                        }
                        TextView lastModifiedView = (EditText) dialog.findViewById(com.tellevo.file.R.id.lastModified);
                        if (lastModifiedView != null) {
                            lastModifiedView.setText(modifiedText);
                        }
                        TextView propertyInfoView = (TextView) dialog.findViewById(com.tellevo.file.R.id.property_info);
                        if (propertyInfoView != null) {
                            // The property text becomes extraInfo, a newline, then infoText when
                            // extraInfo is non-empty, and infoText alone otherwise.
                            String extra = dialogHost.extraInfo;
                            boolean hasExtra = !TextUtils.isEmpty(extra);
                            if (hasExtra) {
                                String extraDisplay = dialogHost.extraInfo;
                                propertyInfoView.setText(extraDisplay);
                                propertyInfoView.append("\n");
                            } else {
                                propertyInfoView.setText("");
                            }
                            propertyInfoView.append(infoText);
                            // A DelayedViewTask with id 3 is posted to the same view 111 ms later,
                            // carrying the updater and the same info text.
                            DelayedViewTask refresh = new DelayedViewTask(3, updater, propertyInfoView, infoText);
                            propertyInfoView.postDelayed(refresh, 111L);
                        }
                    }
                    return;
                }
                case 16: {
                    Fragment fragment = (TransferSendFragment) this.owner;
                    ListItem item = (FileListItem) this.firstArg;
                    ValueRef secondHolder = (ValueRef) this.secondArg;
                    ValueRef thirdHolder = (ValueRef) this.thirdArg;
                    InetSocketAddress address = TransferSendFragment.serverAddress;
                    // Launches only while the fragment is attached to an activity. It uses the
                    // item's path, or cachePath when item is null, plus the strings held in the
                    // two ValueRefs.
                    if (fragment.getActivity() != null) {
                        FragmentActivity activity = fragment.getActivity();
                        NullChecks.checkNotNull(activity);
                        String first = item != null ? item.path : cachePath;
                        String second = (String) secondHolder.value;
                        String third = (String) thirdHolder.value;
                        ConnectionLauncher.launchFromActivity(activity, first, second, third);
                    }
                    return;
                }
                case 17: {
                    BackgroundTask owner = (BackgroundTask) this.owner;
                    ImageView imageView = (ImageView) this.firstArg;
                    ImageRequest request = (ImageRequest) this.secondArg;
                    Bitmap bitmap = (Bitmap) this.thirdArg;
                    BackgroundTask parent = (BackgroundTask) owner.payload;
                    ImageCache cache = (ImageCache) parent.payload;
                    String uri = request.uri;
                    // When ImageCache.isStale returns true for this view and uri, the bitmap is
                    // discarded. Otherwise it is shown, and the view's entry, keyed by its
                    // hashCode, is removed from the pending map.
                    boolean shouldSkip = ImageCache.isStale(cache, imageView, uri);
                    if (shouldSkip) {
                        return;
                    }
                    imageView.setImageBitmap(bitmap);
                    Map map = (Map) cache.pending;
                    Integer key = imageView.hashCode();
                    map.remove(key);
                    return;
                }
                case 18: {
                    CacheLoadTask owner = (CacheLoadTask) this.owner;
                    ImageView imageView = (ImageView) this.secondArg;
                    String key = (String) this.firstArg;
                    Bitmap bitmap = (Bitmap) this.thirdArg;
                    ImageCache cache = owner.cache;
                    // Same pattern as case 17, but the cache comes from owner.cache directly and
                    // the key is the captured string instead of a request uri.
                    boolean shouldSkip = ImageCache.isStale(cache, imageView, key);
                    if (shouldSkip) {
                        return;
                    }
                    imageView.setImageBitmap(bitmap);
                    Map map = (Map) cache.pending;
                    Integer hash = imageView.hashCode();
                    map.remove(hash);
                    return;
                }
                case 19: {
                    ImageLoader owner = (ImageLoader) this.owner;
                    ImageView imageView = (ImageView) this.secondArg;
                    String key = (String) this.firstArg;
                    Bitmap bitmap = (Bitmap) this.thirdArg;
                    // The staleness check and the pending map both belong to the ImageLoader
                    // itself here, rather than to a separate cache.
                    boolean shouldSkip = owner.isStale(imageView, key);
                    if (shouldSkip) {
                        return;
                    }
                    imageView.setImageBitmap(bitmap);
                    Map map = owner.pending;
                    Integer hash = imageView.hashCode();
                    map.remove(hash);
                    return;
                }
                case 20: {
                    BackgroundTask owner = (BackgroundTask) this.owner;
                    ImageView imageView = (ImageView) this.firstArg;
                    ImageRequest request = (ImageRequest) this.secondArg;
                    Bitmap bitmap = (Bitmap) this.thirdArg;
                    BackgroundTask parent = (BackgroundTask) owner.payload;
                    CrashSettingsLoader cache = (CrashSettingsLoader) parent.payload;
                    String uri = request.uri;
                    // Same as case 17, but the cache is a CrashSettingsLoader found through the
                    // task's parent payload.
                    boolean shouldSkip = CrashSettingsLoader.isStale(cache, imageView, uri);
                    if (shouldSkip) {
                        return;
                    }
                    imageView.setImageBitmap(bitmap);
                    Map map = (Map) cache.pending;
                    Integer key = imageView.hashCode();
                    map.remove(key);
                    return;
                }
                case 21: {
                    SettingsLoadTask owner = (SettingsLoadTask) this.owner;
                    ImageView imageView = (ImageView) this.secondArg;
                    String key = (String) this.firstArg;
                    Bitmap bitmap = (Bitmap) this.thirdArg;
                    CrashSettingsLoader cache = owner.cache;
                    // Same as case 18, with a CrashSettingsLoader as the cache and the captured
                    // string as the key.
                    boolean shouldSkip = CrashSettingsLoader.isStale(cache, imageView, key);
                    if (shouldSkip) {
                        return;
                    }
                    imageView.setImageBitmap(bitmap);
                    Map map = (Map) cache.pending;
                    Integer hash = imageView.hashCode();
                    map.remove(hash);
                    return;
                }
                case 22: {
                    m7.e0_2.WorkDatabase owner = (m7.e0_2.WorkDatabase) this.owner;
                    WorkKey workSpec = (WorkKey) this.firstArg;
                    List workers = (List) this.secondArg;
                    WorkSettings callback = (WorkSettings) this.thirdArg;
                    // Runs a WorkSpecQuery (id 2) for the spec id through yi.la.c (Room's blocking call)
                    // on the spec store's database. A true result ends the branch without
                    // cancelling or rescheduling anything.
                    t7.u_2 workSpecDao = owner.A();
                    String id = workSpec.workSpecId;
                    workSpecDao.getClass();
                    NullChecks.checkParameter(id, "id");
                    Boolean cancelled = (Boolean) yi.la.c(workSpecDao.a, true, false, new WorkSpecQuery(id, 2));
                    // Unboxing here throws if perform returned null. That exception would leave
                    // run() through sneakyThrow.
                    boolean shouldSkip = cancelled.booleanValue();
                    if (shouldSkip) {
                        return;
                    }
                    // Every scheduler cancels the spec id first, and only afterwards does
                    // SchedulerUtils.schedule run with the same scheduler list.
                    for (WorkScheduler listener : (List<WorkScheduler>) workers) {
                        String specId = workSpec.workSpecId;
                        listener.cancel(specId);
                    }
                    SchedulerUtils.schedule(callback, owner, workers);
                    return;
                }
                case 23: {
                    FormatTask owner = (FormatTask) this.owner;
                    String text = (String) this.firstArg;
                    Exception error = (Exception) this.secondArg;
                    Dialog dialog = (ProgressDialog) this.thirdArg;
                    EditorHolder target = owner.target;
                    // A null text means formatting produced nothing. The error is shown in a short
                    // toast (duration 0 is Toast.LENGTH_SHORT) and the editor text is left as is;
                    // in both outcomes the progress dialog is cancelled at the end.
                    if (text == null) {
                        Context context = target.editor.getContext();
                        String msg = String.valueOf(error);
                        Toast.makeText(context, msg, 0).show();
                    } else {
                        CodeEditor editor = target.editor;
                        int line2 = editor.getCursor().c.b;
                        int column = editor.getCursor().c.c;
                        editor.getText().l(0, 0, text, editor.getLineCount() - 1, editor.getText().g(editor.getLineCount() - 1));
                        int lineCount = editor.getLineCount();
                        if (line2 < lineCount) {
                            int lineLen = editor.d0.g(line2);
                            int col = column > lineLen ? lineLen : column;
                            editor.X(line2, col, true);
                        } else {
                            int lastLine = editor.getLineCount() - 1;
                            int lineLen = editor.d0.g(lastLine);
                            editor.X(lastLine, lineLen, true);
                        }
                        editor.invalidate();
                    }
                    dialog.cancel();
                    return;
                }
                case 24: {
                    View progressBar = (ContentLoadingProgressBar) this.owner;
                    ArrayList items = (ArrayList) this.firstArg;
                    FastScrollRecyclerView recyclerView = (FastScrollRecyclerView) this.secondArg;
                    OpenSelectDialogFragment fragment = (OpenSelectDialogFragment) this.thirdArg;
                    // Hides the progress bar when there is one. The adapter gets the items and an
                    // OpenItemListener for the fragment, and notifyDataSetChanged follows
                    // setAdapter.
                    if (progressBar != null) {
                        progressBar.setVisibility(8);
                    }
                    AppFolderAdapter adapter = new AppFolderAdapter(1);
                    adapter.items = items;
                    OpenItemListener listener = new OpenItemListener(fragment);
                    adapter.tag = listener;
                    recyclerView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    return;
                }
                case 25: {
                    FileViewModel viewModel = (FileViewModel) this.owner;
                    vFISHv app = (vFISHv) this.firstArg;
                    List folders = (List) this.secondArg;
                    ValueHolder holder = (ValueHolder) this.thirdArg;
                    ExecutorService service = FileViewModel.sharedExecutor;
                    // The scanner is stored on viewModel.listener before scanning begins, and the
                    // shared folderRule map is assigned as its folderSizes.
                    FileScanner scanner = new FileScanner(app, folders, holder, true);
                    viewModel.listener = scanner;
                    Object monitor = scanner;
                    HashMap folderRule = BaseScanViewModel.folderRule;
                    boolean allowSystem = true;
                    // The scanner's own monitor is held while folderSizes is set and scan runs.
                    // Other code synchronized on the same scanner therefore waits until the scan
                    // returns.
                    synchronized (monitor) {
                        NullChecks.checkParameter(folderRule, "folderRule");
                        scanner.folderSizes = folderRule;
                        scanner.scan(allowSystem, allowSystem);
                    }
                    return;
                }
                case 26: {
                    String value = (String) this.firstArg;
                    Context context = (FragmentActivity) this.owner;
                    String first = (String) this.secondArg;
                    String second = (String) this.thirdArg;
                    int defaultFlag = ZxingActivity.defaultFlag;
                    try {
                        Integer.parseInt(value);
                    } catch (NumberFormatException ex) {
                        ex.printStackTrace();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    // Same as case 9, but the captured owner is the FragmentActivity from the
                    // constructor that fixes id 26.
                    ConnectionLauncher.launch(context.getApplicationContext(), first, second);
                    return;
                }
                case 27: {
                    FileWorkerExecutor owner = (FileWorkerExecutor) this.owner;
                    String name = (String) this.firstArg;
                    String fileId = (String) this.secondArg;
                    ResultHolder callback = (ResultHolder) this.thirdArg;
                    owner.getClass();
                    try {
                        // Renames by sending a Drive file object that holds only the new name, and
                        // setFields limits the returned metadata to id and name. The request runs
                        // synchronously on this thread. On any failure the stack trace is printed
                        // and the callback is never called.
                        com.google.api.services.drive.model.File file = new com.google.api.services.drive.model.File();
                        file.setName(name);
                        Drive.Files.Update update = owner.driveService.files().update(fileId, file);
                        Drive.Files.Update request = update.setFields("id, name");
                        com.google.api.services.drive.model.File result = request.execute();
                        callback.deliver(result);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    return;
                }
                case 28: {
                    EventScheduler owner = (EventScheduler) this.owner;
                    EventContext event = (EventContext) this.firstArg;
                    String backendName = event.backendName;
                    FailureListener listener = (FailureListener) this.secondArg;
                    EventRecord input = (EventRecord) this.thirdArg;
                    owner.getClass();
                    Logger logger = EventScheduler.LOGGER;
                    try {
                        // An unregistered backend name is logged and reported to the listener as
                        // an IllegalArgumentException rather than thrown.
                        Backend backend = owner.backendRegistry.get(backendName);
                        if (backend == null) {
                            String err = "Transport backend '" + backendName + "' is not registered";
                            logger.warning(err);
                            IllegalArgumentException error = new IllegalArgumentException(err);
                            listener.onFailure2(error);
                        } else {
                            HttpBackend httpBackend = (HttpBackend) backend;
                            // The backend decorates the record first. A q1_2 job built with 17,
                            // the scheduler, the event and the decorated record runs through
                            // guard.runCritical, and the listener receives null only after that
                            // call returns.
                            EventRecord result = httpBackend.decorate(input);
                            SyncGuard scheduler = owner.guard;
                            q1_2 job = new q1_2(17, owner, event, result);
                            ((Factory) scheduler).runCritical(job);
                            listener.onFailure2(null);
                        }
                    } catch (Exception ex) {
                        // Any exception, including one from runCritical, is logged with its
                        // message and handed to the listener instead of escaping run().
                        String msg = "Error scheduling event " + ex.getMessage();
                        logger.warning(msg);
                        listener.onFailure2(ex);
                    }
                    return;
                }
                default: {
                    SessionMetadata owner = (SessionMetadata) this.owner;
                    String session = (String) this.firstArg;
                    Map attrs = (Map) this.secondArg;
                    List rollouts = (List) this.thirdArg;
                    // Writes the session's metadata in three independent steps: the user id if one
                    // is set, the custom keys if there are any, and the rollouts state if the list
                    // is non-empty.
                    MetadataFileStore logFileManager = (MetadataFileStore) owner.fileStore;
                    AtomicMarkableReference ref = (AtomicMarkableReference) owner.userIdRef;
                    String userId = (String) ref.getReference();
                    if (userId != null) {
                        Object reference = ref.getReference();
                        logFileManager.writeUserId(session, (String) reference);
                    }
                    boolean empty = attrs.isEmpty();
                    if (!empty) {
                        logFileManager.writeKeys(session, attrs, false);
                    }
                    boolean empty2 = rollouts.isEmpty();
                    if (!empty2) {
                        // Rollouts are serialized to JSON and written with
                        // MetadataFileStore.CHARSET to the session's rollouts-state file. A
                        // serialization or write error deletes that file, so a partly written
                        // state is not kept.
                        File file = logFileManager.files.getSessionFile(session, "rollouts-state");
                        boolean isEmpty = rollouts.isEmpty();
                        if (isEmpty) {
                            String err = "Rollout state is empty for session: " + session;
                            MetadataFileStore.deleteWithMessage(file, err);
                        } else {
                            try {
                                String json = MetadataFileStore.rolloutsToJson(rollouts);
                                FileOutputStream stream = new FileOutputStream(file);
                                OutputStreamWriter streamWriter = new OutputStreamWriter(stream, MetadataFileStore.CHARSET);
                                BufferedWriter writer2 = new BufferedWriter(streamWriter);
                                writer = writer2;

                                writer2.write(json);
                                writer2.flush();
                            } catch (Exception ex) {
                                Log.w("FirebaseCrashlytics", "Error serializing rollouts state.", ex);
                                MetadataFileStore.deleteFile(file);
                            } finally {
                                // writer is assigned only after the stream opens. If opening
                                // failed, closeQuietly receives null here; otherwise it closes the
                                // writer in both outcomes.
                                SafeCloser.closeQuietly(writer, "Failed to close rollouts state file.");
                            }
                        }
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Errors and unchecked exceptions pass through here too. Nothing is logged, so the
            // caller of run() sees exactly what the branch threw.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
