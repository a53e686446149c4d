/* Stand-in for a measurement service callback (not served) under its short name: k() is the call the service's posted task makes; a failed remote call throws RemoteException, which the callers log. */
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

public interface a8_2 {
    void k() throws RemoteException;
}
