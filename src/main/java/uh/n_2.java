/*
 * Play services' lifecycle helper for connection failures (the app's copy, under its short name):
 * it lives in a lifecycle fragment (a), knows whether it has started (b), keeps the failure it
 * is resolving (c), and reports it through d once resolved or given up. e is the start hook,
 * c() the stop, b(Bundle) restores a saved failure.
 */
package uh;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

import java.util.concurrent.atomic.AtomicReference;

public abstract class n_2 implements DialogInterface.OnCancelListener {
    public h_2 a;
    public volatile boolean b;
    public final AtomicReference<d0_2> c = new AtomicReference<>();
    public sh.c_2 e;
    public e_2 g;

    public Activity a() {
        return a.getLifecycleActivity();
    }

    // Reports a failure that will not be resolved here, with the id of the client that failed.
    public abstract void d(ConnectionResult result, int clientId);

    // A failure saved with the state is taken up again.
    public void b(Bundle savedState) {
        if (savedState != null) {
            c.set(new d0_2(new ConnectionResult(savedState.getInt("failed_status"),
                    (PendingIntent) savedState.getParcelable("failed_resolution")), savedState.getInt("failed_client_id", -1)));
        }
    }

    public void e() {
    }

    public void c() {
        b = false;
    }

    // A cancelled error dialog gives the failure up (code 13, cancelled).
    @Override
    public void onCancel(DialogInterface dialog) {
        d0_2 failure = c.get();
        c.set(null);
        d(new ConnectionResult(13, null), failure == null ? -1 : failure.a);
    }
}
