/*
 * Runs one of many unrelated small jobs on whatever thread or executor receives it, choosing the
 * job by the integer kind and reading two untyped slots, target and payload, that the caller
 * filled. The jobs include draining single-worker task queues, binding and reporting over a remote
 * service, finishing sign-in and connection callbacks, reading or creating a stored app set ID,
 * closing a barcode scanner session, and turning a datadroid request intent into an operation
 * whose result goes back through a ResultReceiver. Each branch casts target and payload to the
 * types it expects, so a caller must pair the kind with objects of exactly those types or the cast
 * fails. The queue-draining kinds and the default batch loop reuse payload to hold the task
 * currently running, which toString() then reports.
 */
package app.tasks3;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.ResultReceiver;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import androidx.media3.session.m3_2;

import api.ApiClient;

import apiclient.ApiManager;
import apiclient.ClientConnection;
import apiclient.ClientKey;
import apiclient.ConnectionLifecycleHelper;
import apiclient.FailedConnection;
import apiclient.LifecycleFragmentHost;
import apiclient.SignInFlow;
import apiclient.ValueListener;
import apiclient.ValueWrapper;

import app.audioplayer.media.TrackInfo;

import app.core2.DispatchHandler;

import app.crypto.misc.FailureResults;
import app.crypto.misc.WorkKeys;

import app.filebrowser.RandomSource;
import app.filebrowser.Request102Operation;
import app.filebrowser.Request107Operation;
import app.filebrowser.Request111Operation;
import app.filebrowser.Request113Operation;
import app.filebrowser.Request114Operation;
import app.filebrowser.Request115Operation;
import app.filebrowser.Request123Operation;
import app.filebrowser.Request124Operation;
import app.filebrowser.Request125Operation;
import app.filebrowser.Request128Operation;

import app.notification.CopyToUriOperation;
import app.notification.DeleteJob;
import app.notification.DeleteNotifier;
import app.notification.DriveDownloadTask;
import app.notification.DropboxUploadOperation;
import app.notification.FileCopyOperation;
import app.notification.LiveWallpaperLoader;
import app.notification.MultiModeOperation;
import app.notification.Request108Operation;
import app.notification.Request140Operation;
import app.notification.Request170Operation;
import app.notification.Request171Operation;
import app.notification.Request175Operation;
import app.notification.SevenZipExtractOperation;
import app.notification.SftpTransferOperation;
import app.notification.SharedOperation;
import app.notification.TimestampedOperation;
import app.notification.TransferOperation;
import app.notification.WebDavDeleteOperation;
import app.notification.WebDavRenameOperation;
import app.notification.ZipCompressOperation;
import app.notification.ZipExtractAllOperation;

import app.player.PlayerItem;

import appset.AppSetIdClient;
import appset.AppSetIdException;

import appsetinfo.AppSetIdInfo;

import archive.Request127Operation;

import async.AsyncDispatcher;
import async.AsyncJob;
import async.Completion;
import async.ExceptionHandling;
import async.ResumableTask;

import availability.PendingValue;
import availability.PlayServicesAvailability;
import availability.PlayServicesUtil;

import barcode.BarcodeScannerSession;
import barcode.OptionsMapper;

import batch.Request103Operation;

import caches.DetectorCache;
import caches.OptionCache;
import caches.Request110Operation;

import com.tellevo.audioPlayer.AudioPlayerActivity;
import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.CallbackDispatcher;
import com.tellevo.file.FishRequestService;
import com.tellevo.file.R;
import com.tellevo.file.vFISHv;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.common.internal.zaaf;
import com.google.android.gms.signin.internal.zak;
import com.google.android.play.core.hsdp.protocol.ReportRequest;

import common.CleanupReference;
import common.InlineExecutor;
import common.Request201Operation;
import common.ScannerLifecycle;

import compat.ReceiverCompat;

import constraints.WorkConstraints;

import context.EmptyContext;

import dispatch.DispatchSupport;
import dispatch.LimitedWorkDispatcher;

import drawing.FirstDrawListener;

import events.EventBuilder;

import extras.Request112Operation;

import fileinfo.PropertyHolder;

import flow.PendingContinuation;

import fonts.TypefaceCallback;

import function.ValueConsumer;

import gmsinternal.AccountAccessor;
import gmsinternal.AccountAccessorInterface;
import gmsinternal.AccountAccessorStub;
import gmsinternal.ErrorMessages;
import gmsinternal.RemoteClient;
import gmsinternal.Requirements;
import gmsinternal.ScopedClient;

import hardware.FirstFrameState;

import hsdpconn.ServiceDeathRecipient;

import hsdpservice.AuthService;
import hsdpservice.HsdpService;

import app.ui.AnimateQrResultDialog;

import java.lang.ref.ReferenceQueue;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;
import java.util.logging.Logger;

import kotlinsupport.Equality;

import loading.TrackLoadRequest;

import locks.Releaser;

import mlkit.TaskException;

import payloads.EventPayload;

import proto.OptionsBuilder;

import queue.SerialTaskQueue;

import queued.QueueExecutor;

import remote.Request190Operation;

import service.BackgroundService;
import service.ServiceTask;
import requests.RequestOperation;

import scheduling.WorkConstraintTracker;

import sequential.OrderedExecutor;

import serial.SerialRunner;

import serialization.DefaultKeySerializer;

import signin.ClientSetup;

import sync.Request10002Operation;

import tabs.TabsCallbackHolder;

import tasks.ResultHolder;

import telemetry.AdSourceResponseInfoCollector;
import telemetry.EventLogger;
import telemetry.EventType;
import telemetry.ModelType;

import tracking.ConstraintListening;

import util.ThreadChecks;

import work.WorkProcessor;
import work.WorkRunner;

import workspec.WorkItemSpec;

/**
 * Runnable whose behaviour is selected by {@link #kind}.
 */
public final class TaskRunnable implements Runnable {

    /**
     * Selects the branch taken in run(), drainQueue() and toString(); kinds 3, 4 and 24 are set by
     * their dedicated constructors, while every other value comes from the caller.
     */
    public final int kind;
    /**
     * The object a branch acts on, such as an executor, a lifecycle helper, a connection result or
     * an intent; its runtime type must match what the chosen kind casts it to.
     */
    public final Object target;
    /**
     * Left non-final because drainQueue() and the default batch loop in run() overwrite it with
     * each task as it runs and reset it to null between tasks in the drain loop.
     */
    public Object payload;

    /**
     * Stores a as target and b as payload; the four-argument constructor further down assigns the
     * same two slots the other way round, so callers must pick the matching overload.
     */
    public TaskRunnable(int kind, Object a, Object b) {
        this.kind = kind;
        this.target = a;
        this.payload = b;
    }

