/*
 * Stands in for Play services' auth service call (obfuscated in the library): the work done with
 * the bound auth manager service's binder, whose answer is the call's result (a failed binder call
 * throws RemoteException).
 */
package auth;

import android.os.IBinder;
import android.os.RemoteException;

import java.io.IOException;

public interface BinderCall {
    Object getAuthToken(IBinder binder) throws IOException, RemoteException;
}
