/*
 * Runnable whose mode field a picks one of five jobs, with an int token and three objects whose
 * types depend on the mode. Mode 0 calls the manager's f for a session only while the token equals
 * the manager's j. Modes 1 and 2 map a binder to a controller and hand it a result or a task. Mode
 * 3 obtains a binder from a remote service for an Intent. Any other mode runs a guarded store
 * step, then either uploads transport events or defers them, depending on connectivity.
 */
package androidx.media3.session;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.IBinder;

import java.util.Objects;

import app.callbacks.MultiCallback2;
import collection.SimpleMap;
import app.dispatch.TaskRunnable2;
import app.holder.MultiHandler;
import schedule.UploadScheduler;
import store.EventStore;
import store.SqliteEventStore;
import sync.SyncException;
import sync.SyncGuard;
import media.thumb.ThumbLoaderOwner;
import transport.TransportInfo;
import app.wrapper.DelegatingHolder;

public final class f2_2 implements Runnable {
    public final int a;
    public final Object c;
    public final Object d;
    public final int b;
    public final Object e;

    /**
     * Fixes mode 0, with the manager, token, session and holder it needs.
     */
    public f2_2(i2_2 manager, int token, p2 session, DelegatingHolder holder) {
        this.a = 0;
        this.c = manager;
        this.b = token;
        this.d = session;
        this.e = holder;
    }

    /**
     * Fixes mode 2; the token comes last here, unlike in the general constructor.
     */
    public f2_2(w4_2 scheduler, IBinder binder, s4 task, int token) {
        this.a = 2;
        this.c = scheduler;
        this.d = binder;
        this.e = task;
        this.b = token;
    }

    /**
     * General form, used for mode 1, mode 3 and the default branch.
     */
    public f2_2(int token, int mode, Object first, Object second, Object third) {
        this.a = mode;
        this.c = first;
        this.d = second;
        this.b = token;
        this.e = third;
    }

    @Override
    public final void run() {
        int mode = this.a;
        int token = this.b;
        Object third = this.e;
        Object first = this.c;
        Object second = this.d;

        switch (mode) {
            case 0:
                i2_2 manager = (i2_2) first;
                // A token other than j makes the task do nothing, so only a task built with the
                // current value reaches f.
                if (token == manager.j) {
                    // d(false) is evaluated before f and passed to it as the third argument.
                    boolean needDefer = manager.d(false);
                    try {
                        manager.f((p2) second, (DelegatingHolder) third, needDefer);
                    } catch (IllegalStateException e) {
                        // On API 31 and later, an IllegalStateException that t0_2.y accepts is
                        // handled by posting a TaskRunnable2 of type 3 for the service on its main
                        // handler. Any other exception is rethrown.
                        if (Build.VERSION.SDK_INT >= 31 && androidx.appcompat.widget.t0_2.y(e)) {
                            MediaSessionService service = manager.a;
                            mainHandler(service).post(new TaskRunnable2(3, service));
                            return;
                        }
                        throw e;
                    }
                    return;
                }
                return;
            case 1:
                w4_2 centralSessionTaskScheduler = (w4_2) first;
                IBinder binder = (IBinder) second;
                m5_2 sessionResult = (m5_2) third;
                MultiHandler sessionControllerHolder = centralSessionTaskScheduler.b;
                // The holder's checkMainThread call runs before any lookup.
                sessionControllerHolder.checkMainThread();
                h5_2 deferredSessionCallback = null;
                // A null at any step from binder to controller, holder entry and callback ends the
                // task silently, so the result is dropped for an unknown binder.
                n2_2 controller = sessionControllerHolder.findControllerKey(binder);
                h_2 sessionCallbackHolder = null;
                if (controller != null) {
                    sessionCallbackHolder = (h_2) ((SimpleMap) sessionControllerHolder.extra).get(controller);
                }
                if (sessionCallbackHolder != null) {
                    deferredSessionCallback = sessionCallbackHolder.b;
                }
                if (deferredSessionCallback != null) {
                    deferredSessionCallback.p(token, sessionResult);
                    return;
                }
                return;
            case 2:
                w4_2 scheduler = (w4_2) first;
                IBinder binder2 = (IBinder) second;
                s4 sessionTaskWithDeferredResult = (s4) third;
                // The task gets the controller and token only when the binder maps to a registered
                // controller.
                n2_2 controller2 = scheduler.b.findControllerKey(binder2);
                if (controller2 != null) {
                    sessionTaskWithDeferredResult.a(controller2, token);
                    return;
                }
                return;
            case 3:
                com.topjohnwu.superuser.internal.l0 remoteService =
                        (com.topjohnwu.superuser.internal.l0) first;
                IBinder[] result = (IBinder[]) second;
                Intent intent = (Intent) third;
                try {
                    // The binder from q is written into slot 0 of the caller's array. On any
                    // exception it is logged under tag IPC and the slot keeps its old value.
                    result[0] = remoteService.q(intent, token);
                } catch (Exception e2) {
                    com.topjohnwu.superuser.internal.v0_2.b("IPC", e2);
                }
                return;
            default:
                ThumbLoaderOwner loader = (ThumbLoaderOwner) first;
                TransportInfo transportInfo = (TransportInfo) second;
                Runnable runnable = (Runnable) third;
                // Guard, store and context all come from the loader. The finally block runs the
                // supplied runnable whether the upload happens, is deferred or throws.
                SyncGuard backgroundGuard = (SyncGuard) loader.guard;
                try {
                    EventStore networkPreconditions = (EventStore) loader.eventStore;
                    Objects.requireNonNull(networkPreconditions);
                    // This first guarded run applies MultiCallback2 type 22 to the store before
                    // connectivity is checked, so its failure skips the network check.
                    MultiCallback2 preconditions =
                            new MultiCallback2(22, networkPreconditions);
                    ((SqliteEventStore) backgroundGuard).runGuarded(preconditions);
                    Object obj =
                            ((Context) loader.context).getSystemService("connectivity");
                    NetworkInfo activeNetworkInfo =
                            ((ConnectivityManager) obj).getActiveNetworkInfo();
                    // With no active network, or one not connected, e0_2 type 6 runs under the
                    // guard in place of the upload.
                    if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                        e0_2 retryTask = new e0_2(loader, transportInfo, token, 6);
                        ((SqliteEventStore) backgroundGuard).runGuarded(retryTask);
                    } else {
                        loader.upload(transportInfo, token);
                    }
                    return;
                } catch (SyncException e2) {
                    UploadScheduler uploadScheduler =
                            (UploadScheduler) loader.scheduler;
                    // A SyncException from either guarded run reschedules the same transport with
                    // the token plus one and false. For example, token 2 becomes 3.
                    uploadScheduler.scheduleUpload(transportInfo, token + 1, false);
                    return;
                } finally {
                    runnable.run();
                }
        }
    }

    /** The service's main handler, which the served MediaSessionService keeps private as mainHandler. */
    private static android.os.Handler mainHandler(MediaSessionService service) {
        // Reads the private field by reflection. A missing or inaccessible field becomes an
        // IllegalStateException that wraps the reflective error.
        try {
            java.lang.reflect.Field field = MediaSessionService.class.getDeclaredField("mainHandler");
            field.setAccessible(true);
            return (android.os.Handler) field.get(service);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
