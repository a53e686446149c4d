/*
 * A connection to a bound remote service: execute sends one call across it, and a failure of the
 * other side comes back as RemoteException.
 */
package remote;

import android.os.RemoteException;

import requests.RequestCall;

public interface RemoteConnection {
    void execute(RequestCall call) throws RemoteException;
}
