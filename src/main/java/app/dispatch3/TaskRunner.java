/*
 * Runs one small job, chosen by an integer kind, against a target object, so that one Runnable
 * type can be posted to handlers and executors for many different needs. These include network
 * request callbacks and metrics, serial task queues, dialog and animation frames, account
 * connection events, download timeouts and launches, and deferred refreshes. Each case casts the
 * target to the type it expects, so a kind paired with the wrong target fails with
 * ClassCastException when the runner runs, not when it is built. Shared state lives on the targets
 * and is guarded by their own locks (stateLock, the executor queue, the download task's monitor,
 * statusLock). Some cases post this same runner again to form a loop.
 */
package app.dispatch3;

import androidx.biometric.R;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Bundle;
import android.os.Process;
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

import app.await.ResumableCall;
import app.callbacks.FocusedTask;
import app.connection.AccountClient;
import app.connection.AccountConnection;
import app.dialog.InputDialog;
import app.dispatch4.DownloadGroup;
import app.dispatch4.DownloadSlot;
import app.encoder.TextureEncoderThread;
import app.filedownload.DownloadCallbacks;
import downloader.DownloadDao;
import app.filedownload.DownloadDatabase;
import app.filedownload.DownloadFinisher;
import app.filedownload.DownloadInfo;
import app.filedownload.DownloadLauncher;
import app.filedownload.DownloadManager;
import app.filedownload.DownloadTaskItem;
import app.gallery.VideoListFragment;
import app.group.GroupHolder;
import app.evvatia.FingerprintFragment;
import app.holder.FavoriteStore;
import app.motion.LookupInterpolator;
import app.parcel.AppSetIdStore;
import app.queue.TaskList;
import app.refresh.PendingRefresh;
import app.release.DownloadCancelable;
import app.result.UnitValue;
import app.sessions.ConnectionSession;
import app.signin.AccountHolder;
import app.source.DocumentSource;
import app.support2.ClientHolder;
import app.support4.DownloadLogger;
import app.support4.DownloadSnapshots;
import app.support4.ScreenUtils;
import app.task.DownloadTask;
import app.trace.Tracer;
import app.ui3.MultiHandler;
import app.util.DownloadUtils;
import app.widget.ClickableHolder;

/**
 * The kind and target are fixed when the runner is built, and run() dispatches on the kind alone.
 * Every value from 0 to 26 has its own case. Any other kind falls to the default branch, which
 * treats the target as a PendingRefresh.
 */
public final class TaskRunner implements Runnable {
    public final int kind;
    public final Object target;

