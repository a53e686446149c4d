/*
 * Binder-facing callback interface whose single method delivers a zzno and may throw
 * RemoteException.
 */
package app.tasks;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzno;

public interface IEventCallback extends IInterface {
    void onEvent(zzno param1) throws RemoteException;
}