    /**
     * Kind 11 entry point: it drains the OrderedExecutor queue, and if an Error escapes it resets
     * state to 1 under the queue lock so the next drain does not see state 4 and return at once
     * without running anything.
     */
    private final void runGuarded() {
        OrderedExecutor target = (OrderedExecutor) this.target;
        try {
            drainQueue();
        } catch (Error e) {
            synchronized (target.queue) {
                target.state = 1;
            }
            throw e;
        }
    }

    /**
     * Kind 14: closes one use of a scanner session. Only the close that brings the open count to
     * zero releases the detector and logs a close event, but the two caches are cleared and the
     * holder is completed on every call.
     */
    private final void completeBarcodeSession() {
        ScannerLifecycle session = (ScannerLifecycle) this.target;
        ResultHolder holder = (ResultHolder) this.payload;

        // A negative count would mean more closes than opens, which checkState rejects before
        // anything is released.
        int remaining = session.openCount.decrementAndGet();
        Requirements.checkState(remaining >= 0);
        if (remaining == 0) {
            BarcodeScannerSession scanner = (BarcodeScannerSession) session;
            // The detector release, the static anyClosed flag and the event build happen under the
            // scanner's monitor, so other code synchronizing on the same scanner sees them
            // together.
            synchronized (scanner) {
                scanner.detector.release();
                BarcodeScannerSession.anyClosed = true;
                EventBuilder pc = new EventBuilder(26, false);
                // For example, a scanner with thickModel set to true logs TYPE_THICK, and one with
                // it false logs TYPE_THIN.
                ModelType modelType = scanner.thickModel ? ModelType.TYPE_THICK : ModelType.TYPE_THIN;
                EventLogger client = scanner.eventLogger;
                pc.modelType = modelType;
                OptionsBuilder options = new OptionsBuilder();
                // The logged options carry only the barcode formats mapped from the scanner's
                // options.
                options.formats = OptionsMapper.toFormats(scanner.options);
                pc.scannerOptions = new AdSourceResponseInfoCollector(options);
                EventPayload task = new EventPayload(pc, 0);
                EventType overlay = EventType.ON_DEVICE_BARCODE_CLOSE;
                String str = client.getSessionName();
                InlineExecutor.INSTANCE.execute(
                        new androidx.appcompat.view.menu.f_2(client, task, overlay, str, 13, false));
            }
            session.active.set(false);
        }
        DetectorCache.entries.clear();
        OptionCache.entries.clear();
        // Completes the waiting holder with null; callers learn only that the close finished, not
        // whether it was the final one.
        holder.setResult(null);
    }

    /**
     * Kind 18: runs the queued task, and in the finally block asks the queue to schedule its next
     * task while holding queue.lock, so a task that throws still lets the queue advance.
     */
    private final void runAndUnlock() {
        SerialTaskQueue queue = (SerialTaskQueue) this.target;
        try {
            ((Runnable) payload).run();
        } finally {
            synchronized (queue.lock) {
                queue.scheduleNext();
            }
        }
    }

    /**
     * Kind 24: reacts to a failed connection once the helper has started, by launching the
     * result's pending intent, by showing an error dialog, by showing an updating dialog for code
     * 18, or, failing all of these, by reporting the failure back to the helper.
     */
    private final void showPlayServicesDialog() {
        ConnectionLifecycleHelper helper = (ConnectionLifecycleHelper) payload;
        // Does nothing if the helper has not started, so no dialog is attached before the hosting
        // component is running.
        if (!helper.started) return;
        FailedConnection errorHolder = (FailedConnection) target;
        ConnectionResult connectionResult = errorHolder.result;
        int errorCode = connectionResult.getErrorCode();
        PlayServicesAvailability apiAvailability = helper.availability;
        apiAvailability.getClass();
        // Only the listed error codes are treated as user-facing; any other code, for example 8,
        // is logged and passed straight to onFailure with the failing client's id.
        switch (errorCode) {
            case 1: case 2: case 3: case 4: case 5: case 6: case 7: case 9:
            case 17: case 18: case 19: case 20: case 21:
                break;
            default:
                Log.w("BaseLifecycleHelper",
                        "Not showing dialog since ConnectionResult is not user-facing: "
                                .concat(String.valueOf(connectionResult)));
                helper.onFailure(connectionResult, errorHolder.clientId);
                return;
        }
        // When connectionResult.v() is true, the resolution PendingIntent is wrapped in an intent
        // for GoogleApiActivity along with the failing client id, and is started from the helper's
        // fragment host with request code 1.
        if (connectionResult.hasResolution()) {
            Object fragment = helper.fragment;
            Activity activity = helper.getActivity();
            PendingIntent resolution = connectionResult.getResolution();
            // Fails early if the result has no PendingIntent, instead of putting a null extra into
            // the intent.
            Requirements.checkNotNull(resolution);
            int clientId = errorHolder.clientId;
            Intent intent = new Intent(activity, GoogleApiActivity.class);
            intent.putExtra("pending_intent", resolution);
            intent.putExtra("failing_client_id", clientId);
            intent.putExtra("notify_manager", false);
            ((LifecycleFragmentHost) fragment).startActivityForResult(intent, 1);
            return;
        }
        Activity activity = helper.getActivity();
        // If the availability helper can build an error dialog for this code, that dialog is shown
        // and the resolution is recorded as shown against the application context.
        if (apiAvailability.getErrorDialog(connectionResult.getErrorCode(), activity, null) != null) {
            apiAvailability.showErrorDialog(helper.getActivity(), (LifecycleFragmentHost) helper.fragment,
                    connectionResult.getErrorCode(), helper);
            apiAvailability.markResolutionShown(helper.getActivity().getApplicationContext(), connectionResult, true);
            return;
        }
        if (connectionResult.getErrorCode() == 18) {
            // Play services is updating: show a progress dialog until the package is replaced.
            Activity activity3 = helper.getActivity();
            // Builds an indeterminate large spinner as the dialog body; the positive button label
            // is empty and its listener null.
            ProgressBar progressBar = new ProgressBar(activity3, null, android.R.attr.progressBarStyleLarge);
            progressBar.setIndeterminate(true);
            progressBar.setVisibility(0);
            AlertDialog.Builder builder = new AlertDialog.Builder(activity3);
            builder.setView(progressBar);
            builder.setMessage(ErrorMessages.getErrorMessage(18, activity3));
            builder.setPositiveButton("", null);
            AlertDialog alertDialog = builder.create();
            PlayServicesAvailability.showDialogFragment(activity3, alertDialog, "GooglePlayServicesUpdatingDialog", helper);
            Context applicationContext = helper.getActivity().getApplicationContext();
            PropertyHolder propertyHolder = new PropertyHolder(15, this, alertDialog, false);
            // Listens for PACKAGE_ADDED broadcasts on the package scheme, registered on the
            // application context with flag 2, and stores that context in e0Var.b so it can be
            // unregistered later.
            IntentFilter intentFilter = new IntentFilter("android.intent.action.PACKAGE_ADDED");
            intentFilter.addDataScheme("package");
            com.topjohnwu.superuser.internal.e0_2 e0Var = new com.topjohnwu.superuser.internal.e0_2(propertyHolder);
            ReceiverCompat.register(applicationContext, e0Var, intentFilter, 2);
            e0Var.b = applicationContext;
            // If the update has already finished by now, the broadcast may never come, so the
            // pending failure is cleared, message 3 is sent to the manager's handler, the dialog
            // is dismissed and the receiver is removed straight away.
            if (!PlayServicesUtil.isUpdating(applicationContext)) {
                ConnectionLifecycleHelper lifecycle = (ConnectionLifecycleHelper) payload;
                lifecycle.pendingFailure.set(null);
                Handler handler = lifecycle.manager.handler;
                handler.sendMessage(handler.obtainMessage(3));
                if (alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }
                // Unregistering under the receiver's monitor and then nulling b makes the
                // unregister happen at most once, even if another path also clears it.
                synchronized (e0Var) {
                    Context registered = (Context) e0Var.b;
                    if (registered != null) {
                        registered.unregisterReceiver(e0Var);
                    }
                    e0Var.b = null;
                }
            }
            // Recorded as shown whether or not the update was already complete.
            apiAvailability.markResolutionShown(helper.getActivity().getApplicationContext(), connectionResult, true);
            return;
        }
        // Reached only when no pending intent, no error dialog and no update case applies.
        helper.onFailure(connectionResult, errorHolder.clientId);
    }