    /**
     * Nothing here checks that the target fits the kind; a mismatch surfaces only as
     * ClassCastException inside run().
     */
    public TaskRunner(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Shorthand for kind 21, which reports a connection failure to this connection's listener.
     * requireNonNull makes a null connection fail here on the caller's thread, not later on
     * whatever thread runs the task.
     */
    public TaskRunner(AccountConnection accountConnection) {
        this.kind = 21;
        Objects.requireNonNull(accountConnection);
        this.target = accountConnection;
    }

    @Override
    public boolean equals(Object other) {
        switch (this.kind) {
        case 23:
            // A launch task also counts as equal to the download item it starts
            return super.equals(other) || other == (DownloadTaskItem) this.target;
        default:
            // Every kind except 23 keeps the identity equality inherited from Object.
            return super.equals(other);
        }
    }

    @Override
    public final void run() {
        // Only case 16 assigns this: -2 when the download task is unreachable, -1 when its retries
        // run out. The value is handed to deliver().
        int status;
        switch (this.kind) {
        case 0:
            try {
                ReadCallbackHolder readCallbackHolder = (ReadCallbackHolder) this.target;
                Object stateLock = readCallbackHolder.stateLock;
                // The done check and the move to readState 2 happen together under stateLock, so a
                // holder that already finished gets no late completion callback. The callback
                // itself then runs after the lock is released.
                synchronized (stateLock) {
                    if (readCallbackHolder.isDone()) {
                        return;
                    }
                    readCallbackHolder.readState = 2;
                }
                ReadCallbackHolder readCallbackHolder2 = (ReadCallbackHolder) this.target;
                // Completion is reported with two null arguments and false.
                readCallbackHolder2.callback.onReadCompleted(readCallbackHolder2, null, null, false);
                return;
            } catch (Exception e) {
                ReadCallbackHolder readCallbackHolder3 = (ReadCallbackHolder) this.target;
                readCallbackHolder3.getClass();
                new NativeCallbackException("CalledByNative method has thrown an exception", e);
                HashSet hashSet = CronetUrlRequestContext.v;
                Log.e("cn_".concat("CronetUrlRequestContext"), "Exception in CalledByNative method", e);
                Object stateLock2 = readCallbackHolder3.stateLock;
                synchronized (stateLock2) {
                    if (!readCallbackHolder3.isDone()) {
                        readCallbackHolder3.writeState = 6;
                        readCallbackHolder3.readState = 6;
                        readCallbackHolder3.reportFailure();
                    }
                }
                return;
            }
        case 1:
            try {
                FolderScanner folderScanner = (FolderScanner) this.target;
                ConfigAction configAction = folderScanner.request;
                // This executor check runs only when the request does not allow direct execution.
                if (!configAction.allowDirectExecutor) {
                    CronetUrlRequestContext cronetUrlRequestContext = configAction.requestContext;
                    Thread currentThread = Thread.currentThread();
                    cronetUrlRequestContext.getClass();
                    if (currentThread == null) {
                        throw new InlineExecutionProhibitedException();
                    }
                }
                // Any exception from close, including the executor check above, is logged and
                // swallowed, so closing never throws out of the executor.
                folderScanner.dataProvider.close();
                return;
            } catch (Exception e2) {
                Log.e("cn_".concat("n"), "Exception thrown when closing", e2);
                return;
            }
        // Initialises the upload stream. The state is 2 while the length is queried and 3 once it
        // is known, and the request is then attached if it is still live.
        case 3:
            ConfigAction configAction3 = (ConfigAction) this.target;
            FolderScanner folderScanner2 = configAction3.uploadStream;
            folderScanner2.getClass();
            Tracer.begin("CronetUploadDataStream#initializeWithRequest");
            try {
                // The state changes are made under the stream's own stateLock, separate from the
                // request's lock taken further down.
                synchronized (folderScanner2.stateLock) {
                    folderScanner2.state = 2;
                }
                try {
                    ConfigAction configAction2 = folderScanner2.request;
                    if (!configAction2.allowDirectExecutor) {
                        CronetUrlRequestContext cronetUrlRequestContext2 = configAction2.requestContext;
                        Thread currentThread2 = Thread.currentThread();
                        cronetUrlRequestContext2.getClass();
                        if (currentThread2 == null) {
                            throw new InlineExecutionProhibitedException();
                        }
                    }
                    folderScanner2.length = folderScanner2.dataProvider.delegate.getLength();
                } catch (Throwable th) {
                    // A failure while reading the length goes to onError instead of propagating.
                    // The state still advances to 3, and the attach step below still runs unless
                    // the request is done.
                    folderScanner2.onError(th);
                }
                synchronized (folderScanner2.stateLock) {
                    folderScanner2.state = 3;
                }
            } finally {
                // Trace.endSection sits in finally so it always pairs with Tracer.begin, even when
                // onError throws.
                Trace.endSection();
            }
            Object obj2 = configAction3.lock;
            // Under the request lock, a request that finished meanwhile is skipped. Otherwise the
            // stream is attached with adapterPointer, and the same pointer is passed to
            // N.MabZ5m6r.
            synchronized (obj2) {
                if (!configAction3.isDone()) {
                    configAction3.uploadStream.attachToNative(configAction3.adapterPointer);
                    N.MabZ5m6r(configAction3.adapterPointer);
                }
            }
            return;
        case 5:
            Tracer.begin("Cronet JavaUrlRequest.AsyncUrlRequestCallback#executeOnFallbackExecutor  onFailed running callback");
            // The trace section is closed in finally, so begin and end stay paired even when the
            // task throws.
            try {
                ((FocusedTask) this.target).run();
                return;
            } finally {
                Trace.endSection();
            }
        case 7:
            // Drains the serial executor's queue on the current thread, one task at a time, in
            // FIFO order.
            SerialExecutor serialExecutor = (SerialExecutor) this.target;
            ArrayDeque arrayDeque = serialExecutor.queue;
            Runnable runnable;
            synchronized (arrayDeque) {
                // If a drain is already in progress this one returns at once, so at most one
                // thread runs queued tasks at any moment.
                if (serialExecutor.running) {
                    return;
                }
                runnable = (Runnable) arrayDeque.pollFirst();
                // running becomes true only when a task was actually taken. An empty queue leaves
                // it false, so the next submission can start a new drain.
                serialExecutor.running = runnable != null;
            }
            // Drain the queue; on failure hand the rest over to a fresh drain task
            while (runnable != null) {
                try {
                    runnable.run();
                } catch (Throwable th) {
                    synchronized (serialExecutor.queue) {
                        serialExecutor.running = false;
                        try {
                            serialExecutor.executor.execute(serialExecutor.drainTask);
                        } catch (RejectedExecutionException ignored) {
                        }
                    }
                    throw th;
                }
                // Polling and updating the flag share one lock, so a submitter never sees running
                // true with nothing left to run. Example: with queue [a, b], a runs, then b, then
                // the poll returns null, running becomes false and the loop ends.
                synchronized (arrayDeque) {
                    runnable = (Runnable) arrayDeque.pollFirst();
                    serialExecutor.running = runnable != null;
                }
            }
            return;
        case 11:
            // Resets the fingerprint prompt to its touch-the-sensor state.
            FingerprintFragment fingerprintFragment = (FingerprintFragment) this.target;
            Context context = fingerprintFragment.getContext();
            // A fragment with no context is detached, and getString needs a context, so the reset
            // is skipped with a warning.
            if (context == null) {
                Log.w("FingerprintFragment", "Not resetting the dialog. Context is null.");
                return;
            }
            fingerprintFragment.viewModel.setState(1);
            fingerprintFragment.viewModel.setHelpMessage(context.getString(R.string.fingerprint_dialog_touch_sensor));
            return;
        case 12:
            InputDialog inputDialog = (InputDialog) this.target;
            // Focus is requested before the keyboard is asked for, because showSoftInput acts on
            // the focused view.
            inputDialog.editText.requestFocus();
            InputMethodManager inputMethodManager = (InputMethodManager) inputDialog.getContext().getSystemService("input_method");
            if (inputMethodManager != null) {
                // Flag 1 is InputMethodManager.SHOW_IMPLICIT. If the service lookup returns null,
                // no keyboard is shown.
                inputMethodManager.showSoftInput(inputDialog.editText, 1);
                return;
            }
            return;
        case 13:
            // Elapsed time is measured against the value the container stores in c.
            long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis() - ((OutlineContainer) this.target).c;
            // From 500 ms on, the value in d is set to 0, the view is redrawn and the loop stops.
            if (currentAnimationTimeMillis >= 500) {
                ((OutlineContainer) this.target).d = 0.0f;
                ((OutlineContainer) this.target).invalidate();
                ((OutlineContainer) this.target).stop();
                return;
            }
            ((OutlineContainer) this.target).d = ((OutlineContainer) this.target).e.getInterpolation(1.0f - (((float) currentAnimationTimeMillis) / 500.0f));
            ((OutlineContainer) this.target).invalidate();
            ((OutlineContainer) this.target).postDelayed(((OutlineContainer) this.target).f, 16);
            return;
        case 14:
            DragSelectRecyclerView dragSelectRecyclerView = (DragSelectRecyclerView) this.target;
            // This reposts the same runner every 25 ms for as long as one of the two flags holds.
            // Clearing both flags or y stops the loop.
            // The view's fields are private in the served library: autoScrollHandler (y),
            // inTopHotspot (w), inBottomHotspot (x) and autoScrollVelocity (v).
            Handler autoScrollHandler = (Handler) hidden(DragSelectRecyclerView.class, dragSelectRecyclerView, "autoScrollHandler");
            // The velocity is unboxed from Integer. The top hotspot scrolls by its negative, so
            // the list moves up, and the bottom hotspot scrolls by it as is.
            int autoScrollVelocity = (Integer) hidden(DragSelectRecyclerView.class, dragSelectRecyclerView, "autoScrollVelocity");
            if (autoScrollHandler != null) {
                // The top hotspot is checked first, so it wins if both flags are set.
                if ((Boolean) hidden(DragSelectRecyclerView.class, dragSelectRecyclerView, "inTopHotspot")) {
                    dragSelectRecyclerView.scrollBy(0, -autoScrollVelocity);
                    autoScrollHandler.postDelayed(this, 25L);
                    return;
                } else if ((Boolean) hidden(DragSelectRecyclerView.class, dragSelectRecyclerView, "inBottomHotspot")) {
                    dragSelectRecyclerView.scrollBy(0, autoScrollVelocity);
                    autoScrollHandler.postDelayed(this, 25L);
                    return;
                } else {
                    return;
                }
            } else {
                return;
            }
        case 15:
            // Clears the app set ID once it has gone unused past its expiry.
            Context context2 = ((AppSetIdStore) this.target).context;
            SharedPreferences preferences = AppSetIdStore.getPreferences(context2);
            // -1 means no last-used time was ever stored. In that case expiry stays -1 and nothing
            // is cleared.
            long lastUsedTime = preferences.getLong("app_set_id_last_used_time", -1L);
            long expiry = -1;
            if (lastUsedTime != -1) {
                // The ID expires 390 days after its last use
                expiry = lastUsedTime + 33696000000L;
            }
            if (expiry != -1 && System.currentTimeMillis() > expiry) {
                // commit() writes synchronously and returns whether it succeeded. A failure is
                // only logged, and the second removal is still tried.
                if (!AppSetIdStore.getPreferences(context2).edit().remove("app_set_id").commit()) {
                    String valueOf = String.valueOf(context2.getPackageName());
                    // The length test only picks between concatenating the package name and the
                    // bare message; an empty name yields the same text either way.
                    Log.e("AppSet", valueOf.length() != 0
                            ? "Failed to clear app set ID generated for App ".concat(valueOf)
                            : new String("Failed to clear app set ID generated for App "));
                }
                // The last-used time is removed from the "app_set_id_storage" preferences, opened
                // directly from the context.
                if (!context2.getSharedPreferences("app_set_id_storage", 0).edit().remove("app_set_id_last_used_time").commit()) {
                    String valueOf2 = String.valueOf(context2.getPackageName());
                    Log.e("AppSet", valueOf2.length() != 0
                            ? "Failed to clear app set ID last used time for App ".concat(valueOf2)
                            : new String("Failed to clear app set ID last used time for App "));
                    return;
                }
                return;
            }
            return;
        case 20:
            AccountClient accountClient = ((AccountHolder) this.target).accountClient;
            // The disconnect reason is the client's class name followed by the sign-out text.
            accountClient.apiClient.disconnect(String.valueOf(accountClient.apiClient.getClass().getName()).concat(" disconnecting because it was signed out."));
            return;
        case 21:
            // Status code 4 is ConnectionResult.SIGN_IN_REQUIRED; the two null arguments supply no
            // resolution intent and no message.
            ConnectionResult connectionResult = new ConnectionResult(4, null, null);
            ((AccountConnection) this.target).listener.onConnectionFailed(connectionResult);
            return;
        case 24:
            ((ClickableHolder) this.target).button.setOnClickListener(null);
            return;
        case 25:
            FastScroller fastScroller = (FastScroller) this.target;
            // The served scroller's mHideRunnable: unless a show is animating, it cancels any
            // running slide (so two animators never drive offsetX at once) and slides the thumb
            // out towards the edge that matches the layout direction.
            ((Runnable) hidden(FastScroller.class, fastScroller, "mHideRunnable")).run();
            return;
        case 26:
            Carousel carousel = (Carousel) this.target;
            // The served carousel's mUpdateRunnable: it resets its motion layout's progress,
            // updates the items and hands the current index to its adapter.
            ((Runnable) hidden(Carousel.class, carousel, "mUpdateRunnable")).run();
            return;
        case 4:
            CounterHolder counterHolder = (CounterHolder) this.target;
            // This is the counter that case 6 reads as the call count in its traffic record.
            counterHolder.count++;
            return;
        case 9:
            FavoriteStore favoriteStore = (FavoriteStore) this.target;
            View view = (View) favoriteStore.loadingView;
            // Without a loading view there is nothing to resize.
            if (view != null) {
                Activity activity = (Activity) favoriteStore.host;
                // In picture-in-picture mode the panel is hidden instead of being resized.
                if (activity.isInPictureInPictureMode()) {
                    favoriteStore.hideLoadingView();
                    return;
                }
                try {
                    WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) view.getLayoutParams();
                    if (layoutParams != null) {
                        // The height is the smaller of the loading dimension and 60% of the screen
                        // height. For example, a 2000 px screen caps it at 1200 px, even if the
                        // dimension is larger.
                        layoutParams.height = Math.min(activity.getResources().getDimensionPixelSize(com.google.android.play.core.hsdp.R.dimen.sdk_hsdp_loading_ui_height), (int) (ScreenUtils.getScreenHeight(activity) * 0.6f));
                        // Screens wider than 640 dp get a fixed 640 dp width converted to pixels;
                        // narrower ones get -1, which is MATCH_PARENT.
                        if (activity.getResources().getConfiguration().screenWidthDp > 640) {
                            layoutParams.width = ScreenUtils.dpToPx(activity, 640);
                        } else {
                            layoutParams.width = -1;
                        }
                        ((WindowManager) favoriteStore.windowManager).updateViewLayout(view, layoutParams);
                        Log.i("HsdpLoadingPanel", "updateLoadingView: updated window size.");
                        return;
                    }
                    return;
                } catch (RuntimeException e) {
                    Log.e("HsdpLoadingPanel", "updateLoadingView: error updating window size.", e);
                    return;
                }
            } else {
                return;
            }
        case 16:
            DownloadTask downloadTask = (DownloadTask) this.target;
            // Runs as a timeout tick under the task's monitor.
            synchronized (downloadTask) {
                // A null timeoutExecutor means the task has already stopped, and a retryLimit of 0
                // turns the check off; either way the tick does nothing.
                if (downloadTask.timeoutExecutor != null && downloadTask.retryLimit != 0) {
                    // An unreachable task stops at once with status -2, whatever its retry count.
                    if (!downloadTask.isReachable()) {
                        String str = downloadTask.name;
                        Locale locale = Locale.ENGLISH;
                        str.toUpperCase(locale);
                        status = -2;
                    } else {
                        int attempt = downloadTask.retryCount;
                        downloadTask.retryCount = attempt + 1;
                        // The count is read before it is incremented. With retryLimit 3, the ticks
                        // that see 0, 1 and 2 just return, and the tick that sees 3 stops the task
                        // with status -1.
                        if (attempt < downloadTask.retryLimit) {
                            return;
                        }
                        String str2 = downloadTask.name;
                        Locale locale2 = Locale.ENGLISH;
                        str2.toUpperCase(locale2);
                        status = -1;
                    }
                    // The pending result is delivered at most once, and all three pending fields
                    // are cleared afterwards.
                    if (downloadTask.pendingResult != null) {
                        downloadTask.deliver(downloadTask.pendingResult, status, downloadTask.pendingData, downloadTask.pendingExtra);
                    }
                    downloadTask.pendingResult = null;
                    downloadTask.pendingData = null;
                    downloadTask.pendingExtra = null;
                    downloadTask.finished = true;
                    downloadTask.running = false;
                    downloadTask.timeoutExecutor.shutdown();
                    // Nulling the executor after shutdown makes any tick already queued hit the
                    // first check and do nothing.
                    downloadTask.timeoutExecutor = null;
                    downloadTask.onStopped();
                    return;
                }
                return;
            }
        case 8:
            new Bundle();
            DocumentSource sourceDocument = (DocumentSource) this.target;
            ResumableCall continuation = (ResumableCall) sourceDocument.call;
            // The continuation is resumed only while it is still active.
            if (continuation.isActive()) {
                AtomicBoolean atomicBoolean = sourceDocument.resumedFlag;
                // compareAndSet lets exactly one run, even a concurrent one, resume the
                // continuation; later runs see true and skip.
                if (atomicBoolean.compareAndSet(false, true)) {
                    continuation.resumeWith(UnitValue.INSTANCE);
                    return;
                }
                return;
            }
            return;
        case 10:
            NetworkChangeNotifierAutoDetect networkChangeNotifierAutoDetect = (NetworkChangeNotifierAutoDetect) this.target;
            // The ignore flag is consumed by the first run that sees it. That run skips the
            // connection-type update, and the next run performs it.
            if (networkChangeNotifierAutoDetect.mIgnoreNextBroadcast) {
                networkChangeNotifierAutoDetect.mIgnoreNextBroadcast = false;
                return;
            } else {
                networkChangeNotifierAutoDetect.connectionTypeChanged();
                return;
            }
        case 17:
            ((TextureEncoderThread) this.target).getClass();
            return;
        case 18:
            ((VideoListFragment) this.target).loadVideos();
            return;
        case 19:
            GroupHolder groupHolder = (GroupHolder) this.target;
            // The target must be a DownloadGroup, since the GroupHolder is cast to it.
            DownloadGroup downloadGroup = (DownloadGroup) groupHolder;
            // Each slot is reset. A slot that holds a session releases it with its own event
            // dispatcher and then drops it with its format, so a second run does not release it
            // again.
            for (DownloadSlot downloadSlot : downloadGroup.slots) {
                downloadSlot.reset(true);
                DownloadCancelable downloadCancelable = downloadSlot.session;
                if (downloadCancelable != null) {
                    downloadCancelable.release(downloadSlot.eventDispatcher);
                    downloadSlot.session = null;
                    downloadSlot.sessionFormat = null;
                }
            }
            // The group's shared connection session is released and cleared if present. The input
            // is cleared in every case.
            ClientHolder clientHolder = downloadGroup.sessionHolder;
            ConnectionSession connectionSession = (ConnectionSession) clientHolder.session;
            if (connectionSession != null) {
                connectionSession.release();
                clientHolder.session = null;
            }
            clientHolder.input = null;
            return;
        case 22:
            ((DownloadFinisher) this.target).finish();
            return;
        case 2:
            Tracer.begin("CronetUrlRequest#postTaskToExecutor getStatus running callback");
            // The trace section is closed in finally even if the callback throws.
            try {
                ((CallbackRunnable) this.target).run();
                return;
            } finally {
                Trace.endSection();
            }
        case 6:
            // Builds one traffic record for a finished request and hands it to the logger with the
            // request id.
            TrafficRecorder trafficRecorder = ((RequestHolder) this.target).request;
            try {
                StateValue stateValue = trafficRecorder.trafficLogger;
                long requestId = trafficRecorder.requestId;
                ResponseInfo responseInfo = trafficRecorder.responseInfo;
                Map headersAsMap;
                int statusCode;
                String protocol;
                // With no response info, the record uses an empty header map, an empty protocol
                // and status 0.
                if (responseInfo != null) {
                    headersAsMap = responseInfo.headers.getAsMap();
                    ResponseInfo responseInfo2 = trafficRecorder.responseInfo;
                    protocol = responseInfo2.protocol;
                    statusCode = responseInfo2.httpStatusCode;
                } else {
                    headersAsMap = Collections.EMPTY_MAP;
                    protocol = "";
                    statusCode = 0;
                }
                Iterator iterator = trafficRecorder.requestHeaders.entrySet().iterator();
                long requestHeaderSize = 0;
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    String key = (String) entry.getKey();
                    if (key != null) {
                        requestHeaderSize += key.length();
                    }
                    String value = (String) entry.getValue();
                    if (value != null) {
                        requestHeaderSize += value.length();
                    }
                }
                long responseHeaderSize;
                if (headersAsMap == null) {
                    responseHeaderSize = 0;
                } else {
                    // Response headers map each key to a list, so every non-null value in the list
                    // adds its length, along with the key.
                    Iterator responseIterator = headersAsMap.entrySet().iterator();
                    responseHeaderSize = 0;
                    while (responseIterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) responseIterator.next();
                        String key = (String) entry.getKey();
                        if (key != null) {
                            responseHeaderSize += key.length();
                        }
                        if (entry.getValue() == null) {
                            continue;
                        }
                        for (String headerValue : (List<String>) entry.getValue()) {
                            if (headerValue != null) {
                                responseHeaderSize += headerValue.length();
                            }
                        }
                    }
                }
                long contentLength;
                // Only the first Content-Length value is parsed. A value such as "1024" gives
                // 1024, text that is not a number gives 0, and an absent header gives -1.
                if (headersAsMap.containsKey("Content-Length")) {
                    String lengthValue = (String) ((List) headersAsMap.get("Content-Length")).get(0);
                    contentLength = 0;
                    try {
                        contentLength = Long.parseLong(lengthValue);
                    } catch (NumberFormatException ignored) {
                    }
                } else {
                    contentLength = -1;
                }
                Duration ofSeconds = Duration.ofSeconds(0L);
                int currentState = trafficRecorder.state.get();
                // The finish reason is 1 for state 7, 2 for state 6 and 3 for state 8. Any other
                // state throws IllegalStateException, which the catch below logs, so no record is
                // written.
                int finishReason = 1;
                if (currentState == 6) {
                    finishReason = 2;
                } else if (currentState != 7) {
                    if (currentState != 8) {
                        throw new IllegalStateException("Internal Cronet error: attempted to report metrics but current state (" + currentState + ") is not a done state!");
                    }
                    finishReason = 3;
                }
                CounterHolder counterHolder2 = trafficRecorder.callCounter;
                // A request with no call counter reports 0 calls. The second size argument is
                // fixed at -1, and the duration is zero.
                stateValue.logTraffic(requestId, new FileInfo(requestHeaderSize, -1, responseHeaderSize, contentLength, statusCode, ofSeconds, protocol, finishReason, trafficRecorder.primaryFlag, trafficRecorder.secondaryFlag, counterHolder2 == null ? 0 : counterHolder2.count, trafficRecorder.trafficTag, Process.myUid(), ImplVersion.getCronetVersion()));
                return;
            } catch (RuntimeException e3) {
                Log.i("cn_".concat("c1"), "Error while trying to log CronetTrafficInfo: ", e3);
                return;
            }
        case 23:
            // Status 10 marks an item waiting in the launch pool. This first check runs without
            // the lock and lets an item that has already moved on exit quickly.
            if (((DownloadTaskItem) this.target).status != 10) {
                DownloadLogger.logDebug((DownloadTaskItem) this.target, "High concurrent cause, this task %d will not start, because the of status isn't toLaunchPool: %d", ((DownloadTaskItem) this.target).getId(), ((DownloadTaskItem) this.target).status);
                return;
            }
            Object item = this.target;
            DownloadInfo downloadInfo = ((DownloadTaskItem) item).info;
            DownloadLauncher launcher = DownloadManager.INSTANCE.getLauncher();
            try {
                // An item whose info is already in the launcher is not started again.
                if (!launcher.contains(downloadInfo)) {
                    Object statusLock = ((DownloadTaskItem) item).statusLock;
                    // The status is checked again under statusLock and moved from 10 to 11, so
                    // only one runner can claim a given item.
                    synchronized (statusLock) {
                        if (((DownloadTaskItem) item).status != 10) {
                            DownloadLogger.logDebug((DownloadTaskItem) item, "High concurrent cause, this task %d will not start, the status can't assign to toFileDownloadService, because the status isn't toLaunchPool: %d", ((DownloadTaskItem) item).getId(), ((DownloadTaskItem) item).status);
                            return;
                        }
                        ((DownloadTaskItem) item).status = 11;
                    }
                    TaskList taskList = DownloadCallbacks.taskList;
                    taskList.add(downloadInfo);
                    int taskId = downloadInfo.getId();
                    String targetPath = downloadInfo.path;
                    boolean pathAsDirectory = downloadInfo.pathAsDirectory;
                    String filename = downloadInfo.filename;
                    int utilsMarker = DownloadUtils.LOADED;
                    // The target file is the path joined with the filename when the path is a
                    // directory, and the path itself otherwise. It is null when the path is null,
                    // or when a directory path has no filename.
                    if (targetPath != null) {
                        if (pathAsDirectory) {
                            if (filename != null) {
                                targetPath = DownloadUtils.joinPath(targetPath, filename);
                            } else {
                                targetPath = null;
                            }
                        }
                    } else {
                        targetPath = null;
                    }
                    // If a completed file already exists, the completion is notified and no
                    // download is started.
                    if (!DownloadSnapshots.notifyCompletedIfExists(taskId, targetPath, false, true)) {
                        MultiHandler multiHandler = DownloadDatabase.HANDLER;
                        DownloadDao downloadDao = (DownloadDao) multiHandler.target;
                        boolean started = downloadDao.start(downloadInfo.url, downloadInfo.path, downloadInfo.pathAsDirectory, ((DownloadTaskItem) item).info.header);
                        // Status -2 means the item was paused while the start was in flight. If
                        // the start succeeded, the pause is applied to the task; either way
                        // nothing more is done.
                        if (((DownloadTaskItem) item).status == -2) {
                            DownloadLogger.logDebug((DownloadTaskItem) item, "High concurrent cause, this task %d will be paused,because of the status is paused, so the pause action must be applied", ((DownloadTaskItem) item).getId());
                            if (started) {
                                multiHandler.pauseTask(((DownloadTaskItem) item).getId());
                                return;
                            }
                            return;
                        }
                        // A successful start removes the info from the launcher.
                        if (started) {
                            launcher.remove(downloadInfo);
                            return;
                        }
                        // If the start failed and the launcher does not hold the info, an error
                        // snapshot is built. The info is put back in the task list if absent, and
                        // the error is posted.
                        if (!launcher.contains(downloadInfo)) {
                            MessageSnapshot errorSnapshot = ((DownloadTaskItem) item).toErrorSnapshot(new RuntimeException("Occur Unknown Error, when request to start maybe some problem in binder, maybe the process was killed in unexpected."));
                            ArrayList queuedTasks = taskList.tasks;
                            if (queuedTasks.isEmpty() || !queuedTasks.contains(downloadInfo)) {
                                launcher.remove(downloadInfo);
                                taskList.add(downloadInfo);
                            }
                            taskList.postError(downloadInfo, errorSnapshot);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            } catch (Throwable th5) {
                th5.printStackTrace();
                DownloadCallbacks.taskList.postError(downloadInfo, ((DownloadTaskItem) item).toErrorSnapshot(th5));
                return;
            }
        default:
            PendingRefresh pendingRefresh = (PendingRefresh) this.target;
            // The flag is cleared before refresh runs, so it is already false while refresh
            // executes.
            pendingRefresh.scheduled = false;
            pendingRefresh.refresh();
            return;
        }
    }

    /**
     * Reads the field of that name that owner declares on target: state of served library views
     * (DragSelectRecyclerView, FastScroller, Carousel) that has no public form.
     */
    private static Object hidden(Class<?> owner, Object target, String name) {
        try {
            java.lang.reflect.Field field = owner.getDeclaredField(name);
            // setAccessible is needed because the named fields are private in their library
            // classes.
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            // Both a missing field and denied access become an unchecked IllegalStateException. If
            // the library renames a field, the case that reads it fails when it first runs.
            throw new IllegalStateException(e);
        }
    }
}
