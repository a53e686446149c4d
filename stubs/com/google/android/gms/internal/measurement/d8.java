/* Stand-in for the measurement SDK's event listener binder interface (not served) under its short name: s(origin, name, parameters, timestamp) hands an event on; a failed remote call throws RemoteException, which the caller logs. */
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

public interface d8 {
    void s(String origin, String name, Bundle parameters, long timestamp) throws RemoteException;
}
