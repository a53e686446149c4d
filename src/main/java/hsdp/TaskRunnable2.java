/*
 * Runs one of many small, unrelated jobs, chosen by the integer kind given at construction. Each
 * constructor stores the kind plus up to two untyped objects, arg and payload, and run() casts
 * them back to whatever types that kind expects. The jobs include draining sequential task queues
 * (kinds 10, 18 and 28), service-connection and report delivery, Google Play services connection,
 * sign-in and error-dialog handling, app set ID lookup, barcode scanner release, and
 * request-service operation dispatch. A caller must pair each kind with matching arg and payload
 * types, or the casts throw ClassCastException. Any kind without its own branch shows a QR result
 * dialog.
 */
package hsdp;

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

import androidx.lifecycle.f1_2;
import androidx.media3.session.m3_2;

import app.playback.j0_2;

import com.tellevo.audioPlayer.AudioPlayerActivity;
import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.FileTask;
import com.tellevo.file.FishRequestService;
import com.tellevo.file.R;
import com.tellevo.file.vFISHv;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.common.internal.zaaf;
import com.google.android.gms.signin.internal.zak;
import com.google.android.play.core.hsdp.protocol.ReportRequest;

import app.ui.AnimateQrResultDialog;

import java.lang.ref.ReferenceQueue;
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

import nm.q1_2;

import operation.BasicOperation;
import operation.DefaultOperation;
import operation.DirectOperation;
import operation.DualOperation;
import operation.ExtendedOperation;
import operation.ExtraOperation;
import operation.ImmediateOperation;
import operation.IndexedOperation;
import operation.LocalOperation;
import operation.ModeOperation;
import operation.OptionOperation;
import operation.PlainOperation;
import operation.SharedOperation;
import operation.SimpleOperation;
import operation.SingleOperation;
import operation.StandaloneOperation;
import operation.StatefulOperation;
import operation.TimedOperation;
import operation.TimedTextOperation;
import operation.ToggleOperation;
import operation.ValueOperation;
import operation.VariantOperation;

import player.MediaItemRequest;

import s00.v1_2;
import s00.z0_2;

import tm.b1_2;

import app.support4.bc_2;
import app.support4.ob_2;
import app.support4.qb_2;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import zi.d6;

/**
 * Holds no locks of its own; every synchronized block in the branches locks a monitor owned by the
 * object passed as arg or payload.
 */
public final class TaskRunnable2 implements Runnable {
    public final int kind;
    public final Object arg;
    /**
     * Not final because the queue-worker kinds reuse it to hold the task currently executing,
     * which toString reads while a worker is active.
     */
    public Object payload;

    /**
     * arg and payload are stored exactly as given, so the caller decides which object goes into
     * which slot for its kind.
     */
    public TaskRunnable2(int kind, Object arg, Object payload) {
        this.kind = kind;
        this.arg = arg;
        this.payload = payload;
    }

    /**
     * Same as the three-object form but takes payload before arg; the boolean only selects this
     * overload and is not stored.
     */
    public TaskRunnable2(int kind, Object payload, Object arg, boolean b) {
        this.kind = kind;
        this.payload = payload;
        this.arg = arg;
    }

    /**
     * Stores the executor as arg and leaves payload null, the starting shape the queue-worker
     * kinds 10 and 18 expect, so toString reports the executor state until a task is polled.
     */
    public TaskRunnable2(Executor executor, int kind) {
        this.kind = kind;
        this.arg = executor;
    }

    /**
     * Fixes kind 25, the error-dialog branch; a null helper fails here with NullPointerException
     * instead of later inside showErrorDialog.
     */
    public TaskRunnable2(uh.n_2 helper, uh.d0_2 failure) {
        this.kind = 25;
        Objects.requireNonNull(helper);
        this.payload = helper;
        this.arg = failure;
    }

    /**
     * Fixes kind 3, which only forwards the Uri to the session's callback; id, timeout and chunk
     * are not kept.
     */
    public TaskRunnable2(q.c_2 session, int id, Uri logo, boolean timeout, Bundle chunk) {
        this.kind = 3;
        this.payload = session;
        this.arg = logo;
    }

    /**
     * Fixes kind 4, which only forwards the extras bundle to the session's callback; id and action
     * are not kept.
     */
    public TaskRunnable2(q.c_2 session, int id, int action, Bundle extras) {
        this.kind = 4;
        this.payload = session;
        this.arg = extras;
    }

