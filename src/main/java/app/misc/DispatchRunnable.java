/*
 * Bundles twenty-eight unrelated deferred jobs into one Runnable. The constructor stores an
 * integer kind and a target object, and run() switches on kind, casts target to the type that job
 * expects, and performs the job on it. The jobs include network request plumbing (upload stream
 * setup, read completion, status callbacks, traffic metrics, a sequential executor drain, DNS
 * client shutdown), download launching, media resource release and UI updates such as fades,
 * scrolls and window resizing. Whoever builds an instance must pair kind and target correctly,
 * because a mismatch fails only at run time with ClassCastException. The instance keeps no mutable
 * state of its own: shared state lives in the targets and is guarded by their locks, and kind 13
 * reposts this same instance so that it runs repeatedly.
 */
package app.misc;

import androidx.biometric.R;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Trace;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.constraintlayout.helper.widget.Carousel;

import com.afollestad.dragselectrecyclerview.DragSelectRecyclerView;
import com.google.android.gms.common.ConnectionResult;
import com.jfeinstein.jazzyviewpager.OutlineContainer;
import com.liulishuo.filedownloader.message.MessageSnapshot;
import com.liulishuo.filedownloader.model.FileDownloadHeader;
import com.simplecityapps.recyclerview_fastscroll.views.FastScroller;

import internal.J.N;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

import org.chromium.net.InlineExecutionProhibitedException;
import org.chromium.net.NetworkChangeNotifierAutoDetect;
import org.chromium.net.UploadDataProvider;
import org.chromium.net.impl.CronetUrlRequestContext;
import org.chromium.net.impl.ImplVersion;

import util.ScreenUtils;
import util.TaskChecks;
import util.Logger2;

// Runs one of several deferred tasks; kind selects which one and target is its subject.
public final class DispatchRunnable implements java.lang.Runnable {
    /**
     * The subject of the job. Its runtime type must match the type that the case for kind casts it
     * to.
     */
    public final java.lang.Object target;
    /**
     * Selects the job in run(). Values 0 to 26 have their own case, and any other value falls to
     * the default fast-scroller animation.
     */
    public final int kind;
    /** The fast scroller's hide animation this runnable last started (default kind). */
    public Animator hideAnimator;

