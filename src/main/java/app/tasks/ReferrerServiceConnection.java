/*
 * One ServiceConnection class serves three kinds of binding, chosen by the kind field: kind 0 and
 * kind 1 each connect to the install referrer service for a different client, and any other value
 * connects to the 7-Zip compression service. The target and callback fields are untyped, and each
 * branch casts them to the types it expects. A kind that does not match the objects passed in
 * therefore fails with ClassCastException inside the callback. Disconnecting undoes what
 * connecting set up, and the 7-Zip branch releases its latch in both directions, so a waiting
 * thread resumes either way.
 */
package app.tasks;

import dramerex.af_2;
import dramerex.sa_2;
import dramerex.t9_2;
import dramerex.x8_2;
import dramerex.ya_2;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.graphics.Point;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.util.Log;

import cn.talbetor.common.AppUtils2;

import com.tellevo.file.P7zBinderStub;
import com.tellevo.file.aidl.P7zInterface;
import com.tellevo.file.aidl.P7zProxy;

import com.google.android.gms.internal.measurement.m7_2;
import com.google.android.gms.internal.measurement.n7_2;
import com.google.android.gms.internal.measurement.o7_2;
import com.google.android.gms.internal.measurement.s9_2;
import com.google.android.gms.internal.measurement.x9_2;

import app.fileops.SevenZipCompressTask;
import app.filechange.ActionDispatcher;
import app.referrer.ReferrerRequest;

import java.util.Objects;
import java.util.concurrent.CountDownLatch;

public final class ReferrerServiceConnection implements ServiceConnection {
    /**
     * Object the branch acts on: an ActionDispatcher for kind 0, an s9_2 for kind 1, and a
     * SevenZipCompressTask otherwise.
     */
    public final Object target;
    public final int kind;
    /**
     * Cast to sa_2 in kind 1 and to CountDownLatch for other non-zero kinds; kind 0 does not read
     * it.
     */
    public final Object callback;

    /**
     * Fixes kind 0 and throws NullPointerException at construction when the dispatcher is null, so
     * the failure does not surface later in a callback.
     */
    public ReferrerServiceConnection(ActionDispatcher dispatcher, String text) {
        this.kind = 0;
        Objects.requireNonNull(dispatcher);
        this.target = dispatcher;
        this.callback = text;
    }
    /**
     * Performs no checks, so a mismatched kind, target or callback only fails when the service
     * connects or disconnects.
     */
    public ReferrerServiceConnection(int kind, Object target, Object callback) {
        this.kind = kind;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder b) {
        int k = this.kind;
        Object r = this.target;
        Object c = this.callback;
        P7zInterface s = null;
        boolean v = false;
        switch (k) {
            case 0:
                ActionDispatcher disp = (ActionDispatcher)r;
                if (b != null) {
                    try {
                        // Static reads make sure the classes are initialized before use.
                        int a = n7_2.a;
                        // When the service runs in this process, queryLocalInterface returns its
                        // own object; otherwise a wrapper is built around the raw binder.
                        IInterface i3 = b.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
                        o7_2 s2 = ((i3 instanceof o7_2) ?
                                (o7_2) i3 :
                                new m7_2(b, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService", 3));
                        // The dispatcher's target supplies both the logger and the scheduler, and
                        // ensureInitialized is called on each before its fields are used.
                        TransparentActAdapter disp2 = (TransparentActAdapter)disp.target;
                        ContactSource c3 = disp2.logger;
                        TransparentActAdapter.ensureInitialized(c3);
                        c3.info.log("Install Referrer Service connected");
                        x9_2 scheduler = disp2.scheduler;
                        TransparentActAdapter.ensureInitialized(scheduler);
                        // The referrer query is queued on the scheduler instead of running inside
                        // this callback.
                        scheduler.t3(new ReferrerRequest(this, s2, this));
                    } catch (RuntimeException e2) {
                        TransparentActAdapter disp3 = (TransparentActAdapter)disp.target;
                        ContactSource c4 = disp3.logger;
                        TransparentActAdapter.ensureInitialized(c4);
                        c4.error.log(e2, "Exception occurred while calling Install Referrer API");
                    }
                } else {
                    // With a null binder nothing is scheduled, and the event is only logged.
                    TransparentActAdapter disp4 = (TransparentActAdapter)disp.target;
                    ContactSource c5 = disp4.logger;
                    TransparentActAdapter.ensureInitialized(c5);
                    c5.error.log("Install Referrer connection returned with null binder");
                }
                break;
            case 1:
                af_2.l("Install Referrer service connected.");
                s9_2 s3 = (s9_2)r;
                int a2 = t9_2.j;
                Object s4 = null;
                // With a null binder s4 stays null, yet the e and b_2 fields are still set and the
                // callback still receives 0.
                if (b != null) {
                    IInterface i4 = b.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
                    s4 = ((i4 instanceof ya_2) ?
                            (ya_2)i4 :
                            new x8_2(b, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService", 1));
                }
                s3.e = s4;
                s3.b_2 = 2;
                ((sa_2)c).a(0);
                break;
            default:
                CountDownLatch l2 = (CountDownLatch)c;
                Point point = AppUtils2.screenSize;
                // Used only for the log line that records which thread delivered the connection.
                if (Looper.getMainLooper() == Looper.myLooper())
                    v = true;
                Log.e("7ZipCompressOpt", "onServiceConnected, isMainThread:" + v);
                SevenZipCompressTask comp = (SevenZipCompressTask)r;
                int a5 = P7zBinderStub.DEFAULT_STATE;
                if (b != null) {
                    IInterface i5 = b.queryLocalInterface("com.tellevo.file.aidl.IP7zInterface");
                    // A local object that is not a P7zInterface is proxied just like a remote
                    // binder.
                    if (i5 == null || !(i5 instanceof P7zInterface))
                    {
                        // Remote service: wrap the binder in a proxy.
                        P7zProxy proxy = new P7zProxy();
                        proxy.remote = b;
                        s = proxy;
                    }
                    else
                        s = (P7zInterface)i5;
                }
                // Assigned before the latch is released, so a thread returning from await sees
                // this value, which is null when the binder was null.
                comp.deadService = s;
                if (l2.getCount() > 0L)
                    l2.countDown();
                break;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        switch (this.kind) {
            case 0:
                ActionDispatcher disp = (ActionDispatcher)this.target;
                TransparentActAdapter disp2 = (TransparentActAdapter)disp.target;
                ContactSource c = disp2.logger;
                TransparentActAdapter.ensureInitialized(c);
                c.info.log("Install Referrer Service disconnected");
                break;
            case 1:
                af_2.x("Install Referrer service disconnected.");
                s9_2 s3 = (s9_2)this.target;
                s3.e = null;
                s3.b_2 = 0;
                ((sa_2)this.callback).getClass();
                break;
            default:
                // Clearing the field before counting down means a thread still blocked on the
                // latch resumes and finds no service.
                SevenZipCompressTask disp3 = (SevenZipCompressTask)this.target;
                disp3.deadService = null;
                CountDownLatch l2 = (CountDownLatch)this.callback;
                if (l2.getCount() > 0L)
                    l2.countDown();
                Log.e("7ZipCompressOpt", "onServiceDisconnected");
        }
    }
}