    /**
     * Worker loop for kinds 10 and 18, with identical logic on two executor types. On each, b is
     * both the task queue and its lock, c is the state (toString maps 1 to IDLE and 4 to RUNNING),
     * and d is a counter. The first pass under the lock claims the queue or leaves at once. Every
     * pass polls one task, and the task runs outside the lock so code adding to the queue is not
     * blocked.
     */
    public void runTasks() {
        switch (kind) {
            case 10 -> {
                // Makes the claim happen once per run; later passes only poll.
                boolean hasSetRunning = false;
                boolean interruptedDuringTask = false;
                try {
                    while (true) {
                        rn.i executor = (rn.i) this.arg;
                        synchronized (executor.b) {
                            if (!hasSetRunning) {
                                // Another worker is already running the queue
                                if (executor.c == 4) {
                                    return;
                                }
                                // Bumped only when claiming, so a run that drains ten tasks adds
                                // one to d, not ten.
                                executor.d += 1L;
                                executor.c = 4;
                                hasSetRunning = true;
                            }
                            // Polling under the lock means no two workers take the same task;
                            // keeping it in payload lets toString show it.
                            payload = (Runnable) executor.b.poll();
                            if (payload == null) {
                                // The empty poll and the return to idle happen under the same
                                // lock, so c and the queue contents stay consistent for any code
                                // that checks both while holding b.
                                executor.c = 1;
                                return;
                            }
                        }
                        // Thread.interrupted clears the flag before each task, so an interrupt
                        // raised during one task does not reach the next; the flags are combined
                        // here and restored once when the loop ends.
                        interruptedDuringTask |= Thread.interrupted();
                        try {
                            ((Runnable) payload).run();
                        } catch (RuntimeException e) {
                            // A RuntimeException from a task is logged and the loop goes on to the
                            // next task; an Error escapes to run(), which resets the state to
                            // idle.
                            rn.i.f.log(Level.SEVERE, "Exception while executing runnable " + (Runnable) payload, e);
                        } finally {
                            // Clearing the slot drops the reference to the finished task and makes
                            // toString fall back to the state form.
                            payload = null;
                        }
                    }
                } finally {
                    // Puts back any interrupt swallowed during the tasks, so the pool thread's
                    // owner still sees it.
                    if (interruptedDuringTask) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
            // Same loop for the b1_2 executor (kind 18, and any other kind that reaches runTasks).
            // It catches Exception rather than only RuntimeException, and logs through the logger
            // returned by b1_2.f.a().
            default -> {
                boolean hasSetRunning = false;
                boolean interruptedDuringTask = false;
                try {
                    while (true) {
                        b1_2 executor = (b1_2) this.arg;
                        synchronized (executor.b) {
                            if (!hasSetRunning) {
                                // Another worker is already running the queue
                                if (executor.c == 4) {
                                    return;
                                }
                                executor.d += 1L;
                                executor.c = 4;
                                hasSetRunning = true;
                            }
                            payload = (Runnable) executor.b.poll();
                            if (payload == null) {
                                executor.c = 1;
                                return;
                            }
                        }
                        interruptedDuringTask |= Thread.interrupted();
                        try {
                            ((Runnable) payload).run();
                        } catch (Exception e) {
                            b1_2.f.a().log(Level.SEVERE, "Exception while executing runnable " + (Runnable) payload, e);
                        } finally {
                            payload = null;
                        }
                    }
                } finally {
                    if (interruptedDuringTask) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
        }
    }

    /**
     * Kind 16. Looks up the work spec for the id in arg from the processor, reading field a of the
     * wrapper that c returns. Only when g00.k_2.a(l7.d_2.j, workSpec.j) is false does it register
     * the spec and the job built by p7.j_2.a with the dispatcher. Both maps are keyed by
     * d6.a(workSpec).
     */
    private void refreshEntry() {
        m7.c_2 processor = ((s7.b) payload).a.f;
        String workSpecId = (String) this.arg;
        t7.q_2 workSpec;
        // The processor lock k is released before the dispatcher lock c is taken, so this method
        // never holds both at once.
        synchronized (processor.k) {
            m7.e0_2 wrapper = processor.c(workSpecId);
            if (wrapper != null) {
                workSpec = wrapper.a;
            } else {
                workSpec = null;
            }
        }
        if (workSpec != null && !g00.k_2.a(l7.d_2.j, workSpec.j)) {
            s7.b dispatcher = (s7.b) payload;
            // Both maps are updated under one lock, so a reader holding c sees both entries for a
            // spec or neither.
            synchronized (dispatcher.c) {
                dispatcher.f.put(d6.a(workSpec), workSpec);
                v1_2 job = p7.j_2.a(dispatcher.h, workSpec, (s00.y_2) dispatcher.b.c, dispatcher);
                dispatcher.g.put(d6.a(workSpec), job);
            }
        }
    }

    /**
     * Kind 19: runs the task in payload, then calls a() on arg under its lock d even if the task
     * throws; the task's exception still propagates after the release.
     */
    private void runAndRelease()  {
        try {
            ((Runnable) payload).run();
        } finally {
            synchronized (((u7.m_2)arg).d) {
                ((u7.m_2)arg).a();
            }
        }

    }

    /**
     * Kind 25. Acts only while client.b is true. It first sorts the failure's error code into
     * user-facing or not. Non-user-facing failures are handed straight back through client.d.
     * Otherwise it tries, in order: starting the failure's resolution, the availability helper's
     * own dialog, an updating dialog for code 18, and finally the same hand-back.
     */
    private void showErrorDialog() {
        uh.n_2 client = (uh.n_2) payload;
        if (client.b) {
            // Codes 1 to 7, 9 and 17 to 21 count as user-facing. For example, code 8 misses the
            // outer cases, falls to the inner switch, misses again and becomes non-user-facing;
            // code 18 matches the inner switch and stays user-facing.
            boolean isUserFacing = true;
            uh.d0_2 failure = (uh.d0_2) arg;
            ConnectionResult connectionResult = failure.b;
            int errorCode = connectionResult.getErrorCode();
            sh.c_2 googleApiAvailability = client.e;
            googleApiAvailability.getClass();

            switch (errorCode) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 9:
                    break;
                default:
                    switch (errorCode) {
                        case 17:
                        case 18:
                        case 19:
                        case 20:
                        case 21:
                            break;
                        default:
                            isUserFacing = false;
                            break;
                    }
            }

            if (!isUserFacing) {
                Log.w("BaseLifecycleHelper", "Not showing dialog since ConnectionResult is not user-facing: " + String.valueOf(connectionResult));
                // failure.a is the id of the failing client, passed back so the helper can tell
                // which connection failed.
                client.d(connectionResult, failure.a);
            }  else if (connectionResult.hasResolution()) {
                // The resolution runs through GoogleApiActivity, started for result with request
                // code 1 from the lifecycle fragment; notify_manager false is passed in the intent
                // alongside the pending intent and client id.
                Object lifecycleFragment = client.a;
                Activity activity = client.a();
                PendingIntent pendingIntent = connectionResult.getResolution();
                wh.b0_2.h(pendingIntent);
                int clientId = failure.a;
                Intent intent = new Intent(activity, GoogleApiActivity.class);
                intent.putExtra("pending_intent", pendingIntent);
                intent.putExtra("failing_client_id", clientId);
                intent.putExtra("notify_manager", false);
                ((uh.h_2) lifecycleFragment).startActivityForResult(intent, 1);
            } else {
                Activity activity2 = client.a();
                // When googleApiAvailability.b returns a non-null value for this code, the
                // helper's f and then h are called with the code and connection result, and no
                // other branch runs.
                if (googleApiAvailability.b(errorCode, activity2, null) != null) {
                    googleApiAvailability.f(client.a(), client.a, errorCode, client);
                    googleApiAvailability.h(client.a().getApplicationContext(), connectionResult, true);
                } else if (errorCode == 18) {
                    Activity activity3 = client.a();
                    // Builds an indeterminate large spinner inside a dialog whose message comes
                    // from wh.p_2.b for code 18, then shows it through sh.c_2.i under the
                    // GooglePlayServicesUpdatingDialog tag.
                    final ProgressBar progressBar = new ProgressBar(activity3, null, android.R.attr.progressBarStyleLarge);
                    progressBar.setIndeterminate(true);
                    progressBar.setVisibility(0);
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity3);
                    builder.setView(progressBar);
                    builder.setMessage(wh.p_2.b(18, activity3));
                    // The positive button has empty text and a null listener.
                    builder.setPositiveButton("", null);
                    AlertDialog alertDialog = builder.create();
                    sh.c_2.i(activity3, alertDialog, "GooglePlayServicesUpdatingDialog", client);
                    Context applicationContext = client.a().getApplicationContext();
                    // The q1_2 callback holds this runnable and the dialog. It is wrapped in a
                    // receiver for package-added broadcasts with the package data scheme.
                    final q1_2 updateCallback = new q1_2(13, this, alertDialog);
                    IntentFilter intentFilter = new IntentFilter("android.intent.action.PACKAGE_ADDED");
                    intentFilter.addDataScheme("package");
                    com.topjohnwu.superuser.internal.e0_2 receiver = new com.topjohnwu.superuser.internal.e0_2(updateCallback);
                    f0.e_2.i(applicationContext, receiver, intentFilter, 2);
                    // The context is stored on the receiver only after registration, so the
                    // teardown below knows where to unregister.
                    receiver.b = applicationContext;
                    if (!sh.g_2.c(applicationContext)) {
                        // The update is no longer in progress: report the failure and tear the dialog down
                        client.c.set(null);
                        // Message 3 is sent on the manager's handler after clearing client.c.
                        Handler handler = client.g.r;
                        handler.sendMessage(handler.obtainMessage(3));
                        if (alertDialog.isShowing()) {
                            alertDialog.dismiss();
                        }
                        // Unregisters under the receiver's own lock and nulls its context, so a
                        // second teardown finds null and skips unregistering.
                        synchronized (receiver) {
                            Context registeredContext = (Context) receiver.b;
                            if (registeredContext != null) {
                                registeredContext.unregisterReceiver(receiver);
                            }
                            receiver.b = null;
                        }
                    }
                    // Called whether or not the updating dialog was torn down above.
                    googleApiAvailability.h(client.a().getApplicationContext(), connectionResult, true);
                } else {
                    // Any other user-facing code with no resolution and no dialog goes back to the
                    // helper just like a non-user-facing one.
                    client.d(connectionResult, failure.a);
                }
            }
        }
    }

    /**
     * Kind 28. Runs the task in payload, then asks the dispatcher in arg for the next one through
     * u(), and repeats until u() returns null. A Throwable from a task is passed to s00.d0_2.r
     * with vz.i.a, and the loop continues. Only a throw from the loop's own steps reaches the
     * outer catch.
     */
    private void drainQueue() {
        try {
            int fairnessCounter = 0;
            while (true) {
                try {
                    ((Runnable) payload).run();
                } catch (Throwable e) {
                    s00.d0_2.r(e, vz.i.a);
                }
                Runnable nextRunnable = ((x00.g_2) arg).u();
                if (nextRunnable == null) {
                    return;
                }
                payload = nextRunnable;
                // Hand the worker back to the dispatcher every 16 tasks so others get a turn
                if (++fairnessCounter >= 16) {
                    x00.g_2 dispatcher = (x00.g_2) arg;
                    if (x00.b.l(dispatcher.d, dispatcher)) {
                        x00.g_2 rescheduled = (x00.g_2) arg;
                        x00.b.k(rescheduled.d, rescheduled, this);
                        return;
                    }
                }
            }
        } catch (Throwable e) {
            // A failure in u, l or k decrements the dispatcher's counter i under lock h before
            // rethrowing.
            x00.g_2 dispatcher = (x00.g_2) arg;
            synchronized (dispatcher.h) {
                x00.g_2.i.decrementAndGet(dispatcher);
            }
            throw e;
        }
    }

    @Override
    public void run() {
        // Each branch casts arg and payload to the types its kind was built with.
        switch (this.kind) {
            case 0 -> {
                final ol.b0_2 manager = (ol.b0_2) this.arg;
                // Kind 0 hands the runnable in payload to the manager's m.
                manager.m((Runnable) this.payload);
            }
            case 1 -> {
                // Kind 1 handles a service connection. It resets c, wraps the binder through
                // manager.i into l, notifies clients, links the death recipient j, clears a, then
                // runs queued work. Because l is set first, the clients and the pending runnables
                // all see the connected service.
                final ol.b0_2 manager = ((ol.a0_2) this.arg).a;
                manager.c = 0;
                manager.l = (IInterface) ((ol.w_2) manager.i).a((IBinder) this.payload);
                Log.i("ServiceConnMgrImpl", "notifyOnConnected");

                for (ol.h_2 client : (CopyOnWriteArrayList<ol.h_2>) manager.g) {
                    client.getClass();
                    Log.i("HsdpClientImpl", "HSDP bound service connected");
                    Handler handler = client.b.k();
                    // Each client's notification is posted to that client's own handler rather
                    // than run on this thread.
                    handler.post(new ol.d_2(client, 1));
                }
                if (Log.isLoggable("ServiceConnMgrImpl", 4)) {
                    Log.i("ServiceConnMgrImpl", "linkToDeath");
                }
                try {
                    IInterface svc = (IInterface) manager.l;
                    if (svc == null) {
                        // throw null raises a NullPointerException when wrapping produced no
                        // interface; it is outside the RemoteException catch, so it propagates and
                        // the steps after it are skipped.
                        throw null;
                    }
                    svc.asBinder().linkToDeath((ll.l_2) manager.j, 0);
                } catch (RemoteException e) {
                    // A linkToDeath failure is only logged; the connection setup carries on.
                    Log.e("ServiceConnMgrImpl", "linkToDeath failed", e);
                }
                manager.a = false;
                // Pending runnables run while the list lock is held, so other threads trying to
                // queue work through this lock wait until the drain ends. Clearing afterwards
                // makes each runnable run only once.
                synchronized ((ArrayList) manager.f) {
                    for (Runnable pending : (ArrayList<Runnable>) manager.f) {
                        pending.run();
                    }
                    ((ArrayList) manager.f).clear();
                }
            }
            case 2 -> {
                // Kind 2 sends the payload reports to the bound service. With no service in
                // client.b.l, the reports are dropped silently and never passed to ol.u_2.c.
                ol.h_2 client = (ol.h_2) this.arg;
                ArrayList<ol.c_2> reports = (ArrayList<ol.c_2>) this.payload;
                try {
                    nl.f_2 svc = (nl.f_2) (IInterface) client.b.l;
                    if (svc == null) {
                        return;
                    }
                    Context context = client.a;
                    String pkg = context.getPackageName();
                    ArrayList<ReportRequest> toSend = new ArrayList<>();
                    // One timestamp is shared by every request in this batch.
                    long tm = System.currentTimeMillis();
                    for (ol.c_2 report : reports) {
                        toSend.add(new ReportRequest(report.b, report.c, tm, report.a));
                    }
                    nl.d_2 hsdpSvc = (nl.d_2) svc;
                    Parcel data = hsdpSvc.L2();
                    data.writeString(pkg);
                    data.writeTypedList(toSend);
                    // Writes the package name and the request list, then sends the parcel with
                    // code 5 through N2. ol.u_2.c gets the reports only after this call returns
                    // without a remote error; on a dead or failing service it is skipped and only
                    // a log entry remains.
                    hsdpSvc.N2(data, 5);
                    ol.u_2.c(context, reports);
                } catch (DeadObjectException e) {
                    Log.e("HsdpClientImpl", "hsdpService is dead", e);
                } catch (RemoteException e) {
                    Log.e("HsdpClientImpl", "Failed to call hsdpService.report", e);
                }
            }
            // Kind 3 passes the stored Uri to the session callback's
            // onRelationshipValidationResult.
            case 3 -> ((q.c_2) this.payload).b.onRelationshipValidationResult((Uri) this.arg);
            case 4 -> ((q.c_2) this.payload).b.onActivityResized((Bundle) this.arg);
            // Kind 5 delivers the loaded typeface to the owner's callback, or does nothing if no
            // callback is set.
            case 5 -> {
                vx.b owner = (vx.b) this.arg;
                Typeface typeface = (Typeface) this.payload;
                i0.b fontCallback = (i0.b) owner.b_2;
                if (fontCallback != null) {
                    fontCallback.k(typeface);
                }
            }
            // Kind 6 passes payload to the consumer held in arg.
            case 6 -> ((androidx.core.util.Consumer) this.arg).accept(this.payload);
            case 7 -> {
                // Kind 7 sets flag d on the shared ka.x_2 instance and flag b.b on the payload,
                // removes the draw listener in arg from the payload's view, and clears b.a.
                ka.x_2 hardwareState = ka.x_2.a();
                hardwareState.getClass();
                xa.m_2.a();
                hardwareState.d.set(true);
                ((qa.d_2) this.payload).b.b = true;
                View view = ((qa.d_2) this.payload).a;
                view.getViewTreeObserver().removeOnDrawListener((qa.d_2) this.arg);
                ((qa.d_2) this.payload).b.a.clear();
            }
            case 8 -> {
                MediaItemRequest request = (MediaItemRequest) this.payload;
                int token = request.token;
                AudioPlayerActivity activity = (AudioPlayerActivity) request.activity;
                // Ignore results for an outdated request or a closed player
                if (token == activity.requestToken && !activity.isFinishing() && !activity.isDestroyed()) {
                    // The index is bounds-checked because the item list may be a different size by
                    // the time the result arrives. The new item replaces the old one, and the
                    // controller is updated at the same index only if one exists.
                    int index = request.index;
                    qc.MediaItemResult result = (qc.MediaItemResult) this.arg;
                    ArrayList items = activity.mediaItems;
                    if (index >= 0 && index < items.size()) {
                        items.set(index, result.a());
                        androidx.media3.session.a0_2 controller = activity.mediaController;
                        if (controller != null) {
                            controller.M0(index, (j0_2) items.get(index));
                        }
                    }
                }
            }
            case 9 -> {
                // Kind 9 returns an app set ID through source. A stored ID is reused while it is
                // inside its window, and otherwise a new random ID is created and saved. Every
                // failure goes to source.a and ends the branch early.
                qi.e_2 store = (qi.e_2) this.arg;
                kj.j_2 source = (kj.j_2) this.payload;
                Context context = store.a;
                String appSetId = qi.e_2.b(context).getString("app_set_id", null);
                long lastUsedTime = qi.e_2.b(context).getLong("app_set_id_last_used_time", -1L);
                // The window is a fixed 33696000000 ms after the last use. If last used is 1000,
                // expiry is 33696001000, and a call at exactly that time still reuses the ID,
                // because the test is <=. With no recorded use, expiry is -1 and any current time
                // exceeds it, so even a stored ID is replaced.
                long expiryTime = lastUsedTime != -1L ? lastUsedTime + 33696000000L : -1L;
                if (appSetId != null && System.currentTimeMillis() <= expiryTime) {
                    try {
                        // The reuse path also calls qi.e_2.c; its failure is reported and no ID is
                        // returned.
                        qi.e_2.c(context);
                    } catch (qi.d_2 e) {
                        source.a(e);
                        return;
                    }
                } else {
                    appSetId = UUID.randomUUID().toString();
                    try {
                        // commit writes synchronously and returns false on failure, which is
                        // turned into a qi.d_2 and caught below.
                        if (!context.getSharedPreferences("app_set_id_storage", 0).edit()
                                .putString("app_set_id", appSetId).commit()) {
                            Log.e("AppSet", "Failed to store app set ID generated for App "
                                    .concat(String.valueOf(context.getPackageName())));
                            throw new qi.d_2("Failed to store the app set ID.");
                        }
                        qi.e_2.c(context);
                        // The creation time is saved only after the ID and after qi.e_2.c succeed,
                        // so a failure here leaves the new ID saved but with no creation time.
                        SharedPreferences sharedPreferences = context.getSharedPreferences("app_set_id_storage", 0);
                        long currentTimeMillis = System.currentTimeMillis();
                        if (!sharedPreferences.edit().putLong("app_set_id_creation_time", currentTimeMillis).commit()) {
                            Log.e("AppSet", "Failed to store app set ID creation time for App "
                                    .concat(String.valueOf(context.getPackageName())));
                            throw new qi.d_2("Failed to store the app set ID creation time.");
                        }
                    } catch (qi.d_2 e) {
                        source.a(e);
                        return;
                    }
                }
                // Both successful paths end here with the reused or new ID.
                source.b(new jh.b(appSetId, 1));
            }
            case 10 -> {
                try {
                    runTasks();
                } catch (Error e) {
                    // On an Error the executor's state goes back to 1 under its lock before
                    // rethrowing, so the queue is not left marked as running by a dead worker.
                    synchronized (((rn.i) this.arg).b) {
                        ((rn.i) this.arg).c = 1;
                    }
                    throw e;
                }
            }
            case 11 -> {
                // Kind 11 removes collected references for as long as the payload set is
                // non-empty, blocking in queue.remove. A reference already gone from its owning
                // set a is skipped; otherwise it is cleared. Interrupts are swallowed and the loop
                // goes on, so the thread ends only when the set empties.
                ReferenceQueue queue = (ReferenceQueue) this.arg;
                while (!((Set) this.payload).isEmpty()) {
                    try {
                        rp.k_2 reference = (rp.k_2) queue.remove();
                        if (!reference.a.remove(reference)) {
                            continue;
                        }
                        reference.clear();
                        reference.b.getClass();
                    } catch (InterruptedException ignored) {
                    }
                }
            }
            case 12 -> {
                // Kind 12 completes source with the callable's result. An np.a_2 is passed on as
                // thrown, any other Exception is wrapped in a new np.a_2, and an Error is not
                // caught.
                Callable callable = (Callable) this.arg;
                kj.j_2 source = (kj.j_2) this.payload;
                Object result;
                try {
                    result = callable.call();
                } catch (np.a_2 e) {
                    source.a(e);
                    return;
                } catch (Exception e) {
                    source.a(new np.a_2("Internal error has occurred when executing ML Kit tasks", e));
                    return;
                }
                source.b(result);
            }
            case 13 -> {
                rp.e_2 model = (rp.e_2) this.arg;
                kj.j_2 source = (kj.j_2) this.payload;
                // Kind 13 drops one holder from the count in b_2 and passes whether the count
                // stayed non-negative to wh.b0_2.k. With two holders, the first call goes 2 to 1
                // and only clears the static collections; the second goes 1 to 0 and also releases
                // the scanner.
                int remaining = model.b_2.decrementAndGet();
                wh.b0_2.k(remaining >= 0);
                if (remaining == 0) {
                    app.barcode.MlKitBarcodeDetector scanner = (app.barcode.MlKitBarcodeDetector) model;
                    synchronized (scanner) {
                        // The release, the firstRun reset and the close event all happen under the
                        // scanner's lock. The event records a thick or thin scanner type based on
                        // module availability, and is logged on the rp.l_2 executor rather than
                        // this thread.
                        scanner.delegate.release();
                        app.barcode.MlKitBarcodeDetector.firstRun = true;
                        ly.l_2 eventBuilder = new ly.l_2(26, false);
                        ob_2 scannerType = app.barcode.BarcodeMaps.isModuleAvailable() ? ob_2.TYPE_THICK : ob_2.TYPE_THIN;
                        app.support4.ModuleUsageLogger logger = scanner.transport;
                        eventBuilder.d = scannerType;
                        f1_2 options = new f1_2(28, false);
                        options.c = app.barcode.BarcodeMaps.buildOptions(scanner.options);
                        eventBuilder.e = new bc_2(options);
                        wt.j_2 event = new wt.j_2(eventBuilder, 0);
                        qb_2 eventName = qb_2.ON_DEVICE_BARCODE_CLOSE;
                        String loggerInfo = logger.resolveModelId();
                        rp.l_2.INSTANCE.execute(new androidx.appcompat.view.menu.f_2(logger, event, eventName, loggerInfo, 13, false));
                    }
                    // c is set to false only after the release has finished.
                    model.c.set(false);
                }
                // These two static collections are cleared on every call, not only on the last
                // release.
                xi.n_2.a.clear();
                xi.r_2.a.clear();
                // Completes with null once the holder has been dropped.
                source.b(null);
            }
            case 14 -> {
                a50.b0_2 executor = (a50.b0_2) this.arg;
                // Kind 14 records the current thread in the executor's slot e, passing whether the
                // slot was empty to wh.b0_2.k.
                wh.b0_2.k((Thread) ((AtomicReference) executor.e).getAndSet(Thread.currentThread()) == null);
                Runnable task = (Runnable) this.payload;
                try {
                    task.run();
                } catch (Throwable e) {
                    // On a task failure the slot is still cleared and z() still runs; a throw from
                    // either is attached to the task's exception as suppressed, so the task's
                    // exception is the one rethrown.
                    try {
                        ((AtomicReference) executor.e).set(null);
                        executor.z();
                    } catch (Throwable suppressed) {
                        e.addSuppressed(suppressed);
                    }
                    throw e;
                }
                ((AtomicReference) executor.e).set(null);
                executor.z();
            }
            // Kind 15 calls C on the payload with the z0_2 in arg.
            case 15 -> ((s00.m_2) this.payload).C((z0_2) this.arg);
            case 16 -> refreshEntry();
            case 17 -> {
                sx.CompletionSignal completion = (sx.CompletionSignal) this.payload;
                try {
                    ((FileTask) this.arg).getClass();
                    vFISHv.onShellOpenResult(-3, false);
                } finally {
                    completion.e();
                }
            }
            case 18 -> {
                try {
                    runTasks();
                } catch (Error e) {
                    // Kind 18 resets the b1_2 executor state on an Error, just as kind 10 does for
                    // rn.i.
                    synchronized (((b1_2) this.arg).b) {
                        ((b1_2) this.arg).c = 1;
                    }
                    throw e;
                }
            }
            case 19 -> runAndRelease();
            case 20 -> {
                // Kind 20 runs one request for the request service. The request and an optional
                // ResultReceiver come from the intent extras, and request.a selects the operation.
                // The reply goes to the receiver, and a cleanup task is then scheduled on the
                // service handler.
                uc.RequestServiceBase service = (uc.RequestServiceBase) this.payload;
                uc.RequestCleanupTask stopTask = service.f;
                Intent intent = (Intent) this.arg;
                Context context = (FishRequestService) service;
                Request request = (Request) intent.getParcelableExtra("com.tellevo.datadroid.extra.request");
                ClassLoader classLoader = context.getClassLoader();
                // request.e gets the service's class loader before the operation reads it, so
                // values inside it can be loaded with the app's classes.
                request.e.setClassLoader(classLoader);
                ResultReceiver resultReceiver = (ResultReceiver) intent.getParcelableExtra("com.tellevo.datadroid.extra.receiver");
                uc.c_2 operation;
                // Pick the operation that handles this request type
                switch (request.a) {
                    // A few request types get initial state here. Types 98, 99 and 109 get a start
                    // time, 98 also gets empty text, 117 gets zeros and false, 140 sets its
                    // option, 171 starts disabled, and 500 starts with a null value, position -1
                    // and count 0.
                    case 98: {
                        TimedTextOperation timed = new TimedTextOperation(1);
                        operation = timed;
                        timed.text = "";
                        timed.startTime = System.currentTimeMillis();
                        break;
                    }
                    case 99: {
                        TimedOperation timed = new TimedOperation(1);
                        operation = timed;
                        timed.startTime = System.currentTimeMillis();
                        break;
                    }
                    case 100:
                        operation = new DefaultOperation();
                        break;
                    case 101:
                        operation = new app.filebrowser.RandomSource(17);
                        break;
                    case 102:
                        operation = new dl.f_2(18);
                        break;
                    case 103:
                        operation = new ur.e_2(18);
                        break;
                    case 104:
                        operation = new ModeOperation(2);
                        break;
                    case 105:
                        operation = new PlainOperation();
                        break;
                    case 106:
                        // Type 106 reuses one shared instance that is created on first use, so
                        // later requests share its state.
                        if (SharedOperation.instance == null) {
                            SharedOperation.instance = new SharedOperation();
                        }
                        operation = SharedOperation.instance;
                        break;
                    case 107:
                        operation = new app.filebrowser.Request107Operation(18);
                        break;
                    case 108:
                        operation = new VariantOperation(0);
                        break;
                    case 109: {
                        TimedOperation timed = new TimedOperation(0);
                        operation = timed;
                        timed.startTime = System.currentTimeMillis();
                        break;
                    }
                    case 110:
                        operation = new rp.b(18);
                        break;
                    case 111:
                        operation = new k8.a_2((byte) 0, 18);
                        break;
                    case 112:
                        operation = new sp.a_2(18);
                        break;
                    case 113:
                        operation = new ur.u_2(18);
                        break;
                    // Types 700 and 701 both map to VariantOperation(1).
                    case 114:
                        operation = new ur.y_2(17);
                        break;
                    case 115:
                        operation = new app.filebrowser.Request115Operation((byte) 0, 17);
                        break;
                    case 116:
                        operation = new SimpleOperation();
                        break;
                    case 117: {
                        ValueOperation value = new ValueOperation();
                        operation = value;
                        value.first = 0;
                        value.second = 0;
                        value.flag = false;
                        break;
                    }
                    case 118:
                        operation = new qo.EmptyResultOperation(19);
                        break;
                    case 120:
                        operation = new k8.a_2((byte) 0, 19);
                        break;
                    case 123:
                        operation = new vm.l_2(18);
                        break;
                    case 124:
                        operation = new pp.a_2(18);
                        break;
                    case 125:
                        operation = new xi.s_2(17);
                        break;
                    case 126:
                        operation = new pp.a_2(19);
                        break;
                    case 127:
                        operation = new ur.a_2(18);
                        break;
                    case 128:
                        operation = new app.filebrowser.Request128Operation(18);
                        break;
                    case 129:
                        operation = new qo.EmptyResultOperation(18);
                        break;
                    case 130:
                        operation = new vm.l_2(17);
                        break;
                    case 140: {
                        OptionOperation option = new OptionOperation();
                        operation = option;
                        option.option = true;
                        break;
                    }
                    case 150:
                        operation = new ModeOperation(1);
                        break;
                    case 151:
                        operation = new app.filebrowser.Request115Operation((byte) 0, 18);
                        break;
                    case 152:
                        operation = new app.filebrowser.RandomSource(18);
                        break;
                    case 160:
                        operation = new app.filebrowser.Request107Operation(17);
                        break;
                    case 161:
                        operation = new ur.u_2(17);
                        break;
                    case 170:
                        operation = new ImmediateOperation();
                        break;
                    case 171: {
                        ToggleOperation toggle = new ToggleOperation();
                        operation = toggle;
                        toggle.enabled = false;
                        break;
                    }
                    case 172:
                        operation = new ur.y_2(18);
                        break;
                    case 173:
                        operation = new xi.s_2(18);
                        break;
                    case 175:
                        operation = new ExtendedOperation();
                        break;
                    case 176:
                        operation = new ExtraOperation();
                        break;
                    case 180:
                        operation = new ModeOperation(3);
                        break;
                    case 190:
                        operation = new ur.c_2((byte) 0, 18);
                        break;
                    case 191:
                        operation = new dl.f_2(19);
                        break;
                    case 200:
                        operation = new ur.e_2(17);
                        break;
                    case 201:
                        operation = new ur.d_2(17);
                        break;
                    case 300:
                        operation = new IndexedOperation(8);
                        break;
                    case 301:
                        operation = new IndexedOperation(11);
                        break;
                    case 302:
                        operation = new IndexedOperation(9);
                        break;
                    case 303:
                        operation = new IndexedOperation(10);
                        break;
                    case 304:
                        operation = new SingleOperation();
                        break;
                    case 306:
                        operation = new StandaloneOperation();
                        break;
                    case 310:
                        operation = new IndexedOperation(4);
                        break;
                    case 311:
                        operation = new IndexedOperation(5);
                        break;
                    case 312:
                        operation = new IndexedOperation(6);
                        break;
                    case 313:
                        operation = new IndexedOperation(7);
                        break;
                    case 330:
                        operation = new IndexedOperation(1);
                        break;
                    case 331:
                        operation = new IndexedOperation(2);
                        break;
                    case 340:
                        operation = new DualOperation(0);
                        break;
                    case 341:
                        operation = new DualOperation(1);
                        break;
                    case 500: {
                        StatefulOperation stateful = new StatefulOperation();
                        stateful.value = null;
                        stateful.position = -1L;
                        stateful.count = 0;
                        operation = stateful;
                        break;
                    }
                    case 501:
                        operation = new IndexedOperation(3);
                        break;
                    case 510:
                        operation = new IndexedOperation(0);
                        break;
                    case 511:
                        operation = new LocalOperation();
                        break;
                    case 601:
                        operation = new BasicOperation();
                        break;
                    case 602:
                        operation = new ModeOperation(0);
                        break;
                    case 603:
                        operation = new DirectOperation();
                        break;
                    case 604:
                        operation = new TimedTextOperation(0);
                        break;
                    case 700:
                        operation = new VariantOperation(1);
                        break;
                    case 701:
                        operation = new VariantOperation(1);
                        break;
                    case 10001:
                        operation = new ur.d_2(18);
                        break;
                    case 10002:
                        operation = new sync.Request10002Operation(18);
                        break;
                    default:
                        // Any type not listed leaves operation null.
                        operation = null;
                        break;
                }

                try {
                    // On success the result bundle, or an empty bundle when the operation returns
                    // null, is sent with code 0. A RuntimeException sends code -1 with error value
                    // 2 instead. In both cases nothing is sent when the intent carried no
                    // receiver.
                    Bundle resultBundle = operation.j(context, request);
                    int ignored = FishRequestService.defaultValue;
                    if (resultReceiver != null) {
                        resultReceiver.send(0, resultBundle == null ? new Bundle() : resultBundle);
                    }
                } catch (RuntimeException e) {
                    int ignored = FishRequestService.defaultValue;
                    Bundle errorBundle = new Bundle();
                    errorBundle.putInt("com.tellevo.datadroid.extra.error", 2);
                    if (resultReceiver != null) {
                        resultReceiver.send(-1, errorBundle);
                    }
                }

                // Removing before posting keeps only one cleanup task queued on the handler and
                // moves it behind this request, so a burst of requests delays the cleanup until
                // the last one finishes.
                service.d.removeCallbacks(stopTask);
                service.d.post(stopTask);
            }
            // Kind 21 hands the bundle in arg to the connection's a.
            case 21 -> ((uh.p_2) this.payload).a((Bundle) this.arg);
            case 22 -> {
                // Kind 22 handles a connection result for the API client keyed by callbacks.c, and
                // does nothing if no connection is registered for that key. A failed result is
                // forwarded to the connection. On success, a client that needs no sign-in fetches
                // its remote service at once; one that does waits for the account accessor stored
                // by kind 24.
                ConnectionResult result = (ConnectionResult) this.arg;
                k2.f0_2 callbacks = (k2.f0_2) this.payload;
                uh.e_2 apiManager = (uh.e_2) callbacks.f;
                th.c_2 apiClient = (th.c_2) callbacks.b_2;
                uh.p_2 connection = apiManager.l.get((uh.a_2) callbacks.c);
                if (connection != null) {
                    if (result.isSuccess()) {
                        callbacks.a = true;
                        if (!apiClient.requiresSignIn()) {
                            try {
                                wh.f_2 baseClient = (wh.f_2) apiClient;
                                Set scopes = baseClient.requiresSignIn() ? baseClient.b : Collections.EMPTY_SET;
                                ((wh.e_2) apiClient).getRemoteService(null, scopes);
                            } catch (SecurityException e) {
                                Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                                apiClient.disconnect("Failed to get service from broker.");
                                // A SecurityException from the fetch disconnects the client and
                                // reports a new ConnectionResult with code 10 to the connection.
                                connection.l(new ConnectionResult(10, null, null), null);
                            }
                        } else if (callbacks.a) {
                            wh.h_2 accountAccessor = (wh.h_2) callbacks.d;
                            if (accountAccessor != null) {
                                Set scopes = (Set) callbacks.e;
                                ((wh.e_2) apiClient).getRemoteService(accountAccessor, scopes);
                            }
                        }
                    } else {
                        connection.l(result, null);
                    }
                }
            }
            case 23 -> {
                // Kind 23 passes field a of the holder's value to the listener, but only when the
                // holder has a value.
                sh.h_2 holder = (sh.h_2) this.arg;
                uh.j_2 listener = (uh.j_2) this.payload;
                uh.i value = (uh.i) holder.c;
                if (value != null) {
                    listener.c(value.a);
                }
            }
            case 24 -> {
                // Kind 24 handles the sign-in response. Failure at either step is reported through
                // coordinator.p. On success the account accessor is built from the returned
                // binder. The sign-in client o is disconnected on every path.
                uh.y_2 coordinator = (uh.y_2) this.payload;
                zak response = (zak) this.arg;
                coordinator.getClass();
                ConnectionResult result = response.zaa();
                if (result.isSuccess()) {
                    zaaf resolveResponse = zaaf.of(response.zab());
                    wh.b0_2.h(resolveResponse);
                    ConnectionResult resolveResult = resolveResponse.h;
                    if (!resolveResult.isSuccess()) {
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(String.valueOf(resolveResult)),
                                new Exception());
                        coordinator.p.e(resolveResult);
                        ((wh.e_2) coordinator.o).disconnect();
                        return;
                    }
                    k2.f0_2 callbacks = coordinator.p;
                    IBinder binder = resolveResponse.g;
                    wh.h_2 accountAccessor;
                    if (binder == null) {
                        accountAccessor = null;
                    } else {
                        int ignored = wh.a_2.j;
                        // A same-process binder yields its local interface directly; otherwise the
                        // binder is wrapped in a wh.r0_2 proxy with the same descriptor.
                        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                        if (localInterface instanceof wh.h_2) {
                            accountAccessor = (wh.h_2) localInterface;
                        } else {
                            accountAccessor = new wh.r0_2(binder, "com.google.android.gms.common.internal.IAccountAccessor", 6);
                        }
                    }
                    Set scopes = coordinator.m;
                    callbacks.getClass();
                    // Accessor and scopes are stored so kind 22 can fetch later. If kind 22 has
                    // already marked the connection successful through callbacks.a, the fetch
                    // happens here instead. Missing either value reports a ConnectionResult with
                    // code 4.
                    if (accountAccessor != null && scopes != null) {
                        callbacks.d = accountAccessor;
                        callbacks.e = scopes;
                        if (callbacks.a) {
                            ((wh.e_2) (th.c_2) callbacks.b_2).getRemoteService(accountAccessor, scopes);
                        }
                    } else {
                        Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                        callbacks.e(new ConnectionResult(4, null, null));
                    }
                } else {
                    coordinator.p.e(result);
                }
                ((wh.e_2) coordinator.o).disconnect();
            }
            case 25 -> showErrorDialog();
            case 26 -> {
                // Kind 26 replays a saved lifecycle level b_2 on the helper, one step per level.
                // For example, level 3 restores from the saved bundle, sets b true and calls e()
                // twice, but skips c(), which needs level 4.
                uh.n_2 helper = (uh.n_2) this.arg;
                m3_2 lifecycleState = (m3_2) this.payload;
                if (lifecycleState.b_2 > 0) {
                    Bundle savedState = (Bundle) lifecycleState.d;
                    // The helper's state is read from the ConnectionlessLifecycleHelper entry of
                    // the saved bundle, or null when there is no saved bundle.
                    helper.b(savedState != null ? savedState.getBundle("ConnectionlessLifecycleHelper") : null);
                }
                if (lifecycleState.b_2 >= 2) {
                    helper.b = true;
                    helper.e();
                }
                if (lifecycleState.b_2 >= 3) {
                    helper.e();
                }
                if (lifecycleState.b_2 >= 4) {
                    helper.c();
                }
            }
            // Kind 27 resumes the intercepted continuation in arg with the value zi.u_2.a builds
            // from the throwable in payload.
            case 27 -> IntrinsicsKt.intercepted((va0.s_2) this.arg).resumeWith(zi.u_2.a((Throwable) this.payload));
            case 28 -> drainQueue();
            default -> {
                // Any kind without its own branch shows the QR result dialog on the host, with the
                // string in payload as its content.
                androidx.fragment.app.o0 host = (androidx.fragment.app.o0) this.arg;
                AnimateQrResultDialog.show(host, host.getString(R.string.qrcode_result), (String) this.payload);
            }
        }
    }

    /**
     * Kinds 10 and 18 describe their worker state, and every other kind uses the default Object
     * description.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 10 -> {
                Runnable running = (Runnable) this.payload;
                // While a task is running, the worker shows that task. Between tasks it shows the
                // executor state, so a value outside 1 to 4 prints as "null".
                if (running != null) {
                    return "SequentialExecutorWorker{running=" + running + "}";
                }
                String state = switch (((rn.i) this.arg).c) {
                    case 1 -> "IDLE";
                    case 2 -> "QUEUING";
                    case 3 -> "QUEUED";
                    case 4 -> "RUNNING";
                    default -> "null";
                };
                return "SequentialExecutorWorker{state=" + state + "}";
            }
            case 18 -> {
                Runnable running = (Runnable) this.payload;
                if (running != null) {
                    return "SequentialExecutorWorker{running=" + running + "}";
                }
                String state = switch (((b1_2) this.arg).c) {
                    case 1 -> "IDLE";
                    case 2 -> "QUEUING";
                    case 3 -> "QUEUED";
                    case 4 -> "RUNNING";
                    default -> "null";
                };
                return "SequentialExecutorWorker{state=" + state + "}";
            }
            default -> {
                return super.toString();
            }
        }
    }
}