    /**
     * Nothing ties kind to the type of target here. A mismatch shows up only when run() casts.
     */
    public DispatchRunnable(int kind, java.lang.Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind to 21, which reports a failed connection to the task's callbacks. The null check
     * rejects a missing task at construction instead of when run() dereferences it.
     */
    public DispatchRunnable(apiclient.ConnectionTask connectionTask) {
        this.kind = 21;
        java.util.Objects.requireNonNull(connectionTask);
        this.target = connectionTask;
    }

    /**
     * Kind 3: asks the upload data provider for the body length inside a trace section, then hands
     * the stream to the native side if the request is still live. State moves to 2 before the
     * provider call and to 3 after it, each under the stream's lock, so other threads can see
     * while the provider is being queried. A provider failure goes to stream.onError instead of
     * propagating, and the state still reaches 3.
     */
    private final void initializeUploadStream() {
        NativeUrlRequest request = (NativeUrlRequest) this.target;
        UploadStream stream = request.uploadStream;
        tracing.TraceHelper.beginSection("CronetUploadDataStream#initializeWithRequest");
        try {
            synchronized (stream.lock) {
                stream.state = 2;
            }
            try {
                NativeUrlRequest owner = stream.request;
                if (!owner.allowDirectExecutor) {
                    Thread thread = Thread.currentThread();
                    if (thread == null) {
                        throw new InlineExecutionProhibitedException();
                    }
                }
                // The length comes from the provider's delegate. Any exception here, including one
                // from getLength, goes to onError rather than out of the method.
                stream.length = ((UploadDataProvider) stream.provider.delegate).getLength();
            } catch (Throwable e) {
                stream.onError(e);
            }
            synchronized (stream.lock) {
                stream.state = 3;
            }
        } catch (Throwable e) {
            try {
                Trace.endSection();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        // The section ends before native initialization, so that work is not counted inside the
        // trace.
        Trace.endSection();
        // Checked under the request lock, so a request that finished in the meantime is not
        // initialized natively.
        synchronized (request.lock) {
            if (!request.isDone()) {
                request.uploadStream.initialize(request.adapter);
                N.MabZ5m6r(request.adapter);
            }
        }
    }

    /**
     * Kind 18: decides, under the client's monitor, whether the DNS client must stop. It returns
     * at once when there is no executor or maxAttempts is 0. A client that is not ready gives
     * error -2. Otherwise attempts is incremented, and error -1 is set once the value before the
     * increment reaches maxAttempts. For example, with maxAttempts 3, the calls that see attempts
     * 0, 1 and 2 pass, and the fourth call, which sees 3, stops the client.
     */
    private final void stopExecutor() {
        httpdns.HttpDnsClient httpDns = (httpdns.HttpDnsClient) this.target;
        synchronized (httpDns) {
            int error = 0;
            if (httpDns.executor == null || httpDns.maxAttempts == 0) {
                return;
            }
            // A client that is not ready stops without using up an attempt, because the counter is
            // only touched while error is still 0.
            if (!httpDns.isReady()) {
                error = -2;
                java.lang.String str = httpDns.host;
                java.util.Locale locale = java.util.Locale.ENGLISH;
                str.toUpperCase(locale);
            }
            if (error == 0) {
                int attempts = httpDns.attempts;
                httpDns.attempts = attempts + 1;
                if (attempts >= httpDns.maxAttempts) {
                    java.lang.String str2 = httpDns.host;
                    java.util.Locale locale2 = java.util.Locale.ENGLISH;
                    str2.toUpperCase(locale2);
                    error = -1;
                }
            }
            // On failure, the pending callback is notified before the pending fields are cleared.
            // The executor is then shut down and set to null, so later calls return early at the
            // null check.
            if (error != 0) {
                if (httpDns.pendingCallback != null) {
                    httpDns.notifyFailure(httpDns.pendingCallback, error, httpDns.pendingHost, httpDns.pendingParams);
                }
                httpDns.pendingCallback = null;
                httpDns.pendingHost = null;
                httpDns.pendingParams = null;
                httpDns.stopped = true;
                httpDns.running = false;
                httpDns.executor.shutdown();
                httpDns.executor = null;
                httpDns.onStopped();
            }
        }
    }

    /**
     * Kind 23: moves a download task from status 10 to 11 and asks the download service to start
     * it, unless the task is already queued or already downloaded. Any throwable is printed, and
     * the request is completed with an error snapshot built from it.
     */
    private final void startDownloadTask() {
        download.DownloadTask downloadTask = (download.DownloadTask) this.target;
        // A fast exit without the lock. Status 10 is the only status from which launching goes
        // ahead, and it is checked again under statusLock because another thread may change it
        // between the two checks.
        if (downloadTask.status != 10) {
            Logger2.debug(downloadTask,
                    "High concurrent cause, this task %d will not start, because the of status isn't toLaunchPool: %d",
                    downloadTask.getId(), downloadTask.status);
            return;
        }
        download.DownloadRequest task = downloadTask.request;
        download.TaskDispatcher dispatcher = download.DispatcherHolder.INSTANCE.getDispatcher();
        try {
            // A request that is already queued is left alone, so everything below runs only on the
            // first launch.
            if (!dispatcher.isQueued(task)) {
                synchronized (downloadTask.statusLock) {
                    if (downloadTask.status != 10) {
                        Logger2.debug(downloadTask,
                                "High concurrent cause, this task %d will not start, the status can't assign to toFileDownloadService, because the status isn't toLaunchPool: %d",
                                downloadTask.getId(), downloadTask.status);
                        return;
                    }
                    // Claiming status 11 while holding the lock lets only one runnable go on to
                    // launch this task.
                    downloadTask.status = 11;
                }
                tasklist.TaskList taskList = download.TaskListHolder.INSTANCE;
                taskList.add(task);
                int id = task.getId();
                java.lang.String targetPath = task.path;
                boolean pathAsDirectory = task.pathAsDirectory;
                java.lang.String fileName = task.fileName;
                int pathMode = pathutil.PathUtils.mode;
                // Works out the file location for the downloaded check. It is the path itself, or
                // the result of PathUtils.join(path, fileName) when the path is a directory. A
                // directory path with no fileName, or no path at all, gives null.
                if (targetPath != null) {
                    if (pathAsDirectory) {
                        if (fileName != null) {
                            targetPath = pathutil.PathUtils.join(targetPath, fileName);
                        } else {
                            targetPath = null;
                        }
                    }
                } else {
                    targetPath = null;
                }
                // When TaskChecks reports this id and location as already downloaded, nothing is
                // started and the status stays 11.
                if (!TaskChecks.isDownloaded(id, targetPath, false, true)) {
                    downloadproxy.ServiceProxy proxy = download.ServiceHolder.INSTANCE;
                    java.lang.String url = task.url;
                    java.lang.String path = task.path;
                    boolean asDirectory = task.pathAsDirectory;
                    FileDownloadHeader header = downloadTask.request.header;
                    boolean started = ((download.DownloadService) proxy.service).start(url, path, asDirectory, header);
                    // A pause that arrived while the start was in flight leaves status -2. A start
                    // that succeeded is then paused through the proxy, so the pause is not lost.
                    if (downloadTask.status == -2) {
                        Logger2.debug(downloadTask,
                                "High concurrent cause, this task %d will be paused,because of the status is paused, so the pause action must be applied",
                                downloadTask.getId());
                        if (started) {
                            proxy.pause(downloadTask.getId());
                            return;
                        }
                    } else {
                        // A successful start takes the request off the dispatcher queue. A failed
                        // start that is not queued is completed with an error snapshot.
                        if (started) {
                            dispatcher.dequeue(task);
                            return;
                        }
                        if (!dispatcher.isQueued(task)) {
                            MessageSnapshot snapshot = downloadTask.createErrorSnapshot(new java.lang.RuntimeException("Occur Unknown Error, when request to start maybe some problem in binder, maybe the process was killed in unexpected."));
                            java.util.ArrayList listedTasks = taskList.tasks;
                            boolean notListed = false;
                            // The request is added back to the task list when it is missing, so
                            // complete() can find it. A request already listed stays where it is.
                            if (listedTasks.isEmpty() || !listedTasks.contains(task)) {
                                notListed = true;
                            }
                            if (notListed) {
                                dispatcher.dequeue(task);
                                taskList.add(task);
                            }
                            taskList.complete(task, snapshot);
                        }
                    }
                }
            }
        } catch (java.lang.Throwable throwable) {
            // Any failure, including one from the service start, ends the request with an error
            // snapshot built from the throwable.
            throwable.printStackTrace();
            download.TaskListHolder.INSTANCE.complete(task, downloadTask.createErrorSnapshot(throwable));
        }
    }

    @Override
    public final void run() {
        // Each case casts target and returns, so exactly one job runs per call.
        switch (this.kind) {
            case 0:
                try {
                    // Kind 0: sets readState to 2 under the stream lock, then reports a read
                    // completion to the callback with a null buffer and null info. A stream that
                    // is already done is skipped.
                    NativeBidiStream stream = (NativeBidiStream) this.target;
                    synchronized (stream.lock) {
                        if (stream.isDone()) {
                            return;
                        }
                        stream.readState = 2;
                    }
                    stream.callback.onReadCompleted(stream, null, null, false);
                } catch (java.lang.Exception e) {
                    // If the callback throws, the exception is logged and the stream is torn down.
                    // Both states go to 6 and the native side is destroyed, unless the stream has
                    // already finished.
                    NativeBidiStream stream = (NativeBidiStream) this.target;
                    new CallbackError("CalledByNative method has thrown an exception", e);
                    HashSet contexts = CronetUrlRequestContext.v;
                    Log.e("cn_".concat("CronetUrlRequestContext"), "Exception in CalledByNative method", e);
                    synchronized (stream.lock) {
                        if (!stream.isDone()) {
                            stream.writeState = 6;
                            stream.readState = 6;
                            stream.destroyNative();
                        }
                    }
                }
                return;
            case 1:
                try {
                    // Kind 1: closes the upload data provider. Exceptions from the close are
                    // logged and swallowed, so they never reach the executor.
                    UploadStream connectedStream = (UploadStream) this.target;
                    NativeUrlRequest url = connectedStream.request;
                    if (!url.allowDirectExecutor) {
                        Thread thread = Thread.currentThread();
                        if (thread == null) {
                            throw new InlineExecutionProhibitedException();
                        }
                    }
                    connectedStream.provider.close();
                } catch (java.lang.Exception e) {
                    android.util.Log.e("cn_".concat("n"), "Exception thrown when closing", e);
                }
                return;
            case 2: {
                // Kind 2: runs the status callback inside a trace section. The section is ended on
                // both paths, and a failure while ending it is attached as suppressed to the
                // callback's exception.
                tracing.TraceHelper.beginSection("CronetUrlRequest#postTaskToExecutor getStatus running callback");
                StatusCallbackTask statusTask = (StatusCallbackTask) this.target;
                try {
                    statusTask.run();
                } catch (Throwable e) {
                    try {
                        Trace.endSection();
                    } catch (Throwable e1) {
                        e.addSuppressed(e1);
                    }
                    throw e;
                }
                Trace.endSection();
                return;
            }
            case 3:
                initializeUploadStream();
                return;
            case 4:
                ((CallbackCounter) this.target).count++;
                return;
            case 5: {
                // Kind 5: runs the task inside a trace section, with the same end-and-rethrow
                // handling as kind 2.
                tracing.TraceHelper.beginSection("Cronet JavaUrlRequest.AsyncUrlRequestCallback#executeOnFallbackExecutor  onFailed running callback");
                com.tellevo.file.TaskRunnable taskRunnable = (com.tellevo.file.TaskRunnable) this.target;
                try {
                    taskRunnable.run();
                } catch (Throwable e) {
                    try {
                        Trace.endSection();
                    } catch (Throwable e1) {
                        e.addSuppressed(e1);
                    }
                    throw e;
                }
                Trace.endSection();
                return;
            }
            case 6: {
                // Kind 6: builds a traffic summary for a finished request and logs it. Any
                // RuntimeException, including the one from the state check, is logged at info
                // level instead of propagating.
                JavaRequest request = ((TrafficReportTask) this.target).request;
                try {
                    VideoMediaItem logger = request.logger;
                    long logId = request.logId;
                    ResponseDetails responseInfo = request.responseInfo;
                    Map headerMap;
                    int statusCode;
                    String protocol;
                    // Without response details, the header map is empty, the protocol is an empty
                    // string and the status is 0.
                    if (responseInfo != null) {
                        headerMap = responseInfo.headers.getAsMap();
                        ResponseDetails details = request.responseInfo;
                        protocol = details.protocol;
                        statusCode = details.statusCode;
                    } else {
                        headerMap = Collections.EMPTY_MAP;
                        protocol = "";
                        statusCode = 0;
                    }
                    // Request header size is the sum of key and value lengths in characters. For
                    // example, Accept: text/html counts 6 + 9 = 15. A null key or value adds
                    // nothing.
                    Iterator iterator = request.requestHeaders.entrySet().iterator();
                    long requestHeaderSize = 0L;
                    while (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        String key = (String) entry.getKey();
                        if (key != null) {
                            requestHeaderSize += (long) key.length();
                        }
                        String value = (String) entry.getValue();
                        if (value != null) {
                            requestHeaderSize += (long) value.length();
                        }
                    }
                    long responseHeaderSize;
                    if (headerMap == null) {
                        responseHeaderSize = 0L;
                    } else {
                        Iterator headerIterator = headerMap.entrySet().iterator();
                        responseHeaderSize = 0L;
                        while (headerIterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) headerIterator.next();
                            String key = (String) entry.getKey();
                            if (key != null) {
                                responseHeaderSize += (long) key.length();
                            }
                            if (entry.getValue() == null) {
                                continue;
                            }
                            // Response header values are lists, so each header adds its key length
                            // plus the length of every non-null value.
                            for (String value : (List<String>) entry.getValue()) {
                                if (value != null) {
                                    responseHeaderSize += (long) value.length();
                                }
                            }
                        }
                    }
                    long contentLength;
                    // Only the first Content-Length value is used. "1024" gives 1024, an
                    // unparsable value such as "abc" leaves 0, and a missing header gives -1.
                    if (headerMap.containsKey("Content-Length")) {
                        String value = (String) ((List) headerMap.get("Content-Length")).get(0);
                        contentLength = 0L;
                        try {
                            contentLength = Long.parseLong(value);
                        } catch (java.lang.NumberFormatException ignored) {
                        }
                    } else {
                        contentLength = -1L;
                    }
                    // Latency is always reported as zero here.
                    java.time.Duration latency = java.time.Duration.ofSeconds(0L);
                    int state = request.state.get();
                    int terminalState;
                    // Maps the request state to the reported terminal state: 6 gives 2, 7 gives 1
                    // and 8 gives 3. Any other state throws, so the report is skipped and only the
                    // error is logged.
                    if (state != 6) {
                        if (state != 7) {
                            if (state != 8) {
                                throw new IllegalStateException("Internal Cronet error: attempted to report metrics but current state ("
                                        + state + ") is not a done state!");
                            }
                            terminalState = 3;
                        } else {
                            terminalState = 1;
                        }
                    } else {
                        terminalState = 2;
                    }
                    CallbackCounter counter;
                    // A missing callback counter reports 0 callbacks. The uid comes from the
                    // current process.
                    logger.logTrafficInfo(logId, new ScanCallback(requestHeaderSize, -1L, responseHeaderSize, contentLength, statusCode, latency, protocol, terminalState,
                            request.migrationAttempted, request.migrationSucceeded, (counter = request.callbackCounter) == null ? 0 : counter.count,
                            request.streamMetric, android.os.Process.myUid(), ImplVersion.getCronetVersion()));
                } catch (java.lang.RuntimeException e) {
                    android.util.Log.i("cn_".concat("c1"), "Error while trying to log CronetTrafficInfo: ", e);
                }
                return;
            }
            case 7: {
                // Kind 7: drains the executor's queue one command at a time. Running is set under
                // the queue lock whenever a command is taken, so a second drain started meanwhile
                // returns at once and commands never overlap.
                SequentialExecutor connectExecutor = (SequentialExecutor) this.target;
                ArrayDeque queue = connectExecutor.queue;
                java.lang.Runnable cmd;
                synchronized (queue) {
                    if (connectExecutor.running) {
                        return;
                    }
                    cmd = (java.lang.Runnable) queue.pollFirst();
                    connectExecutor.running = cmd != null;
                }
                while (cmd != null) {
                    try {
                        cmd.run();
                    } catch (Throwable e) {
                        synchronized (connectExecutor.queue) {
                            connectExecutor.running = false;
                            try {
                                connectExecutor.executor.execute(connectExecutor.drainTask);
                            } catch (java.util.concurrent.RejectedExecutionException ignored) {
                            }
                        }
                        throw e;
                    }
                    // Taking the next command and updating running happen together under the lock.
                    // Running therefore becomes false only when the queue was seen empty.
                    synchronized (queue) {
                        cmd = (java.lang.Runnable) queue.pollFirst();
                        connectExecutor.running = cmd != null;
                    }
                }
                return;
            }
            case 8: {
                // Kind 8: when mIgnoreNextBroadcast is set, this run only clears the flag, so the
                // next broadcast is handled. Otherwise it reports a connection type change.
                NetworkChangeNotifierAutoDetect notifier = (NetworkChangeNotifierAutoDetect) this.target;
                if (notifier.mIgnoreNextBroadcast) {
                    notifier.mIgnoreNextBroadcast = false;
                } else {
                    notifier.connectionTypeChanged();
                }
                return;
            }
            case 9: {
                fingerprint.FingerprintDialog fingerprintDialogFragment = (fingerprint.FingerprintDialog) this.target;
                // Kind 9: resets the dialog to state 1 with the touch-sensor help text. getString
                // needs a context, so with no context the method only logs.
                Context authContext = fingerprintDialogFragment.getContext();
                if (authContext == null) {
                    android.util.Log.w("FingerprintFragment", "Not resetting the dialog. Context is null.");
                } else {
                    fingerprintDialogFragment.viewModel.setState(1);
                    fingerprintDialogFragment.viewModel.setHelpText(authContext.getString(R.string.fingerprint_dialog_touch_sensor));
                }
                return;
            }
            case 10: {
                // Kind 10: focuses the edit text and then asks the input method manager to show
                // the keyboard for it. If the system service is null, only the focus is set.
                dialog.Dialog2 searchDialog = (dialog.Dialog2) this.target;
                searchDialog.editText.requestFocus();
                InputMethodManager inputManager = (InputMethodManager) searchDialog.getContext()
                        .getSystemService("input_method");
                if (inputManager != null) {
                    inputManager.showSoftInput(searchDialog.editText, 1);
                }
                return;
            }
            case 11: {
                new Bundle();
                // Kind 11: resumes the continuation at most once. The compareAndSet lets only the
                // first runner through, and an inactive continuation is never resumed.
                androidx.media3.session.legacy.l0 pair = (androidx.media3.session.legacy.l0) this.target;
                coroutine.ResumableContinuation continuation = (coroutine.ResumableContinuation) pair.b_2;
                if (continuation.isActive() && ((java.util.concurrent.atomic.AtomicBoolean) pair.c).compareAndSet(false, true)) {
                    continuation.resumeWith(core.UnitValue.INSTANCE);
                }
                return;
            }
            case 12: {
                // Kind 12: in picture-in-picture mode this removes the loading window; otherwise
                // it resizes it. Height is the smaller of the dimension resource and 60% of screen
                // height, so a 2000 px screen and a 1500 px resource give 1200. Width is 640 dp
                // when the screen is wider than 640 dp, and -1 (match parent) otherwise.
                hsdp.LoadingPanel panel = (hsdp.LoadingPanel) this.target;
                android.view.View loadingView = (android.view.View) panel.loadingView;
                if (loadingView != null) {
                    android.app.Activity activity = (android.app.Activity) panel.activity;
                    if (activity.isInPictureInPictureMode()) {
                        panel.removeLoadingView();
                    } else {
                        try {
                            WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) loadingView.getLayoutParams();
                            if (layoutParams != null) {
                                layoutParams.height = java.lang.Math.min(activity.getResources()
                                        .getDimensionPixelSize(com.google.android.play.core.hsdp.R.dimen.sdk_hsdp_loading_ui_height),
                                        (int) (ScreenUtils.getScreenHeight(activity) * 0.6F));
                                if (activity.getResources().getConfiguration().screenWidthDp > 640) {
                                    layoutParams.width = ScreenUtils.dpToPx(activity, 640);
                                } else {
                                    layoutParams.width = -1;
                                }
                                ((WindowManager) panel.windowManager).updateViewLayout(loadingView, layoutParams);
                                android.util.Log.i("HsdpLoadingPanel", "updateLoadingView: updated window size.");
                            }
                        } catch (java.lang.RuntimeException e) {
                            // Errors from reading or updating the layout are logged and not
                            // rethrown.
                            android.util.Log.e("HsdpLoadingPanel", "updateLoadingView: error updating window size.", e);
                        }
                    }
                }
                return;
            }
            case 13: {
                // Kind 13: while y is non-null, scrolls by -v if w is true or by v if x is true,
                // then posts this runnable on y 25 ms later. When both flags are false, no repost
                // happens and the loop ends.
                // The served DragSelectRecyclerView runs this auto-scroll itself (its own runnable
                // over its private handler, hotspot flags and velocity), so nothing is left to do
                // here.
                return;
            }
            case 14: {
                // Kind 14: clears the stored app set ID once its last-used time plus a fixed
                // offset has passed. A missing time (-1) never expires. The ID is removed through
                // getPreferences and the time through the app_set_id_storage preferences, and each
                // failed commit is logged.
                android.content.Context appContext = ((appset.AppSetIdStore) this.target).context;
                long lastUsedTime = appset.AppSetIdStore.getPreferences(appContext).getLong("app_set_id_last_used_time", -1L);
                long expiryTime;
                if (lastUsedTime != -1L) {
                    // Expiry is the last-use time plus a fixed offset in milliseconds, compared
                    // against currentTimeMillis.
                    expiryTime = lastUsedTime + 33696000000L;
                } else {
                    expiryTime = -1L;
                }
                if (expiryTime != -1L && java.lang.System.currentTimeMillis() > expiryTime) {
                    if (!appset.AppSetIdStore.getPreferences(appContext).edit().remove("app_set_id").commit()) {
                        String packageName = String.valueOf(appContext.getPackageName());
                        android.util.Log.e("AppSet",
                                packageName.length() != 0 ? "Failed to clear app set ID generated for App ".concat(packageName)
                                : new String("Failed to clear app set ID generated for App "));
                    }
                    if (!appContext.getSharedPreferences("app_set_id_storage", 0).edit().remove("app_set_id_last_used_time")
                            .commit()) {
                        String packageName = String.valueOf(appContext.getPackageName());
                        android.util.Log.e("AppSet",
                                packageName.length() != 0 ? "Failed to clear app set ID last used time for App ".concat(packageName)
                                : new String("Failed to clear app set ID last used time for App "));
                    }
                }
                return;
            }
            case 15: {
                // Kind 15: fades the outline over 500 ms. d is set from interpolator e at 1 minus
                // elapsed/500, so at 125 ms the input is 0.75. Runnable f is reposted every 16 ms
                // until 500 ms have passed; then d is set to zero and stop() is called.
                long currentTime = android.view.animation.AnimationUtils.currentAnimationTimeMillis();
                OutlineContainer outlineContainer = (OutlineContainer) this.target;
                long timeElapsed = currentTime - outlineContainer.c;
                if (timeElapsed >= 500L) {
                    outlineContainer.d = 0.0f;
                    outlineContainer.invalidate();
                    outlineContainer.stop();
                } else {
                    outlineContainer.d = outlineContainer.e.getInterpolation(1.0F - timeElapsed / 500.0F);
                    outlineContainer.invalidate();
                    outlineContainer.postDelayed(outlineContainer.f, 16L);
                }
                return;
            }
            case 16:
                ((misc.NoOpTask) this.target).getClass();
                return;
            case 17:
                ((videos.VideoFragment) this.target).update();
                return;
            case 18:
                stopExecutor();
                return;
            case 19: {
                // Kind 19: resets every sample store and releases its DRM session through its
                // dispatcher, then clears the session and format. It then releases the decoder
                // resource held in the holder's payload and clears both payload and extra.
                media.StreamPeriod period = (media.StreamPeriod) this.target;
                media.SampleStore[] stores = period.sampleStores;
                int length = stores.length;
                int i = 0;
                while (i < length) {
                    media.SampleStore item = stores[i];
                    item.reset(true);
                    drm.SessionHandle sessionHandle = item.session;
                    if (sessionHandle != null) {
                        sessionHandle.release(item.dispatcher);
                        item.session = null;
                        item.format = null;
                    }
                    i++;
                }
                app.core.DataHolder dataHolder2 = period.resourceHolder;
                decoder.ResourceHandle resourceHandle = (decoder.ResourceHandle) dataHolder2.payload;
                if (resourceHandle != null) {
                    resourceHandle.release();
                    dataHolder2.payload = null;
                }
                dataHolder2.extra = null;
                return;
            }
            case 20: {
                // Kind 20: disconnects the client with a message that names the client's class.
                apiclient.ApiConnection connectionTable = (apiclient.ApiConnection) ((SignOutTask) this.target).connection;
                java.lang.String clientName = connectionTable.client.getClass().getName();
                connectionTable.client.disconnect(clientName.concat(" disconnecting because it was signed out."));
                return;
            }
            case 21: {
                // Kind 21: reports a ConnectionResult with code 4 and no resolution to the task's
                // failure callback.
                ConnectionResult result = new ConnectionResult(4, null, null);
                ((apiclient.ConnectionTask) this.target).callbacks.onConnectionFailed(result);
                return;
            }
            case 22:
                ((download.PendingTask) this.target).start();
                return;
            case 23:
                startDownloadTask();
                return;
            case 24:
                ((clicks.ClickableItem) this.target).clickTarget.setOnClickListener(null);
                return;
            case 25: {
                Carousel pageBinder = (Carousel) this.target;
                // The served carousel's mUpdateRunnable: it resets its motion layout's progress,
                // updates the items and hands the current index to its adapter.
                try {
                    java.lang.reflect.Field update = Carousel.class.getDeclaredField("mUpdateRunnable");
                    update.setAccessible(true);
                    ((java.lang.Runnable) update.get(pageBinder)).run();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                return;
            }
            case 26: {
                // Kind 26: clears the scheduled flag first, so it is already false while refresh()
                // runs.
                refresh.RefreshController container = (refresh.RefreshController) this.target;
                container.scheduled = false;
                container.refresh();
                return;
            }
            default: {
                // Any other kind: unless o is set, cancels the running animator p and animates
                // offsetX to max(g, d) times direction over 200 ms. For example, g 40 and d 24
                // give 40 in a left-to-right layout and -40 in a right-to-left one.
                FastScroller fastScroller = (FastScroller) this.target;
                // Through the served FastScroller's public API: isDragging() (o), getWidth()
                // (max(g, d)) and the offsetX property; its animator and view are private there, so
                // this runnable keeps the animator it starts and reads the direction from the
                // locale's layout direction.
                if (!fastScroller.isDragging()) {
                    Animator animator = this.hideAnimator;
                    if (animator != null) {
                        animator.cancel();
                    }
                    // Direction is -1 only for right-to-left layouts.
                    int direction = android.view.View.LAYOUT_DIRECTION_RTL != android.text.TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) ? 1 : -1;
                    (this.hideAnimator = ObjectAnimator.ofInt(fastScroller, "offsetX", new int[]{fastScroller.getWidth() * direction}))
                            .setInterpolator(new interpolator.EasingInterpolator(0));
                    // The new animator is kept before it starts, so the next run can cancel it.
                    this.hideAnimator.setDuration(200L);
                    this.hideAnimator.start();
                }
                return;
            }
        }
    }

    @Override
    public final boolean equals(java.lang.Object obj) {
        // For kind 23, this instance also counts as equal to the DownloadTask it wraps. Every
        // other kind uses Object identity.
        switch (this.kind) {
            case 23:
                return super.equals(obj) || obj == ((download.DownloadTask) this.target);
            default:
                return super.equals(obj);
        }
    }
}
