/*
 * Stand-in for Play services' RemoteCall under the name the callers use: runs one call on the
 * connected client and completes the task with its result (accept).
 */
package gmsapi;

import android.os.RemoteException;

public interface RemoteCall {
    void accept(Object client, Object completion) throws RemoteException;
}