    /**
     * Kind 26 entry point: the same Error handling as runGuarded, but for a QueueExecutor, and
     * drainQueue takes its default branch.
     */
    private final void runSequentialGuarded() {
        QueueExecutor target = (QueueExecutor) this.target;
        try {
            drainQueue();
        } catch (Error e) {
            synchronized (target.queue) {
                target.state = 1;
            }
            throw e;
        }
    }

    /** Runs queued tasks until the queue is empty; state 4 marks a running worker, 1 an idle one. */
    public void drainQueue() {
        // Kind 11 drains an OrderedExecutor and every other kind drains a QueueExecutor; the two
        // branches differ only in the executor type, the exception type caught around each task
        // and the logger used.
        switch (kind) {
            case 11: {
                OrderedExecutor target = (OrderedExecutor) this.target;
                boolean retrying = false;
                int ran = 0;
                try {
                    while (true) {
                        ArrayDeque queue = target.queue;
                        synchronized (queue) {
                            // On the first pass under the lock: if a worker is already RUNNING
                            // (state 4), this one returns without touching the queue; otherwise it
                            // claims the queue by counting the run and setting state 4.
                            if (ran == 0) {
                                OrderedExecutor inner = (OrderedExecutor) this.target;
                                if (inner.state == 4) {
                                    if (retrying) {
                                        Thread.currentThread().interrupt();
                                    }
                                    return;
                                }
                                inner.workerRunCount += 1L;
                                inner.state = 4;
                                ran = 1;
                            }
                            target = (OrderedExecutor) this.target;
                            // Poll and the idle switch happen under the same lock that guards the
                            // claim, so a task enqueued after this check finds state 1 rather than
                            // a worker that is about to exit.
                            payload = (Runnable) target.queue.poll();
                            if (payload == null) {
                                ((OrderedExecutor) this.target).state = 1;
                                break;
                            }
                        }
                        // Clears the interrupt flag so an interrupt meant for an earlier task does
                        // not reach the next task; whether any interrupt was seen is remembered in
                        // retrying and restored on every exit path.
                        retrying |= Thread.interrupted();
                        try {
                            ((Runnable) this.payload).run();
                        } catch (RuntimeException e) {
                            Logger logger = OrderedExecutor.logger;
                            logger.log(Level.SEVERE,
                                    "Exception while executing runnable " + ((Runnable) this.payload), e);
                        } finally {
                            // Cleared after each task so toString() reports the idle state between
                            // tasks rather than the last task run.
                            this.payload = null;
                        }
                    }
                    if (retrying) {
                        Thread.currentThread().interrupt();
                    }
                } catch (Throwable t) {
                    if (retrying) {
                        Thread.currentThread().interrupt();
                    }
                    throw t;
                }
                return;
            }
            default: {
                QueueExecutor target = (QueueExecutor) this.target;
                boolean retrying = false;
                int ran = 0;
                try {
                    while (true) {
                        ArrayDeque queue = target.queue;
                        synchronized (queue) {
                            if (ran == 0) {
                                QueueExecutor inner = (QueueExecutor) this.target;
                                // Same claim as in kind 11: a second worker finding state 4 leaves
                                // at once.
                                if (inner.state == 4) {
                                    if (retrying) {
                                        Thread.currentThread().interrupt();
                                    }
                                    return;
                                }
                                inner.workerRunCount += 1L;
                                inner.state = 4;
                                ran = 1;
                            }
                            target = (QueueExecutor) this.target;
                            // Poll and the switch to state 1 stay under the queue lock, as in kind
                            // 11.
                            payload = (Runnable) target.queue.poll();
                            if (payload == null) {
                                ((QueueExecutor) this.target).state = 1;
                                break;
                            }
                        }
                        retrying |= Thread.interrupted();
                        try {
                            ((Runnable) this.payload).run();
                        } catch (Exception e) {
                            Logger logger = QueueExecutor.lazyLogger.get();
                            logger.log(Level.SEVERE,
                                    "Exception while executing runnable " + ((Runnable) this.payload), e);
                        } finally {
                            this.payload = null;
                        }
                    }
                    // Reapplies an interrupt seen while draining, after the queue has been
                    // emptied.
                    if (retrying) {
                        Thread.currentThread().interrupt();
                    }
                } catch (Throwable t) {
                    if (retrying) {
                        Thread.currentThread().interrupt();
                    }
                    throw t;
                }
                return;
            }
        }
    }

