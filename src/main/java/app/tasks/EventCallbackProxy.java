/*
 * Client-side binder proxy for IEventCallback. onEvent puts a zzno into a fresh parcel from
 * obtainData and hands it to transactOneway, and no reply is read back.
 */
package app.tasks;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.ipc.BaseBinderProxy;

import com.google.android.gms.internal.measurement.l7_2;
import com.google.android.gms.measurement.internal.zzno;

public final class EventCallbackProxy extends BaseBinderProxy implements IEventCallback {
    public EventCallbackProxy(IBinder binder, String x1, int x2) {
        super(binder, x1, x2);
    }

    @Override
    public final void onEvent(zzno data) throws RemoteException {
        Parcel p = obtainData();
        l7_2.b(p, data);
        transactOneway(p);
    }
}