    @Override
    public final void run() {
        switch (kind) {
            // Kind 0: hands the payload runnable to the connection manager's enqueue().
            case 0: {
                ServiceConnectionManager client = (ServiceConnectionManager) target;
                Runnable task = (Runnable) payload;
                client.enqueue(task);
                break;
            }
            // Kind 1: the service has bound. It stores the interface built from the binder, tells
            // each registered client on its own handler, links a death recipient, and then runs
            // the tasks that were queued while connecting.
            case 1: {
                ServiceConnectionManager mh = ((HsdpServiceConnection) target).manager;
                IBinder service = (IBinder) payload;
                // State is reset to 0 before listeners run, and the interface is built from the
                // raw binder by the manager's interface factory.
                mh.state = 0;
                mh.service = (IInterface) ((InterfaceFactory) mh.interfaceFactory).create(service);
                Log.i("ServiceConnMgrImpl", "notifyOnConnected");
                for (HsdpClientState state : (CopyOnWriteArrayList<HsdpClientState>) mh.listeners) {
                    state.getClass();
                    Log.i("HsdpClientImpl", "HSDP bound service connected");
                    // Each listener is notified by posting a task to its own connection manager's
                    // handler rather than being called directly here.
                    state.connectionManager.getHandler().post(new HsdpTask(state, 1));
                }
                if (Log.isLoggable("ServiceConnMgrImpl", 4)) {
                    Log.i("ServiceConnMgrImpl", "linkToDeath");
                }
                // A RemoteException from linkToDeath is only logged; the connection is kept and
                // the pending tasks below still run.
                try {
                    IInterface binder = (IInterface) mh.service;
                    if (binder == null) throw null;
                    binder.asBinder().linkToDeath((ServiceDeathRecipient) mh.deathRecipient, 0);
                } catch (RemoteException e) {
                    Log.e("ServiceConnMgrImpl", "linkToDeath failed", e);
                }
                // Cleared before the pending list is drained, so work submitted after this point
                // no longer counts as pending on a connection in progress.
                mh.connecting = false;
                ArrayList pending = mh.pendingTasks;
                // Queued tasks run in order while holding the list's lock, and the list is then
                // emptied so none of them runs twice.
                synchronized (pending) {
                    for (Runnable queued : (ArrayList<Runnable>) mh.pendingTasks) {
                        queued.run();
                    }
                    mh.pendingTasks.clear();
                }
                break;
            }
            // Kind 2: sends the collected failures to the bound service in one call. If no service
            // is bound, nothing is sent and onReported is not called.
            case 2: {
                HsdpClientState state = (HsdpClientState) target;
                ArrayList requests = (ArrayList) payload;
                try {
                    HsdpService service = (HsdpService) (IInterface) state.connectionManager.service;
                    if (service != null) {
                        Context ctx = state.context;
                        String pkg = ctx.getPackageName();
                        ArrayList reports = new ArrayList();
                        // One timestamp is taken for the whole batch, so every ReportRequest in a
                        // call carries the same time.
                        long now = System.currentTimeMillis();
                        for (BindingFailure br : (ArrayList<BindingFailure>) requests) {
                            String target2 = br.targetPackage;
                            int code = br.errorCode;
                            int count = br.count;
                            // Each failure becomes a ReportRequest of its error code, count, the
                            // shared time and its target package.
                            reports.add(new ReportRequest(code, count, now, target2));
                        }
                        AuthService stub = (AuthService) service;
                        Parcel parcel = stub.obtainData();
                        parcel.writeString(pkg);
                        parcel.writeTypedList(reports);
                        // The parcel holds the caller's package name and then the typed list; it
                        // is sent with transaction code 5.
                        stub.transact(parcel, 5);
                        // onReported runs only after transact returns without throwing, so a batch
                        // that fails with a remote error is not recorded as reported.
                        BaseRequest.onReported(ctx, requests);
                    }
                } catch (DeadObjectException e) {
                    Log.e("HsdpClientImpl", "hsdpService is dead", e);
                } catch (RemoteException e) {
                    Log.e("HsdpClientImpl", "Failed to call hsdpService.report", e);
                }
                break;
            }
            // Kind 3: passes the Uri in target to the tab callback's relationship-validation
            // method.
            case 3:
                ((TabsCallbackHolder) payload).callback.onRelationshipValidationResult((Uri) target);
                break;
            // Kind 4: passes the Bundle in target to the tab callback's resize method.
            case 4:
                ((TabsCallbackHolder) payload).callback.onActivityResized((Bundle) target);
                break;
            // Kind 5: delivers a loaded Typeface to the callback held by the dispatch handler, and
            // drops it if that callback is null.
            case 5: {
                DispatchHandler handler = (DispatchHandler) target;
                Typeface typeface = (Typeface) payload;
                TypefaceCallback callback = (TypefaceCallback) handler.target;
                if (callback != null) {
                    callback.onTypefaceReady(typeface);
                }
                break;
            }
            // Kind 6: hands the payload to the consumer in target.
            case 6:
                ((ValueConsumer) target).accept(payload);
                break;
            // Kind 7: on the main thread, records that the first frame has been drawn, marks the
            // listener's draw state, detaches the listener so it does not fire again and drops its
            // queued callbacks.
            case 7: {
                FirstFrameState frameState = FirstFrameState.getInstance();
                frameState.getClass();
                ThreadChecks.assertMainThread();
                frameState.firstFrameDrawn.set(true);
                ((FirstDrawListener) payload).drawState.drawn = true;
                View watchedView = ((FirstDrawListener) payload).view;
                FirstDrawListener listener = (FirstDrawListener) target;
                watchedView.getViewTreeObserver().removeOnDrawListener(listener);
                ((FirstDrawListener) payload).drawState.callbacks.clear();
                break;
            }
            // Kind 8: applies a finished track load to the playlist only if it still belongs to
            // the current load generation and the activity is neither finishing nor destroyed. A
            // load started as generation 3 is ignored once the host has moved on to generation 4.
            case 8: {
                TrackLoadRequest lattice = (TrackLoadRequest) payload;
                int capturedGen = lattice.generation;
                AudioPlayerActivity host = (AudioPlayerActivity) lattice.activity;
                if (capturedGen == host.loadGeneration && !host.isFinishing() && !host.isDestroyed()) {
                    int idx = lattice.index;
                    TrackInfo info = (TrackInfo) target;
                    ArrayList column = host.playlist;
                    // The index is bounds-checked because the playlist may have changed size since
                    // the load started; out-of-range results are dropped silently.
                    if (idx >= 0 && idx < column.size()) {
                        column.set(idx, info.toMediaItem());
                        androidx.media3.session.a0_2 source = host.mediaController;
                        if (source != null) {
                            // The media controller may be null; in that case the playlist entry is
                            // still updated and only the controller is left alone.
                            source.N0(idx, (PlayerItem) column.get(idx));
                        }
                    }
                }
                break;
            }
            // Kind 9: returns the stored app set ID if it has not expired, otherwise creates and
            // stores a new random UUID, and completes the holder with the ID or with an
            // AppSetIdException.
            case 9: {
                AppSetIdClient gen = (AppSetIdClient) target;
                ResultHolder cb = (ResultHolder) payload;
                Context context = gen.context;
                SharedPreferences prefs = AppSetIdClient.getPreferences(context);
                String cached = prefs.getString("app_set_id", null);
                long cachedTime = AppSetIdClient.getPreferences(context).getLong("app_set_id_last_used_time", -1L);
                // Expiry is the last-used time plus 33696000000 ms; a missing timestamp (-1) also
                // gives -1, which always counts as expired. A last use at T is still valid up to T
                // + 33696000000.
                long validUntil = cachedTime != -1L ? cachedTime + 33696000000L : -1L;

                // A valid cached ID has its last-used time refreshed, which pushes the expiry
                // forward; if that refresh throws, the exception is reported instead of the ID.
                if (cached != null && System.currentTimeMillis() <= validUntil) {
                    try {
                        AppSetIdClient.updateLastUsedTime(context);
                    } catch (AppSetIdException error) {
                        cb.setException(error);
                        break;
                    }
                } else {
                    // A fresh ID is written with commit(), so a failed write is seen here and
                    // reported as an exception instead of returning an ID that was not saved.
                    String fresh = UUID.randomUUID().toString();
                    SharedPreferences.Editor editor = context.getSharedPreferences("app_set_id_storage", 0).edit();
                    editor.putString("app_set_id", fresh);
                    if (!editor.commit()) {
                        String pkg = String.valueOf(context.getPackageName());
                        Log.e("AppSet", pkg.length() != 0
                                ? "Failed to store app set ID generated for App ".concat(pkg)
                                : new String("Failed to store app set ID generated for App "));
                        cb.setException(new AppSetIdException("Failed to store the app set ID."));
                        break;
                    }

                    // The last-used time is stamped right after the ID is saved, so the new ID
                    // starts its validity window now.
                    try {
                        AppSetIdClient.updateLastUsedTime(context);
                    } catch (AppSetIdException error) {
                        cb.setException(error);
                        break;
                    }

                    // The creation time is stored with a separate commit; if only this write
                    // fails, the new ID remains stored but the caller gets an exception.
                    editor = context.getSharedPreferences("app_set_id_storage", 0).edit();
                    long now = System.currentTimeMillis();
                    editor.putLong("app_set_id_creation_time", now);
                    if (!editor.commit()) {
                        String pkg = String.valueOf(context.getPackageName());
                        Log.e("AppSet", pkg.length() != 0
                                ? "Failed to store app set ID creation time for App ".concat(pkg)
                                : new String("Failed to store app set ID creation time for App "));
                        cb.setException(new AppSetIdException("Failed to store the app set ID creation time."));
                        break;
                    }

                    cached = fresh;
                }

                // Reached only when every write that ran succeeded; the cached or new ID is
                // wrapped with the constant 1.
                cb.setResult(new AppSetIdInfo(cached, 1));
                break;
            }
            // Kind 10: for the work item named by the string key, starts constraint tracking if
            // the item is currently known to the processor and has constraints other than NONE.
            case 10: {
                WorkConstraintTracker eventManager = (WorkConstraintTracker) payload;
                String key = (String) target;
                WorkProcessor registry = eventManager.launcher.processor;
                WorkItemSpec resource = null;
                // The runner is looked up under the registry's lock, and only its spec is taken
                // out for use after the lock is released.
                synchronized (registry.lock) {
                    WorkRunner runner = registry.getRunner(key);
                    if (runner != null) resource = runner.spec;
                }
                if (resource != null && !Equality.areEqual(WorkConstraints.NONE, resource.constraints)) {
                    Object lock = eventManager.lock;
                    synchronized (lock) {
                        // The spec and the tracking job are both stored under WorkKeys.keyOf(spec)
                        // while holding the tracker's lock, so the two maps stay in step for the
                        // same key.
                        eventManager.trackedSpecs.put(WorkKeys.keyOf(resource), resource);
                        WorkConstraintTracker tracker = (WorkConstraintTracker) payload;
                        AsyncJob deferred = ConstraintListening.listen(tracker.constraintsTracker, resource,
                                (AsyncDispatcher) tracker.taskExecutor.dispatcher, tracker);
                        eventManager.trackingJobs.put(WorkKeys.keyOf(resource), deferred);
                    }
                }
                break;
            }
            case 11:
                runGuarded();
                break;
            // Kind 12: a cleanup loop that blocks on the reference queue until the monitored set
            // is empty. Each dequeued reference is handled only if removing it from its set
            // succeeds, so a reference already removed is not cleared twice.
            case 12: {
                ReferenceQueue queue = (ReferenceQueue) target;
                Object monitor = payload;
                while (!((Set) monitor).isEmpty()) {
                    try {
                        CleanupReference ref = (CleanupReference) queue.remove();
                        if (ref.references.remove(ref)) {
                            ref.clear();
                            ref.cleanupAction.getClass();
                        }
                    } catch (InterruptedException ignored) {
                    }
                }
                break;
            }
            // Kind 13: runs the callable and completes the holder. A TaskException is passed
            // through unchanged, while any other exception is wrapped in a TaskException with the
            // original as its cause.
            case 13: {
                Callable task = (Callable) target;
                ResultHolder cb = (ResultHolder) payload;
                Object result;
                try {
                    result = task.call();
                } catch (TaskException e) {
                    cb.setException(e);
                    break;
                } catch (Exception e) {
                    cb.setException(new TaskException("Internal error has occurred when executing ML Kit tasks", e));
                    break;
                }
                cb.setResult(result);
                break;
            }
            case 14:
                completeBarcodeSession();
                break;
            // Kind 15: runs one task for a SerialRunner. The compare against null makes sure no
            // other thread is already running for this owner, and that thread slot is cleared and
            // the next task started on both the normal and the throwing path.
            case 15: {
                SerialRunner owner = (SerialRunner) target;
                boolean ok = ((AtomicReference) owner.runningThread).getAndSet(Thread.currentThread()) == null;
                Requirements.checkState(ok);
                Runnable task = (Runnable) payload;
                try {
                    task.run();
                } catch (Throwable t) {
                    try {
                        ((AtomicReference) owner.runningThread).set(null);
                        owner.runNext();
                    } catch (Throwable suppressed) {
                        t.addSuppressed(suppressed);
                    }
                    throw t;
                }
                ((AtomicReference) owner.runningThread).set(null);
                owner.runNext();
                break;
            }
            // Kind 16: resumes the task in payload with the completion held in target.
            case 16:
                ((ResumableTask) payload).resumeFrom((Completion) target);
                break;
            // Kind 17: the Releaser is released in finally, so it is freed even if the call before
            // it throws.
            case 17: {
                Releaser releasable = (Releaser) payload;
                try {
                    ((CallbackDispatcher) target).getClass();
                    vFISHv.onShellOpenResult(-3, false);
                } finally {
                    releasable.release();
                }
                break;
            }
            case 18:
                runAndUnlock();
                break;
            // Kind 19: executes one datadroid request from an intent. It reads the Request and the
            // optional ResultReceiver, builds the operation for request.type, sends back its
            // Bundle or an error bundle, and then reschedules the service's idle check.
            case 19: {
                BackgroundService service = (BackgroundService) payload;
                ServiceTask job = service.cleanupRunnable;
                Intent intent = (Intent) target;
                Context fs = (Context) ((FishRequestService) service);
                Request request = (Request) intent.getParcelableExtra("com.tellevo.datadroid.extra.request");
                // The request's params get the service's class loader so that app-defined
                // Parcelable values inside them can be unmarshalled.
                request.params.setClassLoader(fs.getClassLoader());
                ResultReceiver receiver = (ResultReceiver) intent.getParcelableExtra("com.tellevo.datadroid.extra.receiver");

                RequestOperation operation;
                int type = request.type;
                // Several types share a class and differ only in the constructor argument; for
                // example, type 111 builds Request111Operation(17) and type 120 builds
                // Request111Operation(18).
                switch (type) {
                    case 98: {
                        FileCopyOperation op = new FileCopyOperation(1);
                        operation = op;
                        op.statusText = "";
                        op.startTime = System.currentTimeMillis();
                        break;
                    }
                    case 99: {
                        TimestampedOperation op = new TimestampedOperation(1);
                        operation = op;
                        op.startTime = System.currentTimeMillis();
                        break;
                    }
                    case 100:
                        operation = new DeleteJob();
                        break;
                    case 101:
                        operation = new RandomSource(17);
                        break;
                    case 102:
                        operation = new Request102Operation(17);
                        break;
                    case 103:
                        operation = new Request103Operation(18);
                        break;
                    case 104:
                        operation = new MultiModeOperation(2);
                        break;
                    case 105:
                        operation = new LiveWallpaperLoader();
                        break;
                    case 106: {
                        // Type 106 reuses one static SharedOperation, creating it on first use,
                        // instead of building a new operation per request.
                        if (SharedOperation.instance == null) {
                            SharedOperation.instance = new SharedOperation();
                        }
                        operation = SharedOperation.instance;
                        break;
                    }
                    case 107:
                        operation = new Request107Operation(18);
                        break;
                    case 108:
                        operation = new Request108Operation(0);
                        break;
                    case 109: {
                        TimestampedOperation op = new TimestampedOperation(0);
                        operation = op;
                        op.startTime = System.currentTimeMillis();
                        break;
                    }
                    case 110:
                        operation = new Request110Operation(17);
                        break;
                    case 111:
                        operation = new Request111Operation(17);
                        break;
                    case 112:
                        operation = new Request112Operation(18);
                        break;
                    case 113:
                        operation = new Request113Operation(18);
                        break;
                    case 114:
                        operation = new Request114Operation((byte) 0, 17);
                        break;
                    case 115:
                        operation = new Request115Operation((byte) 0, 17);
                        break;
                    case 116:
                        operation = new ZipCompressOperation();
                        break;
                    case 117: {
                        ZipExtractAllOperation op = new ZipExtractAllOperation();
                        operation = op;
                        op.frameIndex = 0;
                        op.progress = 0;
                        op.canceled = false;
                        break;
                    }
                    case 118:
                        operation = new DefaultKeySerializer(18);
                        break;
                    case 120:
                        operation = new Request111Operation(18);
                        break;
                    case 123:
                        operation = new Request123Operation(18);
                        break;
                    case 124:
                        operation = new Request124Operation(17);
                        break;
                    case 125:
                        operation = new Request125Operation(17);
                        break;
                    case 126:
                        operation = new Request124Operation(18);
                        break;
                    case 127:
                        operation = new Request127Operation(18);
                        break;
                    case 128:
                        operation = new Request128Operation(18);
                        break;
                    case 129:
                        operation = new DefaultKeySerializer(17);
                        break;
                    case 130:
                        operation = new Request123Operation(17);
                        break;
                    case 140: {
                        Request140Operation op = new Request140Operation();
                        operation = op;
                        op.enabled = true;
                        break;
                    }
                    case 150:
                        operation = new MultiModeOperation(1);
                        break;
                    case 151:
                        operation = new Request115Operation((byte) 0, 18);
                        break;
                    case 152:
                        operation = new RandomSource(18);
                        break;
                    case 160:
                        operation = new Request107Operation(17);
                        break;
                    case 161:
                        operation = new Request113Operation(17);
                        break;
                    case 170:
                        operation = new Request170Operation();
                        break;
                    case 171: {
                        Request171Operation op = new Request171Operation();
                        operation = op;
                        op.cancelled = false;
                        break;
                    }
                    case 172:
                        operation = new Request114Operation((byte) 0, 18);
                        break;
                    case 173:
                        operation = new Request125Operation(18);
                        break;
                    case 175:
                        operation = new Request175Operation();
                        break;
                    case 176:
                        operation = new SevenZipExtractOperation();
                        break;
                    case 180:
                        operation = new MultiModeOperation(3);
                        break;
                    case 190:
                        operation = new Request190Operation(18);
                        break;
                    case 191:
                        operation = new Request102Operation(18);
                        break;
                    case 200:
                        operation = new Request103Operation(17);
                        break;
                    case 201:
                        operation = new Request201Operation(17);
                        break;
                    case 300:
                        operation = new TransferOperation(8);
                        break;
                    case 301:
                        operation = new TransferOperation(11);
                        break;
                    case 302:
                        operation = new TransferOperation(9);
                        break;
                    case 303:
                        operation = new TransferOperation(10);
                        break;
                    case 304:
                        operation = new WebDavRenameOperation();
                        break;
                    case 306: {
                        operation = new WebDavDeleteOperation();
                        break;
                    }
                    case 310:
                        operation = new TransferOperation(4);
                        break;
                    case 311:
                        operation = new TransferOperation(5);
                        break;
                    case 312:
                        operation = new TransferOperation(6);
                        break;
                    case 313:
                        operation = new TransferOperation(7);
                        break;
                    case 330:
                        operation = new TransferOperation(1);
                        break;
                    case 331:
                        operation = new TransferOperation(2);
                        break;
                    case 340:
                        operation = new SftpTransferOperation(0);
                        break;
                    case 341:
                        operation = new SftpTransferOperation(1);
                        break;
                    case 500: {
                        DriveDownloadTask op = new DriveDownloadTask();
                        op.sourceName = null;
                        op.totalLength = -1L;
                        op.progressPercent = 0;
                        operation = op;
                        break;
                    }
                    case 501:
                        operation = new TransferOperation(3);
                        break;
                    case 510:
                        operation = new TransferOperation(0);
                        break;
                    case 511:
                        operation = new DropboxUploadOperation();
                        break;
                    case 601:
                        operation = new CopyToUriOperation();
                        break;
                    case 602:
                        operation = new MultiModeOperation(0);
                        break;
                    case 603:
                        operation = new DeleteNotifier();
                        break;
                    case 604:
                        operation = new FileCopyOperation(0);
                        break;
                    case 700:
                        operation = new Request108Operation(1);
                        break;
                    case 701:
                        operation = new Request108Operation(1);
                        break;
                    case 10001:
                        operation = new Request201Operation(18);
                        break;
                    case 10002:
                        operation = new Request10002Operation(18);
                        break;
                    default:
                        operation = null;
                        break;
                }
                try {
                    // The result Bundle is sent with code 0; a null result is replaced by an empty
                    // Bundle so the receiver always gets one.
                    Bundle result = operation.execute(fs, request);
                    int ignored = FishRequestService.defaultValue;
                    if (receiver != null) {
                        receiver.send(0, result == null ? new Bundle() : result);
                    }
                } catch (RuntimeException e) {
                    int ignored = FishRequestService.defaultValue;
                    Bundle errorBundle = new Bundle();
                    errorBundle.putInt("com.tellevo.datadroid.extra.error", 2);
                    if (receiver != null) {
                        receiver.send(-1, errorBundle);
                    }
                }
                // Removing before posting leaves a single pending idle check, so it runs after the
                // most recent request rather than once per request.
                service.handler.removeCallbacks(job);
                service.handler.post(job);
                break;
            }
            // Kind 20: forwards the Bundle in target to the connection's onConnected.
            case 20:
                ((ClientConnection) payload).onConnected((Bundle) target);
                break;
            // Kind 21: handles a connection result for one API client. If the manager no longer
            // holds a connection under this client's key, the result is ignored.
            case 21: {
                ConnectionResult result = (ConnectionResult) target;
                ClientSetup response = (ClientSetup) payload;
                ApiManager manager = (ApiManager) response.manager;
                ApiClient client = (ApiClient) response.client;
                ClientConnection failed = manager.connections.get((ClientKey) response.apiKey);
                if (failed != null) {
                    // When result.isSuccess() is true, the setup is marked service-ready and the remote
                    // service is requested; otherwise the result goes to the connection's failure
                    // handler.
                    if (result.isSuccess()) {
                        response.serviceReady = true;
                        if (!client.requiresSignIn()) {
                            try {
                                ScopedClient signInClient = (ScopedClient) client;
                                Set scopes = signInClient.requiresSignIn() ? signInClient.scopes : Collections.EMPTY_SET;
                                ((RemoteClient) client).getRemoteService(null, scopes);
                            } catch (SecurityException e) {
                                // A SecurityException while fetching the service disconnects the
                                // client and reports a new ConnectionResult with code 10 to the
                                // connection.
                                Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                                client.disconnect("Failed to get service from broker.");
                                failed.onConnectionFailed(new ConnectionResult(10, null, null), null);
                            }
                        } else if (response.serviceReady) {
                            // The service is requested with the stored account accessor and scopes
                            // only once an accessor is present, which kind 23 sets after sign-in.
                            AccountAccessorInterface accessor = (AccountAccessorInterface) response.accountAccessor;
                            if (accessor != null) {
                                Set scopes = (Set) response.scopes;
                                ((RemoteClient) client).getRemoteService(accessor, scopes);
                            }
                        }
                    } else {
                        failed.onConnectionFailed(result, null);
                    }
                }
                break;
            }
            // Kind 22: calls the listener only if the pending value already holds a wrapper;
            // otherwise nothing is delivered.
            case 22: {
                PendingValue cls = (PendingValue) target;
                ValueListener listener = (ValueListener) payload;
                ValueWrapper holder = (ValueWrapper) cls.value;
                if (holder != null) {
                    listener.onValue(holder.value);
                }
                break;
            }
            // Kind 23: handles the outcome of a sign-in attempt. Failures go to the callbacks'
            // onSignInFailed, and on success the account accessor and scopes are stored and the
            // remote service is requested if the setup is already marked service-ready.
            case 23: {
                SignInFlow coordinator = (SignInFlow) payload;
                zak signInResult = (zak) target;
                ConnectionResult primaryResult = signInResult.zaa();
                // The primary ConnectionResult is checked first; signInResult.h is read only after
                // that check passes and is then required to be non-null.
                if (!primaryResult.isSuccess()) {
                    coordinator.callbacks.onSignInFailed(primaryResult);
                } else {
                    zaaf zaafResult = zaaf.of(signInResult.zab());
                    Requirements.checkNotNull(zaafResult);
                    ConnectionResult zaafCr = zaafResult.h;
                    // The nested result can fail even though the primary one did not; that case is
                    // logged with Log.wtf and reported as a failure.
                    if (!zaafCr.isSuccess()) {
                        String msg = String.valueOf(zaafCr);
                        Exception e = new Exception();
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(msg), e);
                        coordinator.callbacks.onSignInFailed(zaafCr);
                        ((RemoteClient) coordinator.signInClient).disconnect();
                        break;
                    }
                    ClientSetup hub = coordinator.callbacks;
                    IBinder binder = zaafResult.g;
                    AccountAccessorInterface accessor;
                    // A binder that offers the accessor interface in-process is used directly;
                    // otherwise it is wrapped in an AccountAccessor for the same interface
                    // descriptor.
                    if (binder == null) {
                        accessor = null;
                    } else {
                        int ignored = AccountAccessorStub.descriptorCode;
                        IInterface iface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                        if (iface instanceof AccountAccessorInterface) {
                            accessor = (AccountAccessorInterface) iface;
                        } else {
                            accessor = new AccountAccessor(binder, "com.google.android.gms.common.internal.IAccountAccessor", 6);
                        }
                    }
                    Set scopes = coordinator.scopes;
                    hub.getClass();
                    // A missing accessor or missing scopes turns the success into a failure with
                    // code 4.
                    if (accessor == null || scopes == null) {
                        Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                        hub.onSignInFailed(new ConnectionResult(4, null, null));
                    } else {
                        hub.accountAccessor = accessor;
                        hub.scopes = scopes;
                        // If the service is not ready yet, the accessor and scopes are just
                        // stored; kind 21 later uses them once it marks the setup ready.
                        if (hub.serviceReady) {
                            ((RemoteClient) (ApiClient) hub.client).getRemoteService(accessor, scopes);
                        }
                    }
                }
                ((RemoteClient) coordinator.signInClient).disconnect();
                break;
            }
            case 24:
                showPlayServicesDialog();
                break;
            // Kind 25: replays lifecycle calls on a helper attached after its host has started.
            // When pc.b_2 is above 0, onCreate gets the saved "ConnectionlessLifecycleHelper"
            // bundle, or null if there is none; from 2 upward the helper is also marked started
            // and onStart runs.
            case 25: {
                ConnectionLifecycleHelper lifecycle = (ConnectionLifecycleHelper) target;
                m3_2 pc = (m3_2) payload;
                if (pc.b_2 > 0) {
                    Bundle bundle = (Bundle) pc.d;
                    Bundle slot = bundle != null ? bundle.getBundle("ConnectionlessLifecycleHelper") : null;
                    lifecycle.onCreate(slot);
                }
                if (pc.b_2 >= 2) {
                    lifecycle.started = true;
                    lifecycle.onStart();
                }
                if (pc.b_2 >= 4) {
                    lifecycle.onStop();
                }
                break;
            }
            case 26:
                runSequentialGuarded();
                break;
            // Kind 27: resumes the continuation with a failure that wraps the Throwable in
            // payload.
            case 27: {
                PendingContinuation continuation = (PendingContinuation) target;
                kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation)
                        .resumeWith(FailureResults.createFailure((Throwable) payload));
                break;
            }
            // Kind 28: shows the QR result dialog for the payload text on the fragment, titled
            // with the qrcode_result string.
            case 28: {
                androidx.fragment.app.o0 frag = (androidx.fragment.app.o0) target;
                String data = (String) payload;
                AnimateQrResultDialog.show(frag, frag.getString(R.string.qrcode_result), data);
                break;
            }
            // All other kinds: a batch worker for a LimitedWorkDispatcher. It runs the current
            // task, then pulls the next one until none is left, and a task's own exception is
            // passed to the uncaught-exception handler without stopping the loop.
            default: {
                int ran = 0;
                try {
                    while (true) {
                        try {
                            ((Runnable) payload).run();
                        } catch (Throwable t) {
                            ExceptionHandling.handleUncaught(t, EmptyContext.INSTANCE);
                        }
                        // A null next task ends this worker normally; the running-worker count is
                        // decremented only on the throwing path below.
                        Runnable next = ((LimitedWorkDispatcher) target).nextTask();
                        if (next == null) {
                            return;
                        }
                        payload = next;
                        // Hand the worker back to the dispatcher after a batch of 16 tasks.
                        if (++ran >= 16) {
                            LimitedWorkDispatcher thread = (LimitedWorkDispatcher) target;
                            // After 16 tasks the worker re-dispatches itself only if the
                            // dispatcher says dispatch is needed; otherwise it keeps running, and
                            // since ran stays at 16 or more the check repeats after every later
                            // task.
                            if (DispatchSupport.isDispatchNeeded(thread.dispatcher, thread)) {
                                thread = (LimitedWorkDispatcher) target;
                                DispatchSupport.dispatch(thread.dispatcher, thread, this);
                                return;
                            }
                        }
                    }
                } catch (Throwable t) {
                    LimitedWorkDispatcher thread = (LimitedWorkDispatcher) target;
                    synchronized (thread.workerLock) {
                        LimitedWorkDispatcher.RUNNING_WORKERS.decrementAndGet(thread);
                    }
                    throw t;
                }
            }
        }
    }

    /**
     * For the queue-draining kinds 11 and 26, reports the task being run, or, when idle, the
     * executor state, where 1 to 4 map to IDLE, QUEUING, QUEUED and RUNNING and any other value
     * prints "null"; all other kinds use Object's default.
     */
    @Override
    public String toString() {
        switch (kind) {
            case 11: {
                Runnable task = (Runnable) this.payload;
                String s;
                if (task != null) {
                    s = "SequentialExecutorWorker{running=" + task + "}";
                } else {
                    StringBuilder sb = new StringBuilder("SequentialExecutorWorker{state=");
                    String suffix;
                    switch (((OrderedExecutor) this.target).state) {
                        case 1: suffix = "IDLE"; break;
                        case 2: suffix = "QUEUING"; break;
                        case 3: suffix = "QUEUED"; break;
                        case 4: suffix = "RUNNING"; break;
                        default: suffix = "null"; break;
                    }
                    sb.append(suffix);
                    sb.append("}");
                    s = sb.toString();
                }
                return s;
            }
            case 26: {
                Runnable task = (Runnable) this.payload;
                String s;
                if (task != null) {
                    s = "SequentialExecutorWorker{running=" + task + "}";
                } else {
                    StringBuilder sb = new StringBuilder("SequentialExecutorWorker{state=");
                    String suffix;
                    switch (((QueueExecutor) this.target).state) {
                        case 1: suffix = "IDLE"; break;
                        case 2: suffix = "QUEUING"; break;
                        case 3: suffix = "QUEUED"; break;
                        case 4: suffix = "RUNNING"; break;
                        default: suffix = "null"; break;
                    }
                    sb.append(suffix);
                    sb.append("}");
                    s = sb.toString();
                }
                return s;
            }
            default:
                return super.toString();
        }
    }

    /**
     * Stores a as payload and b as target, the reverse of the three-argument constructor; flag is
     * not stored.
     */
    public TaskRunnable(int kind, Object a, Object b, boolean flag) {
        this.kind = kind;
        this.payload = a;
        this.target = b;
    }

    /**
     * Leaves payload null; the drain branches fill it with each task as they run it.
     */
    public TaskRunnable(Executor executor, int kind) {
        this.kind = kind;
        this.target = executor;
    }

    /**
     * Fixes the kind at 24, rejects a null helper, and stores the failed connection as target for
     * showPlayServicesDialog.
     */
    public TaskRunnable(ConnectionLifecycleHelper helper, FailedConnection errorHolder) {
        this.kind = 24;
        Objects.requireNonNull(helper);
        this.payload = helper;
        this.target = errorHolder;
    }

    /**
     * Fixes the kind at 3; the two dummy arguments and extras are not stored, and only the
     * listener and Uri are kept.
     */
    public TaskRunnable(TabsCallbackHolder listener, int dummy1, Uri uri, boolean dummy2, Bundle extras) {
        this.kind = 3;
        this.payload = listener;
        this.target = uri;
    }

    /**
     * Fixes the kind at 4; both ints are ignored and extras becomes the target passed to the
     * resize callback.
     */
    public TaskRunnable(TabsCallbackHolder listener, int dummy1, int dummy2, Bundle extras) {
        this.kind = 4;
        this.payload = listener;
        this.target = extras;
    }
}
